/*
 * Stand-in for the maker's common library: puts a title row (a left image button and a centred
 * title text) at the top (index 0) of root, which must be a ViewGroup.
 */
package com.elrara.libs.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public class TitleBar {
    private final ImageButton leftButton;
    private final TextView titleView;

    public TitleBar(View root) {
        Context context = root.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout row = new FrameLayout(context);

        leftButton = new ImageButton(context);
        leftButton.setBackgroundColor(Color.TRANSPARENT);
        int padding = (int) (12 * density + 0.5f);
        leftButton.setPadding(padding, 0, padding, 0);
        row.addView(leftButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));

        // the back art is a plain placeholder: a word on the button says what it does
        TextView word = new TextView(context);
        word.setText("返回");
        word.setTextColor(Color.WHITE);
        row.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
        word.setPadding(padding, 0, 0, 0);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        row.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        ((ViewGroup) root).addView(row, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density + 0.5f)));
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public ImageButton getLeftButton() {
        return leftButton;
    }

    public TextView getTitleView() {
        return titleView;
    }
}
