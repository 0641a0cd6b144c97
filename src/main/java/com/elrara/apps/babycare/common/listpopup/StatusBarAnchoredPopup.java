/*
 * Places the list popup at the top right of the screen, just below the status bar and the app's
 * top bar, with a fixed-width, padded, divided list. The position offsets are computed once,
 * inside the base constructor, and reused by every show.
 */
package com.elrara.apps.babycare.common.listpopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.elrara.apps.babycare.R;
import com.vanchu.libs.common.util.DimensUtil;

import java.util.List;

/**
 * 显示在右上角、状态栏和顶栏下方的popup
 */
public class StatusBarAnchoredPopup extends BaseListPopup {

	public StatusBarAnchoredPopup(Activity activity, View anchorView, List<PopupItem> items, ItemClickListener listener) {
		super(activity, anchorView, items, listener);
	}
	
	/**
	 * These fields must stay without initializers: initPosition assigns them during the super
	 * constructor, and an initializer would run afterwards and reset them.
	 */
	private int offsetX;
	private int offsetY;
	
	@Override
	protected void showAt(PopupWindow popupWindow, View anchorView) {
		// With RIGHT|TOP gravity, offsetX counts in from the right edge and offsetY down from the
		// top.
		popupWindow.showAtLocation(anchorView, Gravity.RIGHT | Gravity.TOP, offsetX, offsetY);
	}

	@Override
	protected void initPosition(Activity activity) {
		Rect rect = new Rect();  
        View view = activity.getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);  
        int statusBarHeight = rect.top;  
        // When the visible frame reports no top inset, this falls back to the platform's
        // status_bar_height dimension, if that resource exists.
        if (statusBarHeight == 0) {  
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
            }
        }
        offsetX = DimensUtil.dp2px(activity, 3);
        // For example, a 72 px status bar, a 144 px top bar and 3 dp = 9 px at density 3 give
        // offsetY 225.
        offsetY = statusBarHeight + activity.getResources().getDimensionPixelSize(R.dimen.main_top_bar_height) + DimensUtil.dp2px(activity, 3);
	}

	@Override
	protected BaseAdapter createAdapter(Activity activity, List items) {
		return new PopupItemAdapter(this, activity, items);
	}

	@Override
	protected int getBackgroundResId() {
		return R.drawable.topbar_popup_bg;
	}

	@Override
	protected void styleList(ListView listView) {
		Context context = listView.getContext();
		
		// Changes the width on the layout params the inflated list already carries.
		listView.getLayoutParams().width = DimensUtil.dp2px(context, 123);
		listView.setPadding(
				DimensUtil.dp2px(context, 5),
				DimensUtil.dp2px(context, 5),
				DimensUtil.dp2px(context, 5),
				DimensUtil.dp2px(context, 5)
				);
		
		listView.setDivider(new ColorDrawable(Color.rgb(43, 176, 177)));
		listView.setDividerHeight(1);
		
		//列表点击框
        Drawable focused = listView.getResources().getDrawable(R.drawable.main_home_top_right_btn_bg);
        listView.setSelector(focused); 
	}

}
