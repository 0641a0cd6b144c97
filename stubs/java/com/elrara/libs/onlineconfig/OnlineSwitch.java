/*
 * Stand-in for the maker's online config library: the online switches are not fetched, so every
 * switch is off unless a local setting turns it on. The settings are booleans in the
 * SharedPreferences file "online_switch": "switch_<n>" for isOn(context, n) (e.g. "switch_2"),
 * and "switch_score" for isScoreOn.
 */
package com.elrara.libs.onlineconfig;

import android.content.Context;

public class OnlineSwitch {
    private static final String PREFS_NAME = "online_switch";

    public static boolean isOn(Context context, int id) {
        return isSet(context, "switch_" + id);
    }

    public static boolean isScoreOn(Context context) {
        return isSet(context, "switch_score");
    }

    private static boolean isSet(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
