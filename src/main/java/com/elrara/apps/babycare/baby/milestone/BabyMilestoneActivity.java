/*
 * Milestone screen. onCreate sets up the header and banner, then creates a MilestonePresenter and
 * asks it to load. When the presenter reports the group titles, the activity builds one
 * BabyMilestoneFragment per title from that group's entries and hands the titles and fragments to
 * the tab base class.
 */
package com.elrara.apps.babycare.baby.milestone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.common.tab.BaseTabActivity;
import com.elrara.dsp.dtdsp.DspBannerView;

import java.util.ArrayList;
import java.util.List;

public class BabyMilestoneActivity extends BaseTabActivity implements View.OnClickListener, MilestoneListener {
    private MilestonePresenter presenter;

    /**
     * The intent carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BabyMilestoneActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    private void initPresenter() {
        setupHeader();
        // A fresh presenter has no groups, so load starts the background read, and the titles
        // arrive later through onTitlesLoaded from LoadHandler.
        presenter = new MilestonePresenter(this);
        presenter.load();
    }

    private void setupHeader() {
        TextView textView = (TextView) findViewById(R.id.title_text);
        textView.setText("宝宝里程碑");
        findViewById(R.id.back).setOnClickListener(this);
        loadBanner();
    }

    private void loadBanner() {
        DspBannerView bannerView = (DspBannerView) findViewById(R.id.banner_milestone);
        // The callback shows or hides the view with id banner, depending on the render outcome.
        bannerView.render(10, new AdRenderCallback(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onTitlesLoaded(List<String> groups) {
        int size = groups.size();
        List<Fragment> fragments = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            String group = groups.get(i);
            // Fragment i is built from title i, so the tab order follows the order of the groups
            // in the asset.
            Fragment fragment = BabyMilestoneFragment.newInstance(presenter.getEntities(group));
            fragments.add(i, fragment);
        }
        setupTabs(groups, fragments);
    }
}
