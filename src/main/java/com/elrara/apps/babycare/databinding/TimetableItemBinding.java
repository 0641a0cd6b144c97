/*
 * Binds an ExamItem to a timetable row: the name, age-detail and due-date texts derived from
 * ageMonth, a photo whose drawable shows the checked state, a row click handler, and a photo
 * toggle whose clickability follows the optional flag. Dirty bits: 0x1 means a new item or all
 * fields changed, 0x2 means its observed field id 2, and 0x4 means a full invalidate. Because the
 * item is registered as observable, a field-2 change swaps only the photo drawable and does not
 * re-read the other values.
 */
package com.elrara.apps.babycare.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.common.format.DateFormatter;
import com.elrara.apps.babycare.physicalexam.ExamItem;

public class TimetableItemBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // layout_button has an id but no expressions; it takes slot 5, which is assigned to badge.
        viewsWithIds.put(R.id.layout_button, 5);
    }
    // views
    public final RelativeLayout root;
    public final TextView dateText;
    public final ImageView photo;
    public final ImageView badge;
    public final TextView nameText;
    public final TextView statusText;
    // variables
    private ExamItem item;
    private TimetableItemClickListener itemClickListener;
    private TimetableItemActionListener photoClickListener;

    private long dirtyFlags = -1L;

    public TimetableItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable, the ExamItem, is watched at local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.photo = (ImageView) bindings[4];
        this.photo.setTag(null);
        this.badge = (ImageView) bindings[5];
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x7 checks, so the first pass refreshes every
                // view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 4 is the variable id for the item, and setItem notifies the same id.
            case 4 : {
                setItem((ExamItem) variable);
                return true;
            }
        }
        return false;
    }

    public void setItem(ExamItem Item) {
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ExamItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ExamItem Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 2 sets 0x2, which skips the 0x5 block and refreshes only the photo
            // drawable.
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemOptional = false;
        boolean itemChecked = false;
        // ageMonth stays 0 when the item is null, so both date texts are then formatted from 0.
        int itemAgeMonth = 0;
        TimetableItemClickListener itemOnItemClick = null;
        Drawable itemCheckedDrawable = null;
        String itemName = null;
        TimetableItemActionListener itemToggleChecked = null;
        ExamItem item = this.item;
        String itemAgeDetail = null;
        String itemDayDueDate = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.ageMonth
                        itemAgeMonth = item.getAgeMonth();
                        // read item.optional
                        itemOptional = item.isOptional();

                        // Each listener is created once and reused; setItem returns the listener
                        // itself for a non-null item. When the item is null this block is skipped
                        // and the listeners set below are null.
                        if (itemClickListener == null) {
                            itemOnItemClick = new TimetableItemClickListener();
                            this.itemClickListener = itemOnItemClick;
                        } else {
                            itemOnItemClick = this.itemClickListener;
                        }
                        itemOnItemClick = itemOnItemClick.setItem(item);
                        // read item.name
                        itemName = item.getName();

                        if (photoClickListener == null) {
                            itemToggleChecked = new TimetableItemActionListener();
                            this.photoClickListener = itemToggleChecked;
                        } else {
                            itemToggleChecked = this.photoClickListener;
                        }
                        itemToggleChecked = itemToggleChecked.setItem(item);
                    }

                    // read DateFormatter.formatAgeDetail(item.ageMonth)
                itemAgeDetail = DateFormatter.formatAgeDetail(itemAgeMonth);
                    // read DateFormatter.formatDayDueDate(item.ageMonth)
                itemDayDueDate = DateFormatter.formatDayDueDate(itemAgeMonth);
            }

                // checked is read for any of the three bits; when the item is null it stays false
                // and the unchecked drawable is used.
                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // The first resource is shown when the item is checked and the second when it is not.
            itemCheckedDrawable = itemChecked ? getDrawableFromResource(this.photo, 2130837589) : getDrawableFromResource(this.photo, 2130837588);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.root.setOnClickListener(itemOnItemClick);
            TextViewBindingAdapter.setText(
            this.dateText, itemAgeDetail);
            // Sets the toggle listener and then sets clickable from itemOptional, so the photo
            // responds to clicks only for optional items.
            ViewBindingAdapter.setOnClick(
            this.photo, itemToggleChecked, itemOptional);
            TextViewBindingAdapter.setText(
            this.nameText, itemName);
            TextViewBindingAdapter.setText(
            this.statusText, itemDayDueDate);
        }
        // Runs for every bit, including a 0x2-only change, so a checked toggle always updates the
        // photo.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(
            this.photo, itemCheckedDrawable);
        }
    }
    public static TimetableItemBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/item_physical_examination_timetable_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new TimetableItemBinding(bindingComponent, view);
    }

}
