/*
 * Callback receiving the date confirmed in the wheel picker, as milliseconds.
 */
package com.elrara.apps.babycare.common.datepicker;

public interface DateSelectListener {
	void onDateSelected(long date);
}
