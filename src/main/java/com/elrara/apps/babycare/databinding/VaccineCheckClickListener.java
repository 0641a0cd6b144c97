/*
 * Forwards a click to onCheckClick of whichever VaccineItem setVaccine stored last. setVaccine
 * overwrites the field and returns the same instance, so one listener can be rebound to a new item
 * and used directly in a listener assignment.
 */
package com.elrara.apps.babycare.databinding;

import com.elrara.apps.babycare.vaccine.VaccineItem;

public class VaccineCheckClickListener implements android.view.View.OnClickListener{
    private VaccineItem vaccine;
    /**
     * Returns null for a null vaccine, so no listener is attached that would dereference null in
     * onClick.
     */
    public VaccineCheckClickListener setVaccine(VaccineItem vaccine) {
        this.vaccine = vaccine;
        return (vaccine == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.vaccine.onCheckClick(view);
    }
}
