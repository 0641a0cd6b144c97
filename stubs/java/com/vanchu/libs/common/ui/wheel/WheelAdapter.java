/*
 * Stand-in for the vanchu common library: the rows of a WheelView.
 */
package com.vanchu.libs.common.ui.wheel;

public interface WheelAdapter {

    String getItem(int index);

    int getItemsCount();

    /** The length, in characters, of the longest row. */
    int getMaximumLength();
}
