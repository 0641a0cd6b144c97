/*
 * Binds a DetailInfo to the detail screen. The constructor maps 13 binding slots to views,
 * setDetail stores the object and marks it dirty, and executeBindings later copies its strings
 * into text views, fills the content container and installs two reused click listeners. A bit mask
 * records what changed: 0x1 means a new detail or all its fields, 0x2 means its observed field id
 * 5, and 0x4 means a full invalidate. Because the detail is registered as observable, its change
 * notifications arrive through onFieldChange and feed the same mask.
 */
package com.elrara.apps.babycare.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.detail.DetailItem;
import com.elrara.apps.babycare.detail.DetailInfo;

import java.util.List;

public class ActivityDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Views that have ids but no bound expressions, mapped to slots 11 and 12 so mapBindings can
     * place them in the array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.divider, 11);
        viewsWithIds.put(R.id.header_layout, 12);
    }
    // views
    public final LinearLayout actionLayout;
    public final TextView ageText;
    public final TextView dateText;
    public final TextView detailButton;
    public final TextView dueText;
    public final LinearLayout contentContainer;
    public final View divider;
    public final TextView nameText;
    public final LinearLayout headerLayout;
    public final TextView subtitleText;
    public final View spacer;
    private final LinearLayout infoLayout;
    private final TextView titleText;
    private final TextView summaryText;
    // variables
    private DetailInfo detail;
    private DetailRightClickListener rightClickListener;
    private DetailLeftClickListener leftClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observable objects this binding watches; the DetailInfo uses local
        // field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.contentContainer = (LinearLayout) bindings[10];
        this.contentContainer.setTag(null);
        this.divider = (View) bindings[11];
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[6];
        this.actionLayout.setTag(null);
        this.dateText = (TextView) bindings[8];
        this.dateText.setTag(null);
        this.detailButton = (TextView) bindings[9];
        this.detailButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[12];
        this.ageText = (TextView) bindings[3];
        this.ageText.setTag(null);
        this.dueText = (TextView) bindings[5];
        this.dueText.setTag(null);
        // spacer and infoLayout both refer to the root view in slot 0.
        this.spacer = (View) bindings[0];
        this.infoLayout = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.summaryText = (TextView) bindings[7];
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x7 checks in executeBindings, so the next pass
                // refreshes every view.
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
    public void setDetail(DetailInfo Detail) {
        // updateRegistration moves the observer from any previous DetailInfo to this one, so
        // changes on the old object stop triggering rebinds.
        updateRegistration(0, Detail);
        this.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 : {
                setDetail((DetailInfo) variable);
                return true;
            }
        }
        // Any other variable id returns false, meaning this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((DetailInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(DetailInfo Detail, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property changed and is treated like a new detail. Field id 5
            // sets only 0x2, which refreshes just the note in executeBindings.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 5: {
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
        // The flags are read and cleared under the lock. A change that arrives during the rest of
        // this method sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String detailDate = null;
        DetailRightClickListener detailOnRightClick = null;
        String detailSubtitle = null;
        String detailNote = null;
        String detailDue = null;
        DetailLeftClickListener detailOnLeftClick = null;
        DetailInfo detail = this.detail;
        List<DetailItem> detailItems = null;
        String detailAge = null;
        String detailName = null;
        String detailTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // If the detail is null these locals stay null, so the texts are set to null,
            // populateItems receives null and both click listeners are set to null.
            if ((dirtyFlags & 0x5L) != 0 && detail != null) {

                detailDate = detail.getDate();
                // Each listener is created once and kept in a field, then pointed at the current
                // detail through setDetail; its return value is what gets installed.
                if (rightClickListener == null) {
                    detailOnRightClick = new DetailRightClickListener();
                    this.rightClickListener = detailOnRightClick;
                } else {
                    detailOnRightClick = this.rightClickListener;
                }
                detailOnRightClick = detailOnRightClick.setDetail(detail);
                detailSubtitle = detail.getSubtitle();
                if (leftClickListener == null) {
                    detailOnLeftClick = new DetailLeftClickListener();
                    this.leftClickListener = detailOnLeftClick;
                } else {
                    detailOnLeftClick = this.leftClickListener;
                }
                detailOnLeftClick = detailOnLeftClick.setDetail(detail);
                detailItems = detail.getItems();
                detailAge = detail.getAge();
                detailTitle = detail.getTitle();
                detailName = detail.getName();
                detailDue = detail.getDue();
            }

                // get detail.note
            if (detail != null) {
                detailNote = detail.getNote();
            }
        }
        // For example, after a field-5 change the mask is 0x2: this block is skipped and only
        // dateText is updated below.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(
            this.subtitleText, detailSubtitle);
            DetailInfo.populateItems(
            this.contentContainer, detailItems);
            TextViewBindingAdapter.setText(
            this.nameText, detailName);
            this.actionLayout.setOnClickListener(detailOnLeftClick);
            this.detailButton.setOnClickListener(detailOnRightClick);
            TextViewBindingAdapter.setText(
            this.ageText, detailAge);
            TextViewBindingAdapter.setText(
            this.dueText, detailDue);
            TextViewBindingAdapter.setText(
            this.titleText, detailTitle);
            // summaryText receives the detail's date, and dateText below receives its note.
            TextViewBindingAdapter.setText(
            this.summaryText, detailDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(
            this.dateText, detailNote);
        }
    }
    public static ActivityDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The root view must carry this layout tag, or a RuntimeException is thrown; this rejects
        // views inflated from another layout.
        if (!"layout/activity_detail_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }

}
