package com.elrara.apps.babycare.databinding;

import android.view.View;

import com.elrara.apps.babycare.detail.DetailInfo;

public class DetailClickListener implements android.view.View.OnClickListener {
    private DetailInfo detail;

    public DetailClickListener setDetail(DetailInfo detail) {
        this.detail = detail;
        return detail == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
        this.detail.onLeftClick(arg0);
    }
}
