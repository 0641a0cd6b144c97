/*
 * Callback for a tab row click, giving the row's holder and adapter position.
 */
package com.elrara.apps.babycare.common.tab;

public interface OnTabClickListener {
    void onTabClick(TabViewHolder viewHolder, int position);
}
