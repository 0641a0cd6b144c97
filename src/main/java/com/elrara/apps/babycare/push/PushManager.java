/*
 * Calls PushSetup.init with the application context, never the activity itself. It also passes the
 * calling activity's class and the app icon resource id read from the application info.
 */
package com.elrara.apps.babycare.push;

import android.app.Activity;

import com.elrara.libs.push.PushSetup;

/**
 * Starts this device's push client: the push stand-in is handed the running screen and the app's
 * icon, which its notifications use and open.
 */
public class PushManager {

    public static void start(Activity activity, long now) {
        PushSetup.init(activity.getApplicationContext(), activity.getClass(), activity.getApplicationInfo().icon);
    }
}
