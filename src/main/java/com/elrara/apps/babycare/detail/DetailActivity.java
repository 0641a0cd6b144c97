/*
 * Shows the detail screen for either a vaccine or a physical exam. start() packs the Serializable
 * brief and an integer type into the Intent. onCreate inflates the data-binding layout, reads both
 * extras back and picks a presenter by type, giving it this activity as its DetailView. DetailInfo
 * passed to show() is set on the binding, which fills the layout.
 */
package com.elrara.apps.babycare.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.databinding.ActivityDetailBinding;
import com.elrara.apps.babycare.physicalexam.ExamPresenter;
import com.elrara.apps.babycare.physicalexam.PhysicalExamItem;
import com.elrara.apps.babycare.vaccine.Vaccine;
import com.elrara.apps.babycare.vaccine.VaccineDetailPresenter;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.widget.TitleBar;

import java.io.Serializable;

public class DetailActivity extends BaseActivity implements DetailView {
    public static final int VACCINE_TYPE = 1;
    public static final int PHYSICAL_EXAM_TYPE = 2;

    private Serializable brief;
    private ActivityDetailBinding binding;
    private DetailPresenter presenter;
    private int type;
    private TitleBar titleBar;
    /**
     * Finishes this activity; attached to the title bar's left (back) button.
     */
    private View.OnClickListener finishListener = new FinishClickListener(this);

    /**
     * brief must match type: a Vaccine for VACCINE_TYPE, a PhysicalExamItem for PHYSICAL_EXAM_TYPE.
     * Otherwise the cast in setupContent throws.
     */
    public static void start(Context context, Serializable brief, int type) {
        Intent starter = new Intent(context, DetailActivity.class);
        starter.putExtra("brief", brief);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupContent, which builds the TitleBar on binding.spacer.
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_detail);
        readIntent();
        setupContent();
    }

    private void setupContent() {
        titleBar = new TitleBar(binding.spacer);
        titleBar.setLeftClickListener(finishListener);
        titleBar.getLeftButton().setImageResource(R.drawable.ic_back);
        // Type 0 (missing extra) or any unknown value takes the default branch: no title text and
        // no presenter, so the screen stays unfilled.
        switch (type) {
            case VACCINE_TYPE:
                titleBar.getTitleView().setText("疫苗详情");
                presenter = new VaccineDetailPresenter(this, (Vaccine) brief);
                presenter.load();
                break;
            case PHYSICAL_EXAM_TYPE:
                titleBar.getTitleView().setText("体检详情");
                presenter = new ExamPresenter(this, (PhysicalExamItem) brief);
                presenter.load();
                break;
            default:
                break;
        }
    }

    private void readIntent() {
        // Both extras are read with the same keys start() writes.
        type = getIntent().getIntExtra("type", 0);
        brief = getIntent().getSerializableExtra("brief");

    }

    @Override
    public void show(DetailInfo info) {
        binding.setDetail(info);
    }
}
