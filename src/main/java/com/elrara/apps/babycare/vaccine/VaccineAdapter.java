package com.elrara.apps.babycare.vaccine;

import android.support.v7.widget.ak;
import android.support.v7.widget.bh;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.databinding.VaccineTimetableItemBinding;

import java.util.List;

/**
 * Timetable rows bound through data binding. The list is held by reference, not copied.
 */
public class VaccineAdapter extends ak {

    private List<VaccineItem> items;

    @Override
    public VaccineViewHolder a(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VaccineTimetableItemBinding binding =
                (VaccineTimetableItemBinding) android.a.f.a(inflater, R.layout.vaccine_timetable_item, parent, false);
        return new VaccineViewHolder(binding);
    }

    @Override
    public void a(bh vh, int pos) {
        // The cast holds because creation always returns a VaccineViewHolder.
        VaccineViewHolder viewHolder = (VaccineViewHolder) vh;
        // 6 is the binding variable id of the vaccine item
        viewHolder.binding.a(6, items.get(pos));
        viewHolder.binding.a();
    }

    @Override
    public int a() {
        return items.size();
    }

    public VaccineAdapter(List<VaccineItem> vaccineItems){
        items = vaccineItems;
    }

}
