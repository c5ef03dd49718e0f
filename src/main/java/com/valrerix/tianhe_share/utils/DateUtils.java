/*
 * Formats and parses dates with a new SimpleDateFormat on each call, in the default locale and
 * time zone. Weekday names and whole-day differences are built on those two operations.
 */
package com.valrerix.tianhe_share.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: SUNDAY is 1, so index 0 is Sunday and index 6 is
     * Saturday.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentTime() {
        return formatDate(new Date(), "yyyy-MM-dd");
    }

    /**
     * 明天，yyyy-MM-dd
     */
    public static String getNextDayTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return formatDate(calendar.getTime(), "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        // A fresh formatter per call means no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 解析 yyyy-MM-dd HH:mm 格式的时间，失败返回null
     */
    public static Date getDate(String time) {
        return getDate(time, "yyyy-MM-dd HH:mm");
    }

    public static Date getDate(String time, String pattern) {
        try {
            // parse reads from the start of the text and ignores anything left over, so a value
            // with a time after the date still parses with yyyy-MM-dd.
            return new SimpleDateFormat(pattern).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 星期几，如"周一"
     */
    public static String getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A null date, for example from a failed parse in strToDate, makes setTime throw.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * yyyy-MM-dd 开头的日期字符串是星期几
     */
    public static String strToDate(String date) {
        return getWeek(getDate(date, "yyyy-MM-dd"));
    }

    /**
     * 两个时间相隔的自然天数（end - start）
     */
    public static int daysBetween(Date start, Date end) {
        Date startDay = getDate(formatDate(start, "yyyy-MM-dd"), "yyyy-MM-dd");
        Date endDay = getDate(formatDate(end, "yyyy-MM-dd"), "yyyy-MM-dd");
        // Both ends are cut to midnight first, so 23:00 one day and 01:00 the next count as 1.
        // Rounding covers a daylight-saving day of 23 hours, where 23/24 = 0.96 rounds to 1.
        return (int) Math.round((endDay.getTime() - startDay.getTime()) / (1000.0 * 60 * 60 * 24));
    }
}
