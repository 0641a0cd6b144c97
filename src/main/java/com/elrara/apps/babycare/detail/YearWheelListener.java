/*
 * After the year wheel settles, rebuilds all four lower wheels top-down: months, days, hours,
 * minutes. Each reads its current value under the new upper fields and clamps it into the
 * recomputed range.
 */
package com.elrara.apps.babycare.detail;

import com.vanchu.libs.common.ui.wheel.WheelChangeListener;
import com.vanchu.libs.common.ui.wheel.WheelView;

class YearWheelListener implements WheelChangeListener {
    final DatePickerPopup popup;

    YearWheelListener(DatePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        //选择年份后，月范围根据当前选择年份、以及该年份月份数计算
        popup.updateMonths(popup.getSelectedMonth());
        popup.updateDays(popup.getSelectedDay());
        popup.updateHours(popup.getSelectedHour());
        popup.updateMinutes(popup.getSelectedMinute());
    }
}
