/*
 * Stand-in for the set-up of the maker's push library: keeps the activity a notification opens
 * and the notification's small icon, for PushSender.
 */
package com.elrara.libs.push;

import android.content.Context;

public class PushSetup {
    private static Class<?> launchActivity;
    private static int icon;

    public static void init(Context context, Class<?> activity, int iconResId) {
        launchActivity = activity;
        icon = iconResId;
    }

    static Class<?> getLaunchActivity() {
        return launchActivity;
    }

    static int getIcon() {
        return icon;
    }
}
