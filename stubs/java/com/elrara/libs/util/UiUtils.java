/*
 * Stand-in for the maker's util library: dp to pixels, and short count texts (below 10000 the
 * number itself, else tens of thousands with one decimal and "\u4e07", e.g. 12345 -> "1.2\u4e07").
 */
package com.elrara.libs.util;

import android.content.Context;

import java.util.Locale;

public class UiUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1f\u4e07", count / 10000.0);
    }
}
