/*
 * Watches the limit on the baby name's length and shows a toast with the maximum character count
 * when input goes past it.
 */
package com.elrara.apps.babycare.baby.setting;

import com.vanchu.libs.common.ui.LengthLimitListener;
import com.vanchu.libs.common.ui.ToastUtil;

class NameLimitCallback implements LengthLimitListener {
    final SettingActivity activity;
    NameLimitCallback(SettingActivity activity) {
        this.activity = activity;
    }
    /**
     * Changes within the limit need no handling here.
     */
    @Override
    public void onTextChanged(String name, int limitLength) {
    }

    @Override
    public void onLimitExceeded(int limitLength) {
        ToastUtil.show(activity, "名称最多"+limitLength+"个字");
    }
}
