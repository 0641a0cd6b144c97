/*
 * Builds the vaccine timetable. load() turns every Vaccine from VaccineCache into a VaccineItem
 * with its checked state and a detail click listener, then gives the view a new VaccineAdapter
 * over the list. detach() drops the view reference.
 */
package com.elrara.apps.babycare.vaccine;

import com.elrara.apps.babycare.timetable.TimetablePresenter;
import com.elrara.apps.babycare.timetable.TimetableView;

import java.util.ArrayList;
import java.util.List;

public class VaccineListPresenter implements TimetablePresenter {

    private List<VaccineItem> items;
    private TimetableView view;

    public VaccineListPresenter(TimetableView view) {
        this.view = view;
        items = new ArrayList<>();
    }

    @Override
    public void load() {
        buildItems();
        view.setAdapter(new VaccineAdapter(items));
    }

    @Override
    public void detach() {
        view = null;
    }

    /**
     * The list is cleared first, so each load() rebuilds it instead of appending.
     */
    private void buildItems() {
        List<Vaccine> vaccines = VaccineCache.loadVaccines();
        VaccineItem item;
        items.clear();
        for (int i = 0; i < vaccines.size(); i++) {
            Vaccine vaccine = vaccines.get(i);
            String id = String.valueOf(vaccine.getId());
            String name = vaccine.getName();
            String ordinal = vaccine.getOrdinal();
            String effect = vaccine.getEffect();

            int month = vaccine.getMonth();
            boolean notify = true;
            // A vaccine at month 0 gets no reminder and is recorded as checked before the checked
            // state is read, so such items always show as done.
            if (month == 0) {
                notify = false;
            }

            //not notify, mark check
            if (!notify) {
                VaccineCache.markChecked(id);
            }

            boolean checked = VaccineCache.isChecked(id);
            VaccineItemClickListener clickListener = new VaccineItemClickListener(this, vaccine);
            item = new VaccineItem(id, name, ordinal, month, effect, checked, notify);
            item.setClickListener(clickListener);
            items.add(item);
        }
    }

}
