/*
 * Shows a list of VaccineItem rows through data binding. Each row is inflated as a binding, and
 * each bind sets the row's item variable and applies it at once.
 */
package com.elrara.apps.babycare.vaccine;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.databinding.VaccineTimetableItemBinding;

import java.util.List;

public class VaccineAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; changes to this list appear only after the adapter is notified.
     */
    private List<VaccineItem> items;

    @Override
    public VaccineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VaccineTimetableItemBinding binding =
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_vaccine_timetable, parent, false);
        return new VaccineViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        VaccineViewHolder viewHolder = (VaccineViewHolder) vh;
        // 6 is the binding variable id of the vaccine item
        viewHolder.binding.setVariable(6, items.get(pos));
        // Applies the binding now instead of on the next frame, so a recycled row shows this
        // item's values before it is laid out.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public VaccineAdapter(List<VaccineItem> vaccineItems){
        items = vaccineItems;
    }

}
