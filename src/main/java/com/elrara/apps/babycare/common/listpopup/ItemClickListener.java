/*
 * Receives the position of the row tapped in a list popup.
 */
package com.elrara.apps.babycare.common.listpopup;

public interface ItemClickListener {
	void onItemSelected(int index);
}
