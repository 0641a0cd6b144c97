/*
 * Passes the timestamp chosen in the birth-date picker to the activity's presenter, which stores
 * it and shows it.
 */
package com.elrara.apps.babycare.baby.setting;

import com.elrara.apps.babycare.common.datepicker.DateSelectListener;

class BirthDateCallback implements DateSelectListener {
    final SettingActivity activity;
    BirthDateCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(long selectedTimestamp) {
        activity.presenter.onBirthSelected(selectedTimestamp);
    }
}
