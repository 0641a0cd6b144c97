/*
 * Row data for the list popup: a label and an icon resource id, where 0 means no icon.
 */
package com.elrara.apps.babycare.common.listpopup;

public class PopupItem {

	private int		iconRes;
	private String	text;
	
	public PopupItem(int iconRes, String text) {
		this.iconRes = iconRes;
		this.text = text;
	}
	
	public int getIconRes() {
		return iconRes;
	}
	
	public String getText() {
		return text;
	}
	
}
