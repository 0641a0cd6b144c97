/*
 * Hides the soft keyboard on every touch it receives. It returns false, so the touch is not
 * consumed and normal handling goes on.
 */
package com.elrara.apps.babycare.baby.setting;

import android.view.MotionEvent;
import android.view.View;

import com.vanchu.libs.common.util.KeyboardUtil;

class TouchHideKeyboardListener implements View.OnTouchListener {
    final SettingActivity activity;
    TouchHideKeyboardListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtil.hideSoftInput(activity);
        return false;
    }
}
