/*
 * Shows a full-width bottom popup with year, month and day wheels limited to dates from
 * DEFAULT_START_DATE up to the time of construction. Each wheel's allowed range depends on the
 * wheels before it, so after a year or month change the month and day adapters are rebuilt in that
 * order. Wheel positions are indexes, turned into values by adding the current range start.
 * Confirm passes the chosen date to the listener given to show, and showing or dismissing fades
 * the activity window's alpha.
 */
package com.elrara.apps.babycare.common.datepicker;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.PopupWindow;

import com.elrara.apps.babycare.R;
import com.elrara.libs.util.DateUtil;
import com.nineoldandroids.animation.ValueAnimator;
import com.vanchu.libs.common.ui.wheel.WheelView;
import com.vanchu.libs.common.util.ScreenUtil;

public class WheelDatePickerPopup extends PopupWindow {
	public static final long		DEFAULT_START_DATE	= DateUtil.parseDate("1990-01-01");

	private Activity				activity;

	private View					contentView;
	
	/**
	 * These range ends are split once, during construction, into the min and max fields below, and
	 * the wheels only use those fields.
	 */
	private long					startDate;	// in ms
	private int						minYear;
	private int						minMonth;
	private int						minDay;

	private long					endDate;	// in ms
	private int						maxYear;
	private int						maxMonth;
	private int						maxDay;

	private WheelView				yearWheel;
	private WheelView				monthWheel;
	private WheelView				dayWheel;

	private DateSelectListener		listener;


	public WheelDatePickerPopup(Activity activity) {
		super(activity);

		this.activity = activity;

		this.startDate = DEFAULT_START_DATE;
		this.endDate = System.currentTimeMillis();

		init();
	}

	/**
	 * The order is year, then months, then days, because each update reads the wheels set before
	 * it. Month and day are clamped into range, but the year index goes to the wheel unchecked.
	 * Dimming starts only after the popup is shown.
	 */
	public void show(long date, DateSelectListener listener) {
		int year = DateUtil.getYear(date);
		int month = DateUtil.getMonth(date);
		int day = DateUtil.getDay(date);

		this.listener = listener;

		selectYear(year);

		updateMonths(month);
		updateDays(day);
                update();
		super.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                dimWindow(activity.getWindow());
	}

	// ///////////////////////////////////////////////////////////
	// init views
	
	private void init() {
		// Must run first, because the year adapter built in initWheels uses minYear and maxYear.
		loadRange();

		initContentView();
		initWheels();
		configureWindow();
	}

	private void initContentView() {
		LayoutInflater inflater = LayoutInflater.from(activity);
		contentView = inflater.inflate(R.layout.layout_date_picker, null);

		PickerClickListener clickListener = new PickerClickListener(this);
		contentView.findViewById(R.id.btn_confirm_date_picker).setOnClickListener(clickListener);
		contentView.findViewById(R.id.btn_cancel_date_picker).setOnClickListener(clickListener);
	}

	private void initWheels() {
		initYearWheel();
		initMonthWheel();
		initDayWheel();
	}

	private void initYearWheel() {
		yearWheel = (WheelView) contentView.findViewById(R.id.wheel_year_date_picker);
		styleWheel(yearWheel);
		yearWheel.addScrollingListener(new YearWheelListener(this));

		NumericWheelAdapter adapter = new NumericWheelAdapter(minYear, maxYear);
		yearWheel.setAdapter(adapter);
	}

	private void initMonthWheel() {
		monthWheel = (WheelView) contentView.findViewById(R.id.wheel_month_date_picker);
		styleWheel(monthWheel);
		monthWheel.addScrollingListener(new MonthWheelListener(this));
	}

	private void initDayWheel() {
		dayWheel = (WheelView) contentView.findViewById(R.id.wheel_day_date_picker);
		styleWheel(dayWheel);
	}

	private void styleWheel(WheelView wheel) {
		wheel.setCurrentItemTxtColor(wheel.getResources().getColor(R.color.color_txt));
		wheel.setOtherItemTxtColor(wheel.getResources().getColor(R.color.color_txt_weak));
		wheel.setCurrentItemTxtSizePx(wheel.getResources().getDimensionPixelSize(R.dimen.activity_sign_wheel_current_text_size));
		wheel.setOtherItemTxtSizePx(wheel.getResources().getDimensionPixelSize(R.dimen.activity_sign_wheel_other_text_size));

		wheel.setVisibleItems(5);
	}

	/**
	 * Index 0 is minYear, so with minYear 2000 the year 2005 selects index 5.
	 */
	private void selectYear(int year) {
		int index = year - minYear;
		yearWheel.setCurrentItem(index);
	}
	
