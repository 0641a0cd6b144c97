/*
 * When the day wheel stops scrolling, rebuilds the hour range and then the minute range. Each
 * keeps its current value if it still fits. Hours go first because the minute range depends on the
 * selected hour.
 */
package com.elrara.apps.babycare.detail;

import com.vanchu.libs.common.ui.wheel.WheelChangeListener;
import com.vanchu.libs.common.ui.wheel.WheelView;

class DayWheelListener implements WheelChangeListener {
    final DatePickerPopup popup;

    DayWheelListener(DatePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        //选择天数后，小时范围根据当前选择年月日计算
        popup.updateHours(popup.getSelectedHour());
        popup.updateMinutes(popup.getSelectedMinute());
    }
}
