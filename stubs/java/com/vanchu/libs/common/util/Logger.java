/*
 * Stand-in for the vanchu common library: debug logging to Logcat, only while debug is on.
 */
package com.vanchu.libs.common.util;

import android.util.Log;

public class Logger {
    private static boolean debug;

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
