/*
 * Copies each animated float into the window's layout alpha and reapplies the attributes, so the
 * window follows the animation; the popup uses it to brighten again on dismiss.
 */
package com.elrara.apps.babycare.common.datepicker;

import android.view.Window;
import android.view.WindowManager;

import com.nineoldandroids.animation.ValueAnimator;

final class WindowAlphaFadeInListener implements ValueAnimator.AnimatorUpdateListener {

    final Window window;

    WindowAlphaFadeInListener(Window window) {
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
