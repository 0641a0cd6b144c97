/*
 * Opens DetailActivity in physical-exam mode for the tapped exam, starting it from the tapped
 * view's context.
 */
package com.elrara.apps.babycare.physicalexam;

import android.view.View;

import com.elrara.apps.babycare.detail.DetailActivity;

class ExamItemClickListener implements View.OnClickListener {
    final ExamTimetablePresenter presenter;
    final PhysicalExamItem item;
    ExamItemClickListener(ExamTimetablePresenter presenter, PhysicalExamItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        DetailActivity.start(view.getContext(), item, DetailActivity.PHYSICAL_EXAM_TYPE);
    }
}
