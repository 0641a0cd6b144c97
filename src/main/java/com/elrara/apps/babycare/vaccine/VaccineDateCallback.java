/*
 * Handles the date picked for a vaccine reminder: it stores the date, schedules the notification
 * and shows the date as the detail's note.
 */
package com.elrara.apps.babycare.vaccine;

import com.elrara.apps.babycare.common.format.DateFormatter;
import com.elrara.apps.babycare.common.datepicker.DateSelectListener;
import com.elrara.apps.babycare.detail.NotifyScheduler;

class VaccineDateCallback implements DateSelectListener {

    final VaccineDetailPresenter presenter;
    final String vaccineId;

    VaccineDateCallback(VaccineDetailPresenter presenter, String vaccineId) {
        this.presenter = presenter;
        this.vaccineId = vaccineId;
    }

    @Override
    public void onDateSelected(long time) {
        String dateText = DateFormatter.formatDateWithWeekday(time);
        // Stored as epoch milliseconds in text, so buildDetail can parse it back when the page is
        // shown again. vaccineId came from String.valueOf of an int, so parseInt below recovers
        // that int.
        VaccineCache.saveNotify(vaccineId, String.valueOf(time));
        //为该疫苗安排提醒
        NotifyScheduler.scheduleVaccine(Integer.parseInt(vaccineId), time);
        // detailInfo is the one set by the most recent buildDetail.
        presenter.detailInfo.setNote(dateText);
    }
}
