/*
 * Click handler for a recommendation row. It passes the row's context and the item's link URL to
 * LinkFactory.execute.
 */
package com.elrara.apps.babycare.baby.main.recommend;

import android.app.Activity;
import android.view.View;

import com.elrara.apps.babycare.LinkFactory;

class ItemClickListener implements View.OnClickListener {
    final RecommendViewHolder viewHolder;
    final RecommendItem item;

    ItemClickListener(RecommendViewHolder viewHolder, RecommendItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the row's context to be an Activity.
        LinkFactory.execute((Activity) viewHolder.itemView.getContext(), item.getLinkUrl());
    }
}
