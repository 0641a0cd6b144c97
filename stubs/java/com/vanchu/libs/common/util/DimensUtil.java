/*
 * Stand-in for the vanchu common library: dp to pixels, rounded.
 */
package com.vanchu.libs.common.util;

import android.content.Context;

public class DimensUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
