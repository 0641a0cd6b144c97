/*
 * Stand-in for the vanchu common library: logs a caught exception to Logcat.
 */
package com.vanchu.libs.common.util;

import android.util.Log;

public class LogUtil {

    public static void printException(Exception e) {
        Log.e("LogUtil", "exception", e);
    }
}
