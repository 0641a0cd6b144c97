/*
 * Row holder for the vaccine list; it keeps the row's data binding, whose root view becomes the
 * holder's item view.
 */
package com.elrara.apps.babycare.vaccine;

import android.support.v7.widget.RecyclerView;

import com.elrara.apps.babycare.databinding.VaccineTimetableItemBinding;

public class VaccineViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-visible so VaccineAdapter can set the item variable on bind.
     */
    VaccineTimetableItemBinding binding;

    public VaccineViewHolder(VaccineTimetableItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
