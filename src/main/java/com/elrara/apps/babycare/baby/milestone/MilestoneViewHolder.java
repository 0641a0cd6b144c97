/*
 * Holds the four views of a milestone row, found once at construction, so MilestoneAdapter can set
 * the icon, the texts, the margins and the divider's visibility without looking them up again.
 */
package com.elrara.apps.babycare.baby.milestone;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.babycare.R;

public class MilestoneViewHolder extends RecyclerView.ViewHolder {
    ImageView icon;
    TextView titleText;
    TextView descText;
    View divider;

    public MilestoneViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.icon_milestone);
        titleText = (TextView) itemView.findViewById(R.id.milestone_title);
        descText = (TextView) itemView.findViewById(R.id.milestone_desc);
        divider = itemView.findViewById(R.id.divider);
    }
}
