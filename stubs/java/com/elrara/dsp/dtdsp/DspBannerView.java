/*
 * Stand-in for the maker's ad library (DSP): a banner slot usable in layouts. There is no ad to
 * show, so render reports onRenderFail().
 */
package com.elrara.dsp.dtdsp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elrara.dsp.dtdsp.render.DspAdViewRenderCallback;

public class DspBannerView extends FrameLayout {

    public DspBannerView(Context context) {
        super(context);
    }

    public DspBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void render(int adType, DspAdViewRenderCallback callback) {
        if (callback != null) {
            callback.onRenderFail();
        }
    }
}
