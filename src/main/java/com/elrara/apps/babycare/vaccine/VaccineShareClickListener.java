/*
 * Sends a click on the share button to shareVaccine, with the clicked view, whose Activity hosts
 * the dialog, and the vaccine captured at build time.
 */
package com.elrara.apps.babycare.vaccine;

import android.view.View;

class VaccineShareClickListener implements View.OnClickListener {

    final VaccineDetailPresenter presenter;
    final Vaccine vaccine;

    VaccineShareClickListener(VaccineDetailPresenter presenter, Vaccine vaccine) {
        this.presenter = presenter;
        this.vaccine = vaccine;
    }

    @Override
    public void onClick(View v) {
        presenter.shareVaccine(v, vaccine);
    }

}
