/*
 * When the year wheel stops, rebuilds the months for the new year and then the days for the
 * resulting month, because the day range depends on the month.
 */
package com.elrara.apps.babycare.common.datepicker;

import com.vanchu.libs.common.ui.wheel.WheelChangeListener;
import com.vanchu.libs.common.ui.wheel.WheelView;

class YearWheelListener implements WheelChangeListener {
	final WheelDatePickerPopup popup;
	
	YearWheelListener(WheelDatePickerPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
		//do nothing
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		popup.updateMonths(popup.getSelectedMonth());

		popup.updateDays(popup.getSelectedDay());
	}

}
