package com.elrara.apps.babycare.databinding;

import android.a.a.b_2;
import android.a.e;
import android.a.f;
import android.a.p;
import android.a.y;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.detail.DetailContent;

public class ContentItemBinding extends p {

    private static final y includes = null;

    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout container;
    private final TextView titleText;
    private final TextView bodyText;
    // variables
    private DetailContent item;

    private long dirtyFlags = -1L;

    public ContentItemBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 3, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.bodyText = (TextView) bindings[2];
        this.bodyText.setTag(null);
        a(root);
        h();
    }

    public void h() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        f();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void setItem(DetailContent Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        a(3);
        super.f();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemBody = null;
        int itemTitleAndroidVisibility = 0;
        String itemTitle = null;
        DetailContent item = this.item;
        String itemBodyJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.body
                    itemBody = item.getBody();
                    // read item.title
                    itemTitle = item.getTitle();
                }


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
        if ((dirtyFlags & 0x3L) != 0) {

            b_2.a(
            this.titleText, itemTitle);
            this.titleText.setVisibility(itemTitleAndroidVisibility);
            b_2.a(
            this.bodyText, itemBodyJavaLangString);
        }
    }
    public static ContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, f.a());
    }
    public static ContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, e bindingComponent) {
        return (ContentItemBinding)f.a(inflater, R.layout.item_detail_content, root, attachToRoot, bindingComponent);
    }
    public static ContentItemBinding bind(View view, e bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/item_detail_content_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ContentItemBinding(bindingComponent, view);
    }

}
