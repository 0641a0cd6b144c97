/*
 * Performs the same per-frame alpha copy as the fade-in listener; the popup's dimWindow drives it
 * from 1 down to 0.5 when showing.
 */
package com.elrara.apps.babycare.common.datepicker;

import android.view.Window;
import android.view.WindowManager;

import com.nineoldandroids.animation.ValueAnimator;

public final class WindowAlphaFadeOutListener implements ValueAnimator.AnimatorUpdateListener {

    final Window window;

    public WindowAlphaFadeOutListener(Window window) {
        this.window = window;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Float alpha = (Float) animator.getAnimatedValue();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
