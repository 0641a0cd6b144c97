package com.elrara.apps.babycare.common.datepicker;

import com.vanchu.libs.common.ui.wheel.WheelAdapter;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {
    private int minValue;
    private int maxValue;
    private String format;

    /**
     * Constructor
     */
    public NumericWheelAdapter() {
        // Defaults to the values 0 to 9.
        this(0, 9);
    }

    /**
     * Constructor
     * 
     * @param minValue
     *            the wheel min value
     * @param maxValue
     *            the wheel max value
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    /**
     * Constructor
     * 
     * @param minValue
     *            the wheel min value
     * @param maxValue
     *            the wheel max value
     * @param format
     *            the format string
     */
    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public String getItem(int index) {
        // An index outside the range returns null instead of throwing.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return format != null ? String.format(format, value) : String.valueOf(value);
        }
        
        return null;
    }

    @Override
    public int getItemsCount() {
        // Both ends are inclusive, so 1 to 12 gives 12 items. If maxValue is below minValue, the
        // count is 0 or negative.
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        // Example: min -5 and max 12 give "12", 2 characters. Adding 1 for the sign and 2 more
        // gives 5.
        int maxValueLength = Integer.toString(Math.max(Math.abs(maxValue), Math.abs(minValue))).length();
        if (minValue < 0) {
            maxValueLength++;
        }
        
        return maxValueLength + 2;
    }

}
