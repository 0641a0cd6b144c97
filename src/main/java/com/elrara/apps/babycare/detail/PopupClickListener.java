/*
 * Routes the popup's two button clicks by view id. Confirm reports the selected time and closes
 * the popup, cancel only closes it, and other ids are ignored.
 */
package com.elrara.apps.babycare.detail;

import android.view.View;

import com.elrara.apps.babycare.R;

class PopupClickListener implements View.OnClickListener {
    final DatePickerPopup popup;

    PopupClickListener(DatePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                popup.confirm();
                break;
            case R.id.btn_cancel:
                popup.dismiss();
                break;
            default:
                break;
        }
    }
}
