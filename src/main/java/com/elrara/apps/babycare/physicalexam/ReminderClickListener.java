/*
 * Reminder action for the exam detail screen. A tap asks ExamPresenter to set a reminder for the
 * held detail, using the due-date string fixed when this listener was built.
 */
package com.elrara.apps.babycare.physicalexam;

import android.view.View;

class ReminderClickListener implements View.OnClickListener {
    final ExamPresenter presenter;
    final ExamDetail detail;
    final String date;
    ReminderClickListener(ExamPresenter presenter, ExamDetail detail, String date) {
        this.presenter = presenter;
        this.detail = detail;
        this.date = date;
    }
    @Override
    public void onClick(final View v) {
        presenter.setReminder(v, detail, date);
    }
}
