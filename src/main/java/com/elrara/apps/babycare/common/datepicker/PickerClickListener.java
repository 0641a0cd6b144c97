/*
 * Routes the picker's two buttons: cancel closes the popup without notifying anyone, and confirm
 * reports the selected date, then closes it.
 */
package com.elrara.apps.babycare.common.datepicker;

import android.view.View;

import com.elrara.apps.babycare.R;

class PickerClickListener implements View.OnClickListener {

	final WheelDatePickerPopup popup;

	PickerClickListener(WheelDatePickerPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel_date_picker:
			popup.dismiss();
			break;
		case R.id.btn_confirm_date_picker:
			popup.confirm();
			break;
		default:
			break;
		}

	}

}
