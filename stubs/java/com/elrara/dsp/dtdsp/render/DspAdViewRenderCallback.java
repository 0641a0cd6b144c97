/*
 * Stand-in for the maker's ad library (DSP): hears whether an ad view rendered an ad.
 */
package com.elrara.dsp.dtdsp.render;

import com.elrara.dsp.dtdsp.baseEntity.AbsAdEntity;

public interface DspAdViewRenderCallback {

    void onRenderSucc(AbsAdEntity adEntity);

    void onRenderFail();
}
