/*
 * Sends a click on the reminder button to scheduleReminder, with the vaccine and the yyyy-MM-dd
 * due date captured when the detail was built. The picker range therefore uses that captured text
 * even if the birth setting changes later.
 */
package com.elrara.apps.babycare.vaccine;

import android.view.View;

class VaccineReminderClickListener implements View.OnClickListener {

    final VaccineDetailPresenter presenter;
    final String vaccineName;
    final Vaccine vaccine;
    final String dateText;

    VaccineReminderClickListener(VaccineDetailPresenter presenter,
                    String vaccineName,
                    Vaccine vaccine,
                    String dateText) {
        this.presenter = presenter;
        this.vaccineName = vaccineName;
        this.vaccine = vaccine;
        this.dateText = dateText;
    }

    @Override
    public void onClick(View v) {
        presenter.scheduleReminder(v, vaccineName, vaccine, dateText);
    }
}
