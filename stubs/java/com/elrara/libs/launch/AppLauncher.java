/*
 * Stand-in for the maker's launch library: opens this app's own market page (to rate it).
 */
package com.elrara.libs.launch;

import android.content.Context;

import com.elrara.libs.market.Market;

public class AppLauncher {

    public static void open(Context context) {
        Market.open(context, context.getPackageName());
    }
}
