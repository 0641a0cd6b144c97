/*
 * Keeps the tab strip in step with swipes. Only onPageSelected acts, calling
 * BaseTabActivity.selectTab with the new page; scroll progress and scroll state changes are
 * ignored.
 */
package com.elrara.apps.babycare.common.tab;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final BaseTabActivity activity;

    TabPageChangeListener(BaseTabActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // selectTab ignores an index it already holds, so this call does nothing when the page
        // change came from a tab click.
        activity.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
