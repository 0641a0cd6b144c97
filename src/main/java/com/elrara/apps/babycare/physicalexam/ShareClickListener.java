/*
 * Share action for the exam detail screen. A tap has ExamPresenter open the share dialog for the
 * held exam item.
 */
package com.elrara.apps.babycare.physicalexam;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final ExamPresenter presenter;
    final PhysicalExamItem item;
    ShareClickListener(ExamPresenter presenter, PhysicalExamItem item) {
        this.presenter = presenter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        presenter.shareExam(v, item);
    }
}
