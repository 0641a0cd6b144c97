/*
 * When the month wheel stops scrolling, rebuilds the popup's day wheel for the new month and
 * reselects the current day, clamped into that month's range.
 */
package com.elrara.apps.babycare.common.datepicker;

import com.vanchu.libs.common.ui.wheel.WheelChangeListener;
import com.vanchu.libs.common.ui.wheel.WheelView;

class MonthWheelListener implements WheelChangeListener {
	final WheelDatePickerPopup popup;
	
	MonthWheelListener(WheelDatePickerPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
		// do nothing
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		popup.updateDays(popup.getSelectedDay());
	}

}
