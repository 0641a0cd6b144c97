/*
 * Handles the date picked for an exam reminder. It stores the date as milliseconds under the exam
 * id, schedules the notification, and shows the formatted date as the detail screen's note.
 */
package com.elrara.apps.babycare.physicalexam;

import com.elrara.apps.babycare.common.datepicker.DateSelectListener;
import com.elrara.apps.babycare.common.format.DateFormatter;
import com.elrara.apps.babycare.detail.NotifyScheduler;

class  ReminderResultListener implements DateSelectListener {
    final String id;
    final ExamPresenter presenter;
    ReminderResultListener(ExamPresenter presenter, String id) {
        this.presenter = presenter;
        this.id = id;
    }
    @Override
    public void onDateSelected(long date) {
        String dateStr = DateFormatter.formatDateWithWeekday(date);
        PhysicalExamModel.saveNotifyDate(id, String.valueOf(date));
        // The id was made from an int exam id with String.valueOf, so parseInt gets it back.
        NotifyScheduler.schedulePhysicalExam(Integer.parseInt(id), date);
        presenter.detailInfo.setNote(dateStr);
    }
}
