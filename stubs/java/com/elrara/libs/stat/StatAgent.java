/*
 * Stand-in for the maker's analytics library: nothing is recorded.
 */
package com.elrara.libs.stat;

import android.content.Context;

public class StatAgent {

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }
}
