/*
 * Shows the main screen's divider when the ad renders and hides it with GONE when rendering fails.
 * The view is looked up on the held activity at each callback.
 */
package com.elrara.apps.babycare.baby.main;

import android.view.View;

import com.elrara.apps.babycare.R;
import com.elrara.dsp.dtdsp.baseEntity.AbsAdEntity;
import com.elrara.dsp.dtdsp.render.DspAdViewRenderCallback;

class AdRenderCallback implements DspAdViewRenderCallback {

    final MainActivity activity;

    AdRenderCallback(MainActivity activity) {this.activity = activity;}

    @Override
    public void onRenderSucc(AbsAdEntity absAdEntity) {
        View divider = activity.findViewById(R.id.iv_main_divider);
        divider.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderFail() {
        View divider = activity.findViewById(R.id.iv_main_divider);
        divider.setVisibility(View.GONE);
    }
}
