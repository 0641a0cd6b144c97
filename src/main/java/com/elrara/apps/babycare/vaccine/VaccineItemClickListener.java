/*
 * Opens DetailActivity for the captured Vaccine with VACCINE_TYPE, the pairing DetailActivity
 * needs for its cast to Vaccine.
 */
package com.elrara.apps.babycare.vaccine;

import android.view.View;

import com.elrara.apps.babycare.detail.DetailActivity;

class VaccineItemClickListener implements View.OnClickListener {

    final VaccineListPresenter presenter;
    final Vaccine vaccine;

    VaccineItemClickListener(VaccineListPresenter presenter, Vaccine vaccine) {
        this.presenter = presenter;
        this.vaccine = vaccine;
    }

    @Override
    public void onClick(View v) {
        DetailActivity.start(v.getContext(), vaccine, DetailActivity.VACCINE_TYPE);
    }
}
