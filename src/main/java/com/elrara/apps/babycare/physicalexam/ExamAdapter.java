/*
 * RecyclerView adapter that shows the physical-exam rows through data binding. Each holder wraps
 * an inflated TimetableItemBinding, and each bind sets that row's ExamItem into it.
 */
package com.elrara.apps.babycare.physicalexam;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.databinding.TimetableItemBinding;

import java.util.List;

/**
 * Binds each ExamItem to an item_physical_examination_timetable row. The list is the presenter's own, not a copy.
 */
public class ExamAdapter extends RecyclerView.Adapter<ExamViewHolder> {

    /**
     * The count is read live from this list, so clearing or refilling it changes what getItemCount
     * reports.
     */
    private List<ExamItem> items;

    public ExamAdapter(List<ExamItem> items) {
        this.items = items;
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ExamViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        TimetableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_physical_examination_timetable, parent, false);
        return new ExamViewHolder(binding);
    }

    public void bindHolder(ExamViewHolder holder, int position) {
        holder.binding.setVariable(4, items.get(position));
        // Applies the new item at once instead of on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.binding.executePendingBindings();
    }

}
