/*
 * Forwards a view click to the held DetailInfo's onLeftClick. setDetail overwrites the field and
 * returns this, or null for a null detail, so a reused instance can be rebound in one assignment.
 */
package com.elrara.apps.babycare.databinding;

import android.view.View;

import com.elrara.apps.babycare.detail.DetailInfo;

public class DetailLeftClickListener implements android.view.View.OnClickListener {
    private DetailInfo detail;

    public DetailLeftClickListener setDetail(DetailInfo detail) {
        this.detail = detail;
        return detail == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
        this.detail.onLeftClick(arg0);
    }
}
