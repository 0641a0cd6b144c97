/*
 * Turns a list of TabItem into rows of the tab strip, showing each title and selected flag, and
 * forwards every row click to one OnTabClickListener.
 */
package com.elrara.apps.babycare.common.tab;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.babycare.R;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter {

    private List<TabItem> tabs;
    /**
     * Package-visible so TabItemClickHandler reads it at click time. A listener set after binding
     * still gets clicks, and null drops them.
     */
    OnTabClickListener clickListener;

    public TabAdapter(List<TabItem> list){
        this.tabs = list;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.tab_child_item, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        TabViewHolder viewHolder = (TabViewHolder) vh;
        TabItem tab = tabs.get(pos);
        viewHolder.bind(tab);
        // Each bind creates a new handler that captures pos. TabView calls notifyDataSetChanged on
        // each selection, which rebinds every row, so the captured position stays current.
        viewHolder.setOnClickListener(new TabItemClickHandler(this, viewHolder, pos));
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.clickListener = listener;
    }

}
