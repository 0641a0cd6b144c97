/*
 * Builds the timetable screen in onCreate. It sets up a vertical list and a title bar whose left
 * button closes the screen. It then picks a presenter from the type extra and calls load. The
 * presenter later gives its adapter back through setAdapter, and onDestroy calls detach, pairing
 * the single load.
 */
package com.elrara.apps.babycare.timetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.physicalexam.ExamTimetablePresenter;
import com.elrara.apps.babycare.vaccine.VaccineListPresenter;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.widget.TitleBar;

/**
 * The timetable screen: a title and one list, of vaccines for type 1 and of exams for type 2.
 */
public class TimetableActivity extends BaseActivity implements View.OnClickListener, TimetableView {
    private static final String TYPE = "type";

    private RecyclerView recyclerView;
    private TimetablePresenter presenter;

    /**
     * Type 2 opens the exam list; any other value, including 1, opens the vaccine list.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, TimetableActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable);
        recyclerView = (RecyclerView) findViewById(R.id.vaccine_timetable_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        TitleBar titleBar = new TitleBar(findViewById(R.id.timetable_container));
        titleBar.setLeftClickListener(this);
        titleBar.getLeftButton().setImageResource(R.drawable.ic_back);
        // A missing extra defaults to 1, so an intent not built by start shows vaccines. A type of
        // 3 also lands in the else branch.
        if (getIntent().getIntExtra(TYPE, 1) == 2) {
            titleBar.getTitleView().setText("体检时间表");
            presenter = new ExamTimetablePresenter(this);
        } else {
            titleBar.getTitleView().setText("疫苗时间表");
            presenter = new VaccineListPresenter(this);
        }
        // presenter is assigned in both branches before this call, so it is never null here or in
        // onDestroy.
        presenter.load();
    }

    /**
     * Only the title bar's left button is registered with this listener, so every click here means
     * going back.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }
}
