package com.elrara.apps.babycare.common.tab;

import android.support.v4.view.bi;

/**
 * Sends the selected page position to BaseTabActivity.selectTab. The other two callbacks do
 * nothing.
 */
class TabPageChangeListener implements bi {

    final BaseTabActivity activity;

    TabPageChangeListener(BaseTabActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void a(int position) {
        activity.selectTab(position);
    }

    @Override
    public void b(int state) {

    }
}
