/*
 * Click listener for one tab row. It keeps the adapter, holder and position from the bind that
 * created it, and on click hands holder and position to the adapter's current clickListener, if
 * one is set.
 */
package com.elrara.apps.babycare.common.tab;

import android.view.View;

class TabItemClickHandler implements View.OnClickListener {

    final TabAdapter adapter;
    final TabViewHolder holder;
    final int position;

    TabItemClickHandler(TabAdapter adapter, TabViewHolder holder, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onTabClick(holder, position);
        }
    }

}
