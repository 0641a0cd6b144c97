/*
 * Stand-in for the maker's ad library (DSP): the ad networks are not rebuilt, so their set-up
 * does nothing.
 */
package com.elrara.dsp.dtdsp;

public class DspAdConfigCenter {

    public static void setupDt(String appId, String appKey) {
    }

    public static void setupGdt(String appId, String placementId1, String placementId2) {
    }
}
