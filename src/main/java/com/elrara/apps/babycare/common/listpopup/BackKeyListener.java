/*
 * Lets the back key close a list popup: back key events dismiss it and are consumed, while other
 * keys pass through unhandled.
 */
package com.elrara.apps.babycare.common.listpopup;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
	final BaseListPopup	popup;

	BackKeyListener(BaseListPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            popup.dismissPopup();
            return true;
        }
		
		return false;
	}

}
