/*
 * Data-binding class for one vaccine timetable row. It holds the row's views and a VaccineItem,
 * and turns the item's fields into texts, click listeners and a checked or unchecked status
 * drawable. Changes are tracked in the dirtyFlags bitmask: setVaccine and field-0 changes set 0x1,
 * field-2 changes set 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the mask
 * under the lock, then redraws only what the set bits cover. bind checks the root view's tag
 * before building an instance.
 */
package com.elrara.apps.babycare.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.babycare.common.format.DateFormatter;
import com.elrara.apps.babycare.vaccine.VaccineItem;

public class VaccineTimetableItemBinding extends ViewDataBinding  {
    
    /**
     * No included layouts exist in this row.
     */
    private static final IncludedLayouts sIncludes =null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // actionIcon has an id but no binding expressions
        sViewsWithIds.put(2131296383, 7);
    }
    private final RelativeLayout rootLayout;
    public final TextView titleText;
    public final ImageView statusIcon;
    public final TextView descText;
    public final ImageView actionIcon;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView stateText;
    private VaccineItem vaccine;
    
    private VaccineCheckClickListener checkClickListener;
    
    private VaccineDetailClickListener detailClickListener;
    
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;
    
    public VaccineTimetableItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable fields this binding listens to. There is
        // one: the vaccine at local id 0.
        super(bindingComponent, root, 1);
        // Fills 8 slots. Slots 0 to 6 come from the views' binding tags and slot 7 from
        // sViewsWithIds. The setTag(null) calls below then clear those binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.statusIcon = (ImageView) bindings[6];
        this.statusIcon.setTag(null);
        this.descText = (TextView) bindings[5];
        this.descText.setTag(null);
        this.actionIcon = (ImageView) bindings[7];
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.stateText = (TextView) bindings[4];
        this.stateText.setTag(null);
        // Stores this binding on the root so the data-binding library can find it from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings draws the whole row.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x4 alone satisfies both masks that executeBindings()
                // checks (0x5 and 0x7).
                dirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings() still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Only variable id 6 is accepted, and any other id returns false to report that nothing was
     * set. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // vaccine variable
            case 6 :
                setVaccine((VaccineItem) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setVaccine(VaccineItem vaccine) {
        // Registers the vaccine under local field id 0, which is the id onFieldChange routes
        // to onChangeVaccine.
        updateRegistration(0, vaccine);
        this.vaccine = vaccine;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 6 changed, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVaccine((VaccineItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is the whole-object change and sets 0x1 like setVaccine. Field 2 sets 0x2, which
     * only the 0x7 mask covers, so it refreshes just the status drawable. Other field ids return
     * false and cause no rebind.
     */
    private boolean onChangeVaccine(VaccineItem VaccineItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vaccineName = null;
        VaccineItem vaccine = this.vaccine;
        java.lang.String vaccineOrdinal = null;
        boolean vaccineNotify = false;
        VaccineCheckClickListener vaccineOnCheckClick = null;
        VaccineDetailClickListener vaccineOnDetailClick = null;
        java.lang.String vaccineEffect = null;
        int vaccineMonth = 0;
        java.lang.String dateFormatterFormatAgeVaccineMonth = null;  
        android.graphics.drawable.Drawable vaccineCheckedDrawable = null;
        java.lang.String dateFormatterFormatMonthDueDateVaccineMonth = null;
        // Any of the three bits recomputes the checked drawable, so a field-2 change alone still
        // updates the status icon.
        if ((dirtyFlags & 0x7L) != 0) {
                boolean vaccineChecked = false;
                // With no vaccine, the row renders as not checked, with null texts, no listeners and
                // month 0.
                if (vaccine != null) {
                    vaccineChecked = vaccine.isChecked();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (vaccineChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                vaccineCheckedDrawable = getDrawableFromResource(this.statusIcon, vaccineChecked ? 2130837589 : 2130837588);
                // The 0x5 bits also reload texts and listeners. The two listeners are created once
                // and reused, and each is pointed at the current vaccine through setVaccine, whose
                // return value is what gets bound.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (vaccine != null) {
                        vaccineName = vaccine.getName();
                        vaccineOrdinal = vaccine.getOrdinal();
                        vaccineNotify = vaccine.isNotify();
                        if (this.checkClickListener == null) {
                            this.checkClickListener = new VaccineCheckClickListener();
                        }
                        vaccineOnCheckClick = this.checkClickListener.setVaccine(vaccine);
                        if (this.detailClickListener == null) {
                            this.detailClickListener = new VaccineDetailClickListener();
                        }
                        vaccineOnDetailClick = this.detailClickListener.setVaccine(vaccine);
                        vaccineEffect = vaccine.getEffect();
                        vaccineMonth = vaccine.getMonth();
                    }
                    dateFormatterFormatAgeVaccineMonth = DateFormatter.formatAge(vaccineMonth);
                    dateFormatterFormatMonthDueDateVaccineMonth = DateFormatter.formatMonthDueDate(vaccineMonth);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(vaccineOnDetailClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dateFormatterFormatAgeVaccineMonth);
            // vaccineNotify is passed as the clickable flag, so the status icon is clickable only
            // when the vaccine's notify flag is true.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.statusIcon, vaccineOnCheckClick, vaccineNotify);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, vaccineEffect);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vaccineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, vaccineOrdinal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, dateFormatterFormatMonthDueDateVaccineMonth);
        }
        // The drawable is applied on every pass with any of the three bits set, including
        // field-2-only passes that skip the texts.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, vaccineCheckedDrawable);
        }
    }
    /**
     * Throws RuntimeException unless the view carries the layout tag this binding was generated
     * for, so a different layout is never cast into these fields.
     */
    public static VaccineTimetableItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_vaccine_timetable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VaccineTimetableItemBinding(bindingComponent, view);
    }
}
