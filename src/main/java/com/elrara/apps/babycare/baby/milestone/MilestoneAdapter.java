/*
 * Binds a fixed list of milestone entries to rows. Each row gets its entry's icon, title and
 * description. The first row's icon gets extra top space, and the last row hides its divider.
 */
package com.elrara.apps.babycare.baby.milestone;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elrara.apps.babycare.BaseApplication;
import com.elrara.apps.babycare.R;
import com.elrara.libs.util.UiUtils;

import java.util.List;

class MilestoneAdapter extends RecyclerView.Adapter {
    private List<MilestoneEntity> entities;

    MilestoneAdapter(List<MilestoneEntity> entities) {
        this.entities = entities;
    }

    @Override
    public MilestoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MilestoneViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_milestone, parent, false));
    }

    /**
     * For 4 entries, position 0 gets the 30 dp icon margin, positions 0 to 2 show the divider, and
     * position 3 hides it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MilestoneEntity entity = entities.get(position);
        // Margins are set on every bind, not only at position 0, because a recycled row keeps the
        // params of its previous position.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((MilestoneViewHolder) holder).icon.getLayoutParams();
        if (position == 0) {
            params.setMargins(0, UiUtils.dpToPx(BaseApplication.appContext, 30.0F), 0, 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        ((MilestoneViewHolder) holder).icon.setImageResource(entity.iconRes);
        ((MilestoneViewHolder) holder).titleText.setText(entity.title);
        ((MilestoneViewHolder) holder).descText.setText(entity.desc);
        ((MilestoneViewHolder) holder).divider.setVisibility(position == entities.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }
}
