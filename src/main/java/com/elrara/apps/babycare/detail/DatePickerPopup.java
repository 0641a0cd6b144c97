/*
 * Shows a bottom popup of five wheels (year, month, day, hour, minute) for picking a moment
 * between the constructor's startTime and endTime, and reports the pick as epoch millis. A lower
 * wheel is clipped to a bound's value only while every wheel above it equals that bound; otherwise
 * it spans the full calendar range. Scroll listeners call the update methods top-down, and show()
 * runs the same chain seeded with the current time. confirm() turns the fields into millis for the
 * callback, then dismisses, which fades the activity window back up.
 */
package com.elrara.apps.babycare.detail;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.PopupWindow;

import com.nineoldandroids.animation.ValueAnimator;
import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.common.datepicker.DateSelectListener;
import com.elrara.apps.babycare.common.datepicker.NumericWheelAdapter;
import com.elrara.apps.babycare.common.datepicker.WindowAlphaFadeOutListener;
import com.elrara.libs.util.DateUtil;
import com.vanchu.libs.common.ui.wheel.WheelView;
import com.vanchu.libs.common.util.ScreenUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerPopup extends PopupWindow {

    private Activity activity;

    /**
     * Replaced on each show(); confirm() skips the report when it is null.
     */
    private DateSelectListener callback;
    private View contentView;
    private Button confirmButton;
    private Button cancelButton;
    //wheel view
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    //取值范围起止
    private int startYear;
    /**
     * Months are 1-based (Calendar.MONTH + 1 in initDefaults), matching the wheel labels and the
     * MM field in toMillis.
     */
    private int startMonth;
    private int startDay;
    private int startHour;
    private int startMinute;
    private long startTime;
    private int endYear;
    private int endMonth;
    private int endDay;
    private int endHour;
    private int endMinute;
    private long endTime;

    private View.OnClickListener clickListener;

    /**
     * Order matters: clickListener must exist before bindListeners, initDefaults fills the bounds
     * the wheels read, and findViews supplies the views every later step uses.
     */
    public DatePickerPopup(Activity activity, long startTime, long endTime) {
        super(activity);
        clickListener = new PopupClickListener(this);
        this.activity = activity;
        this.startTime = startTime;
        this.endTime = endTime;
        initDefaults();
        findViews();
        bindListeners();
        setupWheels();
        setupWindow();
    }

    /**
     * Each getter resolves its field's base offset against the fields above it; the popup is
     * dismissed whether or not a callback was set.
     */
    final void confirm() {
        if (null != callback) {
            callback.onDateSelected(toMillis(getSelectedYear(), getSelectedMonth(), getSelectedDay(), getSelectedHour(), getSelectedMinute()));
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        fadeOut(activity.getWindow());
    }

    /**
     * Builds text such as 2015-3-5-8-7 for 5 March 2015 08:07 and parses it in the default time
     * zone; if parsing fails, 0 is returned.
     */
    private long toMillis(int year, int month, int day, int hour, int minute) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(year)).append("-").
                append(String.valueOf(month)).append("-").
                append(String.valueOf(day)).append("-").
                append(String.valueOf(hour)).append("-").
                append(String.valueOf(minute));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA);
        long time = 0;
        try {
            time = sdf.parse(sb.toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    private void initDefaults() {
        Calendar c = Calendar.getInstance();
        //起始日期
        c.setTimeInMillis(startTime);
        startYear = c.get(Calendar.YEAR);
        startMonth = c.get(Calendar.MONTH) + 1;
        startDay = c.get(Calendar.DAY_OF_MONTH);
        startHour = c.get(Calendar.HOUR_OF_DAY);
        startMinute = c.get(Calendar.MINUTE);
        //截止日期
        c.setTimeInMillis(endTime);
        endYear = c.get(Calendar.YEAR);
        endMonth = c.get(Calendar.MONTH) + 1;
        endDay = c.get(Calendar.DAY_OF_MONTH);
        endHour = c.get(Calendar.HOUR_OF_DAY);
        endMinute = c.get(Calendar.MINUTE);
    }

    private void findViews() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.view_date_selector, null);
        confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        yearWheel = (WheelView) contentView.findViewById(R.id.wheel_year);
        monthWheel = (WheelView) contentView.findViewById(R.id.wheel_month);
        dayWheel = (WheelView) contentView.findViewById(R.id.wheel_day);
        hourWheel = (WheelView) contentView.findViewById(R.id.wheel_hour);
        minuteWheel = (WheelView) contentView.findViewById(R.id.wheel_minute);
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    /**
     * These first adapters simply span startX..endX per field; show() replaces every adapter
     * except the year's, through the update methods, before the popup appears.
     */
    private void setupWheels() {
        setupYearWheel();
        setupMonthWheel();
        setupDayWheel();
        setupHourWheel();
        setupMinuteWheel();
    }

    private void setupYearWheel() {
        styleWheel(yearWheel);
        yearWheel.addScrollingListener(new YearWheelListener(this));
        yearWheel.setAdapter(new NumericWheelAdapter(startYear, endYear));
    }

    private void setupMonthWheel() {
        styleWheel(monthWheel);
        monthWheel.addScrollingListener(new MonthWheelListener(this));
        monthWheel.setAdapter(new NumericWheelAdapter(startMonth, endMonth));
    }

    private void setupDayWheel() {
        styleWheel(dayWheel);
        dayWheel.addScrollingListener(new DayWheelListener(this));
        dayWheel.setAdapter(new NumericWheelAdapter(startDay, endDay));
    }

    private void setupHourWheel() {
        styleWheel(hourWheel);
        hourWheel.addScrollingListener(new HourWheelListener(this));
        hourWheel.setAdapter(new NumericWheelAdapter(startHour, endHour));
    }

    /**
     * No scrolling listener here: minutes are the last wheel, so no other range depends on them.
     */
    private void setupMinuteWheel() {
        styleWheel(minuteWheel);
        minuteWheel.setAdapter(new NumericWheelAdapter(startMinute, endMinute));
    }

    private void styleWheel(WheelView wheel) {
        int selectedTextColor = wheel.getResources().getColor(R.color.blue_010);
        int otherTextColor = wheel.getResources().getColor(R.color.black_221);
        wheel.setCurrentItemTxtColor(selectedTextColor);
        wheel.setOtherItemTxtColor(otherTextColor);
        wheel.setCurrentItemTxtSizePx(wheel.getResources().getDimensionPixelSize(R.dimen.dimen_normal));
        wheel.setOtherItemTxtSizePx(wheel.getResources().getDimensionPixelSize(R.dimen.dimen_low));
        wheel.setVisibleItems(5);
    }

    /**
     * Full screen width and content height; the background drawable lets outside taps and the back
     * key close the focusable popup.
     */
    private void setupWindow() {
        setWidth(ScreenUtil.getScreenWidth(activity));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable(activity.getResources()));
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.popup_anim);
        setContentView(contentView);
    }

    /**
     * Preselects now: the year wheel is positioned directly, then each update method rebuilds its
     * range from the fields above and clamps the current value into it. With start 2015-03-10 and
     * now in February 2015, month 2 is below 3, so the month wheel lands on index 0, March.
     */
    public void show(DateSelectListener callback) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        int nowYear = c.get(Calendar.YEAR);
        int nowMonth = c.get(Calendar.MONTH) + 1;
        int nowDay = c.get(Calendar.DAY_OF_MONTH);
        int nowHour = c.get(Calendar.HOUR_OF_DAY);
        int nowMinute = c.get(Calendar.MINUTE);

        this.callback = callback;
        setYear(nowYear);
        updateMonths(nowMonth);
        updateDays(nowDay);
        updateHours(nowHour);
        updateMinutes(nowMinute);
        update();
        super.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        fadeIn(activity.getWindow());
    }

    private void setYear(int year) {
        yearWheel.setCurrentItem(year - startYear);
    }

    private int getSelectedYear() {
        return yearWheel.getCurrentItem() + startYear;
    }

    /**
     * The month wheel starts at startMonth only in the start year, else at 1, and the index is
     * added to that base. With startMonth 3, index 2 gives May in the start year and March
     * otherwise.
     */
    final int getSelectedMonth() {
        return (startYear == getSelectedYear() ? startMonth : 1) + monthWheel.getCurrentItem();
    }

    /**
     * Same scheme one level down: the base is startDay only while both year and month equal the
     * start, else 1.
     */
    final int getSelectedDay() {
        return (startYear == getSelectedYear() && startMonth == getSelectedMonth() ? startDay : 1) + dayWheel.getCurrentItem();
    }

    /**
     * Outside the start day, hours count from 0, so the index equals the hour; getSelectedMinute
     * follows the same rule one level deeper.
     */
    final int getSelectedHour() {
        return (startYear == getSelectedYear() && startMonth == getSelectedMonth() && startDay == getSelectedDay() ? startHour : 0) + hourWheel.getCurrentItem();
    }

    final int getSelectedMinute() {
        return (startYear == getSelectedYear() && startMonth == getSelectedMonth() && startDay == getSelectedDay() && startHour == getSelectedHour() ? startMinute : 0) + minuteWheel.getCurrentItem();
    }

    /**
     * Range is startMonth..12 in the start year, 1..endMonth in the end year, else 1..12. A
     * suggestion above the range picks the last entry, below it the first; range 3..12 with
     * suggestion 7 gives index 4.
     */
    void updateMonths(int suggestionMonth) {
        int selectedYear = getSelectedYear();
        int startMonth = startYear == selectedYear ? this.startMonth : 1;
        int endMonth = endYear == selectedYear ? this.endMonth : 12;
        monthWheel.setAdapter(new NumericWheelAdapter(startMonth, endMonth, "%02d月"));
        int newMonth = suggestionMonth;
        if (suggestionMonth > endMonth) {
            newMonth = endMonth - startMonth;
        } else if (suggestionMonth < startMonth) {
            newMonth = 0;
        } else {
            newMonth = suggestionMonth - startMonth;
        }
        monthWheel.setCurrentItem(newMonth);
    }

    /**
     * The upper bound is the stored endDay only in the end year and month; otherwise it is the
     * month length from getMaxDayOfMonth. Range 1..30 with suggestion 31 picks index 29, day 30.
     */
    final void updateDays(int suggestionDay) {
        int selectedYear = getSelectedYear();
        int selectedMonth = getSelectedMonth();
        int startDay = startYear == selectedYear && startMonth == selectedMonth ? this.startDay : 1;
        int endDay = endYear == selectedYear && endMonth == selectedMonth ? this.endDay : getMaxDayOfMonth();
        dayWheel.setAdapter(new NumericWheelAdapter(startDay, endDay, "%02d日"));
        int newDay = suggestionDay;
        if (suggestionDay > endDay) {
            newDay = endDay - startDay;
        } else if (suggestionDay < startDay) {
            newDay = 0;
        } else {
            newDay = suggestionDay - startDay;
        }
        dayWheel.setCurrentItem(newDay);
    }

    /**
     * Full 0..23 unless the selected date is the start or end day. On the start day with startHour
     * 8, suggestion 6 is below the range and selects index 0, hour 8.
     */
    final void updateHours(int suggestionHour) {
        int selectedYear = getSelectedYear();
        int selectedMonth = getSelectedMonth();
        int selectedDay = getSelectedDay();
        int startHour = startYear == selectedYear && startMonth == selectedMonth && startDay == selectedDay ? this.startHour : 0;
        int endHour = endYear == selectedYear && endMonth == selectedMonth && endDay == selectedDay ? this.endHour : 23;
        hourWheel.setAdapter(new NumericWheelAdapter(startHour, endHour, "%02d"));
        int newHour = suggestionHour;
        if (suggestionHour > endHour) {
            newHour = endHour - startHour;
        } else if (suggestionHour < startHour) {
            newHour = 0;
        } else {
            newHour = suggestionHour - startHour;
        }
        hourWheel.setCurrentItem(newHour);
    }

    /**
     * Narrowed only when the selected date and hour match a bound; in the start hour with
     * startMinute 30, suggestion 45 becomes index 15.
     */
    final void updateMinutes(int suggestionMinute) {
        int selectedYear = getSelectedYear();
        int selectedMonth = getSelectedMonth();
        int selectedDay = getSelectedDay();
        int selectedHour = getSelectedHour();
        int startMinute = startYear == selectedYear && startMonth == selectedMonth && startDay == selectedDay && startHour == selectedHour ? this.startMinute : 0;
        int endMinute = endYear == selectedYear && endMonth == selectedMonth && endDay == selectedDay && endHour == selectedHour ? this.endMinute : 59;
        minuteWheel.setAdapter(new NumericWheelAdapter(startMinute, endMinute, "%02d"));
        int newMinute = suggestionMinute;
        if (suggestionMinute > endMinute) {
            newMinute = endMinute - startMinute;
        } else if (suggestionMinute < startMinute) {
            newMinute = 0;
        } else {
            newMinute = suggestionMinute - startMinute;
        }
        minuteWheel.setCurrentItem(newMinute);
    }

    /**
     * Asks DateUtil for the length of the selected month via its first day; if DateUtil.toMillis
     * returns 0 or less, 30 days are assumed.
     */
    private int getMaxDayOfMonth() {
        long time = DateUtil.toMillis(getSelectedYear(), getSelectedMonth(), 1);
        return time > 0 ? DateUtil.getDaysOfMonth(time) : 30;
    }

    /**
     * Animates the activity window's alpha from 1.0 to 0.5 over 200 ms; AlphaUpdateListener writes
     * each frame into the window attributes.
     */
    private void fadeIn(Window window) {
        ValueAnimator va = ValueAnimator.ofFloat(new float[]{1.0f, 0.5f});
        va.setDuration(200L);
        va.setInterpolator(new AccelerateInterpolator());
        va.addUpdateListener(new AlphaUpdateListener(this, window));
        va.start();
    }

    /**
     * Reverse animation, 0.5 back to 1.0 over 200 ms, with frames handed to
     * WindowAlphaFadeOutListener.
     */
    private static void fadeOut(Window window) {
        ValueAnimator va = ValueAnimator.ofFloat(new float[]{0.5f, 1.0f});
        va.setDuration(200L);
        va.setInterpolator(new AccelerateInterpolator());
        va.addUpdateListener(new WindowAlphaFadeOutListener(window));
        va.start();
    }
}
