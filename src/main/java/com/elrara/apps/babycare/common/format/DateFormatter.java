package com.elrara.apps.babycare.common.format;

import com.elrara.apps.babycare.baby.setting.BabyPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Unified utility for formatting age and dates
 */
public class DateFormatter {

    /**
     * Format a month-offset age description
     * <=0 months: "出生当天"
     * <=24 months: "N月龄"
     * >24 months: "N岁"
     */
    public static String formatAge(int month_age) {
        // Zero and negative month offsets both read as the day of birth.
        if (month_age <= 0) {
            return "出生当天";
        } else if (month_age <= 24) {
            return month_age + "月龄";
        } else {
            // Above 24 months the age is whole years, rounded down: 30 months gives 2岁 and 36
            // gives 3岁.
            int age = month_age / 12;
            return age + "岁";
        }
    }

    /**
     * Format a month-offset due date
     */
    public static String formatMonthDueDate(int month_age) {
        long birth = BabyPrefs.getBabyBirth();
        // A month counts as exactly 30 days after the stored birth time. The long cast must come
        // first: one month is 2,592,000,000 ms, which is already past the int range.
        long targetTime = birth + (long) month_age * 30 * 24 * 60 * 60 * 1000L;
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads. It uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(targetTime));
    }

    /**
     * Format a day-offset age description
     * <=0 days: "出生当天"
     * <60 days: "出生N天"
     * 60~719 days: "N月龄"
     * >=720 days: "N岁"
     */
    public static String formatAgeDetail(int day_age) {
        if (day_age <= 0) {
            return "出生当天";
        } else if (day_age < 60) {
            return "出生" + day_age + "天";
        } else if (day_age < 720) {
            // Here a month is also 30 days: 95 days gives 3月龄.
            return (day_age / 30) + "月龄";
        } else {
            // A year counts as 360 days, so that 720 days gives 2岁 and matches the 24-month limit.
            // 1000 days gives 2岁.
            int age = day_age / 360;
            return age + "岁";
        }
    }

    /**
     * Format a day-offset due date
     */
    public static String formatDayDueDate(int day_age) {
        long birth = BabyPrefs.getBabyBirth();
        // Cast before multiplying: 25 days is 2,160,000,000 ms, which is past the int range.
        long targetTime = birth + (long) day_age * 24 * 60 * 60 * 1000L;
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(targetTime));
    }

    /**
     * Get the target time for a month offset from birth
     */
    public static long monthOffsetMillis(int month_age) {
        long birth = BabyPrefs.getBabyBirth();
        // This uses the same 30-day month as formatMonthDueDate, so the dates compared elsewhere
        // match the dates shown.
        return birth + (long) month_age * 30 * 24 * 60 * 60 * 1000L;
    }

    /**
     * Get the target time for a day offset from birth
     */
    public static long dayOffsetMillis(int day_age) {
        long birth = BabyPrefs.getBabyBirth();
        return birth + (long) day_age * 24 * 60 * 60 * 1000L;
    }

    /**
     * Format a month-offset date with weekday
     * Format: "yyyy-MM-dd EEEE"
     */
    public static String formatMonthOffsetWeekday(int month_age) {
        long birth = BabyPrefs.getBabyBirth();
        long targetTime = birth + (long) month_age * 30 * 24 * 60 * 60 * 1000L;
        return formatWeekday(targetTime);
    }

    /**
     * Format a day-offset date with weekday
     */
    public static String formatDayOffsetWeekday(int day_age) {
        long birth = BabyPrefs.getBabyBirth();
        long targetTime = birth + (long) day_age * 24 * 60 * 60 * 1000L;
        return formatWeekday(targetTime);
    }

    /**
     * Format epoch millis to yyyy-MM-dd EEEE
     */
    public static String formatWeekday(long time) {
        // EEEE gives the full weekday name in the default locale.
        return new SimpleDateFormat("yyyy-MM-dd EEEE").format(new Date(time));
    }

    /**
     * Format a date (epoch millis) as yyyy-MM-dd EEEE
     */
    public static String formatDateWithWeekday(long date) {
        return new SimpleDateFormat("yyyy-MM-dd EEEE").format(new Date(date));
    }
}
