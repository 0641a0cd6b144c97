/*
 * Stand-in for the vanchu common library: the screen width in pixels.
 */
package com.vanchu.libs.common.util;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
