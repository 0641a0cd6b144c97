/*
 * Holds one tab row's title and selection mark and shows a TabItem in them.
 */
package com.elrara.apps.babycare.common.tab;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.babycare.R;

public class TabViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private TextView titleView;
    private ImageView selectedIndicator;

    public TabViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        titleView = (TextView) itemView.findViewById(R.id.tv_item_tab);
        selectedIndicator = (ImageView) itemView.findViewById(R.id.iv_item_tab);
    }

    public void bind(TabItem item) {
        titleView.setText(item.getTitle());
        // Setting the selected state on the TextView lets state-based text colors or backgrounds
        // in the layout follow the item.
        titleView.setSelected(item.isSelected());
        // GONE rather than INVISIBLE, so the mark takes no space on unselected tabs.
        selectedIndicator.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener goes on the whole row, so a tap anywhere in the row counts.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }
}