	/**
	 * Only the first year of the range starts at minMonth and only the last ends at maxMonth;
	 * every other year offers 1 to 12.
	 */
	void updateMonths(int month) {
		int yearToUse = getSelectedYear();
		
		int startMonth = (minYear == yearToUse) ? minMonth : 1;
		int endMonth = (maxYear == yearToUse) ? maxMonth : 12;
		
		NumericWheelAdapter adapter = new NumericWheelAdapter(startMonth, endMonth);
		monthWheel.setAdapter(adapter);
		
		// Clamps into range: with months 3..12, month 1 gives index 0 (March) and month 5 gives
		// index 2.
		int index = month > endMonth ? endMonth - startMonth : (month < startMonth ? 0 : (month - startMonth));
		monthWheel.setCurrentItem(index);
	}
	
	final void updateDays(int day) {
		int yearToUse = getSelectedYear();
		int monthToUse = getSelectedMonth();

		// Bounds tighten to minDay or maxDay only in the range's first or last month; otherwise
		// they span the month length from getMaxDay. The month wheel must already be rebuilt for
		// the selected year.
		int startDay = (minYear == yearToUse && minMonth == monthToUse) ? minDay : 1;
		int endDay = (maxYear == yearToUse && maxMonth == monthToUse) ? maxDay : getMaxDay();

		NumericWheelAdapter adapter = new NumericWheelAdapter(startDay, endDay);
		dayWheel.setAdapter(adapter);

		// With days 1..30, day 31 gives index 29, so leaving a 31-day month keeps the last day
		// selected.
		int index = day > endDay ? endDay - startDay : (day < startDay ? 0 : (day - startDay));
		dayWheel.setCurrentItem(index);
	}
	
	private void loadRange() {
		minYear = DateUtil.getYear(startDate);
		minMonth = DateUtil.getMonth(startDate);
		minDay = DateUtil.getDay(startDate);

		maxYear = DateUtil.getYear(endDate);
		maxMonth = DateUtil.getMonth(endDate);
		maxDay = DateUtil.getDay(endDate);
	}

	private void configureWindow() {
		setWidth(ScreenUtil.getScreenWidth(activity));

		setHeight(LayoutParams.WRAP_CONTENT);

		// dismiss when touch outside
		setBackgroundDrawable(new BitmapDrawable(activity.getResources()));
		setOutsideTouchable(true);
		setFocusable(true);

		setAnimationStyle(R.style.dialog_bottom_menu_animation);
		
		setContentView(contentView);
	}
	
	// ////////////////////////////////////////////////
	// get

	private int getMaxDay() {
		// Length of the selected month, read from its first day; it falls back to 30 when toMillis
		// returns zero or less.
		long monthFstDay = DateUtil.toMillis(getSelectedYear(), getSelectedMonth(), 1);
		return monthFstDay <= 0 ? 30 : DateUtil.getDaysOfMonth(monthFstDay);
	}
	
	public long getSelectedDate() {
		return DateUtil.toMillis(getSelectedYear(), getSelectedMonth(), getSelectedDay());
	}

	private int getSelectedYear() {
		return yearWheel.getCurrentItem() + minYear;
	}
	
	/**
	 * This offset must match updateMonths, where index 0 is minMonth only when the selected year
	 * is minYear.
	 */
	final int getSelectedMonth() {
		int startMonth = (minYear == getSelectedYear()) ? minMonth : 1;
		return monthWheel.getCurrentItem() + startMonth;
	}
	
	final int getSelectedDay() {
		int startDay = (minYear == getSelectedYear() && minMonth == getSelectedMonth()) ? minDay : 1;
		return dayWheel.getCurrentItem() + startDay;
	}

	/**
	 * Notifies the listener, if one is set, before closing; dismiss then restores the window
	 * alpha.
	 */
	final void confirm() {
		if (listener != null) {
			listener.onDateSelected(getSelectedDate());
		}
		dismiss();
	}

        @Override
        public void dismiss() {
            // Cancel and confirm both close through here, so the window alpha is restored after
            // each.
            super.dismiss();
            undimWindow(activity.getWindow());
        }

        private static void dimWindow(final Window window) {
            // Animates alpha from 1 to 0.5 over 200 ms with acceleration; undimWindow plays the
            // same animation in reverse.
            ValueAnimator filter = ValueAnimator.ofFloat(1f, 0.5f);
            filter.setDuration(200);
            filter.setInterpolator(new AccelerateInterpolator());
            filter.addUpdateListener(new WindowAlphaFadeOutListener(window));
            filter.start();
        }

        private static void undimWindow(final Window window) {
            ValueAnimator filter = ValueAnimator.ofFloat(0.5f, 1f);
            filter.setDuration(200);
            filter.setInterpolator(new AccelerateInterpolator());
            filter.addUpdateListener(new WindowAlphaFadeInListener(window));
            filter.start();
        }

}
