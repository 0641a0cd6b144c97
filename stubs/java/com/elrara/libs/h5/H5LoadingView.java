/*
 * Stand-in for the maker's H5 library: the loading indicator of H5Activity, an image (started
 * when it is an animation) beside a text.
 */
package com.elrara.libs.h5;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class H5LoadingView extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;

    public H5LoadingView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        textView.setPadding(padding, 0, 0, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLoadingDrawable(int resId) {
        imageView.setImageResource(resId);
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public void setLoadingStr(String text) {
        textView.setText(text);
    }
}
