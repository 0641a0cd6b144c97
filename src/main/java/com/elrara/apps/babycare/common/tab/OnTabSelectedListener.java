/*
 * Callback carrying only the index of a tab the user chose.
 */
package com.elrara.apps.babycare.common.tab;

public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
