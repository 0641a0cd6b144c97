/*
 * Click listener that passes the clicked row view to ExamItem.onItemClick. setItem returns null
 * for a null item, so the binding then sets no row listener.
 */
package com.elrara.apps.babycare.databinding;

import android.view.View;

import com.elrara.apps.babycare.physicalexam.ExamItem;

public class TimetableItemClickListener implements android.view.View.OnClickListener {
    private ExamItem item;

    public TimetableItemClickListener setItem(ExamItem item) {
        this.item = item;
        return item == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
        this.item.onItemClick(arg0);
    }
}
