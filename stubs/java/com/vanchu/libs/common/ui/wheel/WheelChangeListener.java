/*
 * Stand-in for the vanchu common library: hears a drag of a WheelView start and finish.
 */
package com.vanchu.libs.common.ui.wheel;

public interface WheelChangeListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
