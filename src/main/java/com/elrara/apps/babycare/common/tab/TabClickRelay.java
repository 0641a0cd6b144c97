/*
 * Passes a row click from TabAdapter to the TabView's selection listener as just the position. It
 * reads the listener at click time and does nothing when it is null.
 */
package com.elrara.apps.babycare.common.tab;

class TabClickRelay implements OnTabClickListener {

    final TabView tabView;

    TabClickRelay(TabView tabView){
        this.tabView = tabView;
    }

    @Override
    public void onTabClick(TabViewHolder viewHolder, int position) {
        if (tabView.onItemClickListener != null) {
            tabView.onItemClickListener.onTabSelected(position);
        }
    }

}
