/*
 * Turns a tab selection from TabView into BaseTabActivity.selectTab, so the pager follows the
 * clicked tab.
 */
package com.elrara.apps.babycare.common.tab;

class TabItemClickListener implements OnTabSelectedListener {

    final BaseTabActivity activity;

    TabItemClickListener(BaseTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        activity.selectTab(index);
    }

}
