/*
 * ListView that measures to the full height of all its rows instead of a scrolling window, for use
 * inside another scrolling container.
 */
package com.elrara.apps.babycare.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollInsideListView extends ListView {

	public ScrollInsideListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScrollInsideListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollInsideListView(Context context) {
		super(context);
	}
	
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so this shift gives the largest size
        // that still fits. With AT_MOST, the ListView measures every row and reports their total
        // height.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
