/*
 * Binds one DetailItem to a row with a title and an indented body. setItem stores the item and
 * sets bit 0x1, invalidateAll sets 0x2, and the next executeBindings pass reads the item and
 * pushes the title text, the title visibility and the body text. No observables are registered, so
 * a change inside a DetailItem after it has been set shows only after setItem or invalidateAll is
 * called again. Rows come from inflate with the item_detail_content layout, or from bind on a view
 * that already carries the matching tag.
 */
package com.elrara.apps.babycare.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.detail.DetailItem;

public class ContentItemBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * There are no id-only views, so mapBindings fills just the three slots used below.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout container;
    private final TextView titleText;
    private final TextView bodyText;
    // variables
    private DetailItem item;

    private long dirtyFlags = -1L;

    public ContentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.bodyText = (TextView) bindings[2];
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 checks in executeBindings, so the constructor's call
                // refreshes all three views on the first pass.
                dirtyFlags = 0x2L;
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
    public void setItem(DetailItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 3 is the variable id that setVariable maps to setItem.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 3 : {
                setItem((DetailItem) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock; bits set later schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemBody = null;
        int itemTitleAndroidVisibility = 0;
        String itemTitle = null;
        DetailItem item = this.item;
        String itemBodyJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.content
                    itemBody = item.getContent();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // Eight leading spaces indent the body; content abc is shown as eight spaces
                // followed by abc.
                itemBodyJavaLangString = "        " + itemBody;


                // read TextUtils.isEmpty(item.title)
            boolean itemTitleIsEmpty = TextUtils.isEmpty(itemTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
            itemTitleAndroidVisibility = ((itemTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Either bit refreshes all three view properties together; this row has no partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(
            this.titleText, itemTitle);
            this.titleText.setVisibility(itemTitleAndroidVisibility);
            TextViewBindingAdapter.setText(
            this.bodyText, itemBodyJavaLangString);
        }
    }
    public static ContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_detail_content, root, attachToRoot, bindingComponent);
    }
    public static ContentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/item_detail_content_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ContentItemBinding(bindingComponent, view);
    }

}
