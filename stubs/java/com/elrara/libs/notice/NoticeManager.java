/*
 * Stand-in for the maker's notice library: the notice service is not rebuilt, so its life-cycle
 * calls do nothing.
 */
package com.elrara.libs.notice;

import android.content.Context;

public class NoticeManager {

    public static void init(Context context) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
