/*
 * Scrolls the tab strip so the tab at position ends up centered on the screen. It is posted so it
 * runs after layout has caught up.
 */
package com.elrara.apps.babycare.common.tab;

import android.view.View;

import com.vanchu.libs.common.util.ScreenUtil;

class TabScrollRunnable implements Runnable {

    final TabView tabView;
    final int position;

    TabScrollRunnable(TabView tabView, int position){
        this.tabView = tabView;
        this.position = position;
    }

    @Override
    public void run() {
        View view = tabView.layoutManager.findViewByPosition(position);
        if (view != null) {
            int w = view.getWidth();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int screenWidth = ScreenUtil.getScreenWidth(tabView.recyclerView.getContext());
            // Left edge at which a tab of width w is centered: a 1080 screen and w 200 give 440,
            // so a tab whose left edge is at 700 scrolls by 260.
            int offset = (screenWidth - w) / 2;
            int x = location[0] - offset;
            tabView.recyclerView.smoothScrollBy(x, 0);
        } else {
            // The tab has no laid-out view yet, so the list only scrolls it into view, without
            // centering.
            tabView.recyclerView.smoothScrollToPosition(position);
        }
    }

}
