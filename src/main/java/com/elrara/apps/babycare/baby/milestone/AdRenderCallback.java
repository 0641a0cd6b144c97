/*
 * Makes the view with id banner visible when the ad renders, and sets it to GONE when rendering
 * fails.
 */
package com.elrara.apps.babycare.baby.milestone;

import android.view.View;

import com.elrara.apps.babycare.R;
import com.elrara.dsp.dtdsp.baseEntity.AbsAdEntity;
import com.elrara.dsp.dtdsp.render.DspAdViewRenderCallback;

class AdRenderCallback implements DspAdViewRenderCallback {
    final BabyMilestoneActivity activity;

    AdRenderCallback(BabyMilestoneActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRenderSucc(AbsAdEntity absAdEntity) {
        activity.findViewById(R.id.banner).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderFail() {
        // GONE rather than INVISIBLE, so the empty banner takes no space in the layout.
        activity.findViewById(R.id.banner).setVisibility(View.GONE);
    }
}
