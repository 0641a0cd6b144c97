/*
 * Adapts a RecommendGroup for the list adapter by copying all of its fields and adding a rank. The
 * view holder passes that rank to AnimateRunnable as the RecommendCache key for its tip animators.
 */
package com.elrara.apps.babycare.baby.main.recommend;

import android.view.ViewGroup;

import com.elrara.libs.common.adapter.AdapterItem;
import com.elrara.libs.common.adapter.ItemViewHolder;

public class RecommendItem extends RecommendGroup implements AdapterItem {
    private int rank;

    public RecommendItem(RecommendGroup group, int rank) {
        super(group.getTips(), group.getTitle(), group.getDate(), group.getAmount(),
                group.getCountOne(), group.getCountTwo(), group.getCountThree(),
                group.getCoverUrl(), group.getLinkUrl());
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent) {
        // Each call inflates a fresh row.
        return new RecommendViewHolder(parent);
    }
}
