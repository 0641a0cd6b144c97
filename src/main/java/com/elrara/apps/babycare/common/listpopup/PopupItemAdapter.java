/*
 * Turns PopupItem rows into text views with an optional left icon, inflating a row layout only
 * when no recycled view is supplied.
 */
package com.elrara.apps.babycare.common.listpopup;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrara.apps.babycare.R;

import java.util.List;

public class PopupItemAdapter extends BaseAdapter {

	final StatusBarAnchoredPopup popup;
	private Activity	activity;
	private List<PopupItem> items;

	/**
	 * The untyped list is stored as List<PopupItem>, so an element of any other type fails with a
	 * ClassCastException in getItemAt.
	 */
	public PopupItemAdapter(StatusBarAnchoredPopup popup, Activity activity, List items) {
		this.popup = popup;
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public PopupItem getItemAt(int position) {
		return items.get(position);
	}
	
	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// A row's id is simply its position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PopupItem item = getItemAt(position);
		
		if (convertView == null) {
			LayoutInflater inflator = LayoutInflater.from(activity);
			convertView = inflator.inflate(R.layout.layout_listpopup_item, parent, false);
		}
		
		TextView textView = (TextView) convertView.findViewById(R.id.text_listpopup_item);
		textView.setText(item.getText());

		// The icon is reset to null when iconRes is 0, so a recycled row never keeps the previous
		// row's icon.
		Drawable drawable = null;
		if (item.getIconRes() != 0) {
			drawable = activity.getResources().getDrawable(item.getIconRes());
			// setCompoundDrawables draws using the drawable's own bounds, so they are set to its
			// minimum size first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		}
		textView.setCompoundDrawables(drawable, null, null, null);
		
		return convertView;
	}
}
