/*
 * Stand-in for the maker's ad library (DSP): the ad a view rendered. No ad is ever rendered, so
 * it holds nothing.
 */
package com.elrara.dsp.dtdsp.baseEntity;

public abstract class AbsAdEntity {
}
