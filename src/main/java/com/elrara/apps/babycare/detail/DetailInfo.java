/*
 * Observable data-binding model holding the text fields and item list of the detail layout. Values
 * are fixed at construction except note, whose setter notifies the binding so the shown note
 * refreshes. Layout button clicks route through onLeftClick/onRightClick to listeners a presenter
 * may set. populateItems fills a container with one inflated row per DetailItem.
 */
package com.elrara.apps.babycare.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elrara.apps.babycare.BaseApplication;
import com.elrara.apps.babycare.databinding.ContentItemBinding;

import java.util.List;

public class DetailInfo extends android.databinding.BaseObservable {
    private String title;
    private String subtitle;
    private String name;
    private String date;
    private String note;
    private String age;
    private String due;
    private List<DetailItem> items;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    /**
     * Note the argument order: age comes before note here, unlike the field order.
     */
    public DetailInfo(String title, String subtitle, String name, String date, String age, String note, String due, List<DetailItem> items) {
        this.title = title;
        this.subtitle = subtitle;
        this.name = name;
        this.date = date;
        this.age = age;
        this.note = note;
        this.due = due;
        this.items = items;
    }

    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public String getAge() {
        return age;
    }

    public String getDue() {
        return due;
    }

    public void setNote(String note) {
        this.note = note;
        // refresh the bound note
        notifyPropertyChanged(5);
    }

    public List<DetailItem> getItems() {
        return items;
    }

    /**
     * Clears the container first so repeated calls don't stack rows. Each row is inflated with
     * attachToRoot false, added explicitly, then bound to its item. An empty list leaves the
     * container empty.
     */
    public static void populateItems(LinearLayout container, List<DetailItem> items) {
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.appContext);
            ContentItemBinding binding = ContentItemBinding.inflate(inflater, container, false);
            container.addView(binding.getRoot());
            binding.setItem(items.get(i));
        }
    }

    /**
     * Layout click handlers; each does nothing until the matching setter supplies a listener.
     */
    public void onLeftClick(View view) {
        if (null != leftClickListener) {
            leftClickListener.onClick(view);
        }
    }

    public void onRightClick(View view) {
        if (null != rightClickListener) {
            rightClickListener.onClick(view);
        }
    }
}
