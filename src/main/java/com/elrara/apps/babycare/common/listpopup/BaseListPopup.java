/*
 * Base for popups that show a list in a PopupWindow; subclasses supply the adapter, background,
 * list styling and placement. The constructor calls those hooks itself, so they run before the
 * subclass's own field initializers and constructor body. A tap on a row closes the popup and then
 * reports the row position to the ItemClickListener.
 */
package com.elrara.apps.babycare.common.listpopup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.elrara.apps.babycare.R;

import java.util.List;

public abstract class BaseListPopup implements AdapterView.OnItemClickListener {

	private Activity	activity;
	private View		anchorView;
	private BaseAdapter	adapter;
	private View		contentView;
	private PopupWindow	popupWindow;
	private ItemClickListener listener;
	
	public BaseListPopup(Activity activity, View anchorView, List items, ItemClickListener listener) {
		
		this.activity = activity;
		this.anchorView = anchorView;
		this.listener = listener;
		// The adapter must exist before initView attaches it to the list.
		adapter = createAdapter(activity, items);
		
		initView();
		initPopup();
		// Runs while the subclass is still being constructed, so any subclass fields it sets must
		// not have initializers.
		initPosition(activity);
	}
	
	protected abstract int getBackgroundResId();
	protected abstract BaseAdapter createAdapter(Activity activity, List items);
	protected abstract void styleList(ListView listView);
	protected abstract void showAt(PopupWindow popupWindow, View anchorView);
	protected abstract void initPosition(Activity activity);
	
	private void initView() {
		LayoutInflater inflater = LayoutInflater.from(activity);
		contentView = inflater.inflate(R.layout.layout_listpopup, null);
		
		contentView.setBackgroundResource(getBackgroundResId());
		
		ListView listView = (ListView) contentView.findViewById(R.id.list_listpopup);
		styleList(listView);
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		contentView.setOnKeyListener(new BackKeyListener(this));
	}

	private void initPopup() {
		popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		//点击空白处关闭
        popupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
	}
	
	@Override
	public void onItemClick(AdapterView< ? > parent, View view, int position, long id) {
		// Dismisses first, then passes the row position, not the item, to the listener.
		dismissPopup();
		// dispatch click
		listener.onItemSelected(position);
	}

	public void dismissPopup() {
		// The isShowing check makes a call on an already closed popup do nothing.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	public void show() {
		if (popupWindow != null) {
			showAt(popupWindow, anchorView);
		}
	}
}
