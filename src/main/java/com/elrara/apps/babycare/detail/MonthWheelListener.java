/*
 * After the month wheel settles, recomputes days, hours and minutes in that order, since each
 * range depends on the fields above it. Each call passes the current value as the suggestion to
 * clamp.
 */
package com.elrara.apps.babycare.detail;

import com.vanchu.libs.common.ui.wheel.WheelChangeListener;
import com.vanchu.libs.common.ui.wheel.WheelView;

class MonthWheelListener implements WheelChangeListener {
    final DatePickerPopup popup;

    MonthWheelListener(DatePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        //选择月份后，天范围根据当前选择年月份、以及该月份天数计算
        popup.updateDays(popup.getSelectedDay());
        popup.updateHours(popup.getSelectedHour());
        popup.updateMinutes(popup.getSelectedMinute());
    }
}
