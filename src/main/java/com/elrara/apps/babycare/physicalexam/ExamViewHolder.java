/*
 * Keeps a row's data binding so that ExamAdapter can set the item on it. The row view is the
 * binding's root.
 */
package com.elrara.apps.babycare.physicalexam;

import android.support.v7.widget.RecyclerView;

import com.elrara.apps.babycare.databinding.TimetableItemBinding;

public class ExamViewHolder extends RecyclerView.ViewHolder {

    TimetableItemBinding binding;

    public ExamViewHolder(TimetableItemBinding b) {
        super(b.getRoot());
        this.binding = b;
    }
}
