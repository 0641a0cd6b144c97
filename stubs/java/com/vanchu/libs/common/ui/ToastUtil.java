/*
 * Stand-in for the vanchu common library: shows a short toast.
 */
package com.vanchu.libs.common.ui;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
