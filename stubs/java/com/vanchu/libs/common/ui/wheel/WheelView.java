/*
 * Stand-in for the vanchu common library: a picker wheel usable in layouts. It draws
 * visibleItems rows of its adapter around the current one (the current row in the current
 * colour and size, the others in the other colour and size). A vertical drag moves the current
 * item by whole rows; the scrolling listeners hear when a drag starts and when it finishes
 * (finger up or cancelled). setCurrentItem does not notify them.
 */
package com.vanchu.libs.common.ui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<WheelChangeListener> listeners = new ArrayList<WheelChangeListener>();
    private final int touchSlop;

    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private int currentColor = Color.BLACK;
    private int otherColor = Color.GRAY;
    private int currentSize;
    private int otherSize;

    private float lastY;
    private float downY;
    private float offset;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        currentSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, metrics);
        otherSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, metrics);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentItemTxtColor(int color) {
        currentColor = color;
        invalidate();
    }

    public void setOtherItemTxtColor(int color) {
        otherColor = color;
        invalidate();
    }

    public void setCurrentItemTxtSizePx(int size) {
        currentSize = size;
        requestLayout();
        invalidate();
    }

    public void setOtherItemTxtSizePx(int size) {
        otherSize = size;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    /** Clamped to the adapter's rows. */
    public void setCurrentItem(int index) {
        int count = getCount();
        currentItem = Math.max(0, Math.min(index, count - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addScrollingListener(WheelChangeListener listener) {
        listeners.add(listener);
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getRowHeight() {
        if (getHeight() > 0) {
            return Math.max(1, getHeight() / visibleItems);
        }
        return Math.max(currentSize, otherSize) * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxLength = adapter == null ? 0 : adapter.getMaximumLength();
        int width = maxLength * currentSize + getPaddingLeft() + getPaddingRight();
        int height = Math.max(currentSize, otherSize) * 2 * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count <= 0) {
            return;
        }
        int rowHeight = getRowHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;

        paint.setColor(otherColor);
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, paint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, paint);

        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            boolean current = i == 0;
            paint.setColor(current ? currentColor : otherColor);
            paint.setTextSize(current ? currentSize : otherSize);
            float rowCenter = centerY + i * rowHeight + offset;
            float baseline = rowCenter - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(text, x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getCount() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragging = false;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = event.getY();
                    notifyStarted();
                }
                if (dragging) {
                    offset += event.getY() - lastY;
                    lastY = event.getY();
                    moveByOffset(getRowHeight());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    finishDrag(getRowHeight());
                    dragging = false;
                    notifyFinished();
                }
                return true;
            default:
                return true;
        }
    }

    /** A drag down shows earlier rows: every whole row of offset moves the current item by one. */
    private void moveByOffset(int rowHeight) {
        int count = getCount();
        while (offset >= rowHeight && currentItem > 0) {
            currentItem--;
            offset -= rowHeight;
        }
        while (offset <= -rowHeight && currentItem < count - 1) {
            currentItem++;
            offset += rowHeight;
        }
        if (currentItem == 0 && offset > 0) {
            offset = Math.min(offset, rowHeight / 2f);
        }
        if (currentItem == count - 1 && offset < 0) {
            offset = Math.max(offset, -rowHeight / 2f);
        }
    }

    /** Settles on the nearest row. */
    private void finishDrag(int rowHeight) {
        if (offset > rowHeight / 2f && currentItem > 0) {
            currentItem--;
        } else if (offset < -rowHeight / 2f && currentItem < getCount() - 1) {
            currentItem++;
        }
        offset = 0;
        invalidate();
    }

    private void notifyStarted() {
        for (WheelChangeListener listener : new ArrayList<WheelChangeListener>(listeners)) {
            listener.onScrollingStarted(this);
        }
    }

    private void notifyFinished() {
        for (WheelChangeListener listener : new ArrayList<WheelChangeListener>(listeners)) {
            listener.onScrollingFinished(this);
        }
    }
}
