/*
 * When the hour wheel stops scrolling, rebuilds only the minute range for the newly selected hour.
 * The current minute is passed so it stays selected if still in range.
 */
package com.elrara.apps.babycare.detail;

import com.vanchu.libs.common.ui.wheel.WheelChangeListener;
import com.vanchu.libs.common.ui.wheel.WheelView;

class HourWheelListener implements WheelChangeListener {
    final DatePickerPopup popup;

    HourWheelListener(DatePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        //选择小时后，分钟范围根据当前选择年月日小时计算
        popup.updateMinutes(popup.getSelectedMinute());
    }
}
