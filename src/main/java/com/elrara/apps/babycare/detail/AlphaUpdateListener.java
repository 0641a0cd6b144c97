/*
 * Copies each animated float from a ValueAnimator into the window's LayoutParams.alpha and
 * reapplies the params, so the window's opacity follows the animation frame by frame;
 * DatePickerPopup uses it to dim its activity.
 */
package com.elrara.apps.babycare.detail;

import android.view.Window;
import android.view.WindowManager;

import com.nineoldandroids.animation.ValueAnimator;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final DatePickerPopup popup;
    final Window window;

    AlphaUpdateListener(DatePickerPopup popup, Window window) {
        this.popup = popup;
        this.window = window;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float alpha = (Float) animation.getAnimatedValue();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
