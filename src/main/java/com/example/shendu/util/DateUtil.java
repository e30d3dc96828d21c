/*
 * Converts between Date, epoch milliseconds and strings with SimpleDateFormat, Locale.CHINA and
 * the pattern held in a DateStyle's value. Every format and parse builds its own formatter, so no
 * instance is shared between calls. getIntervalDays parses both strings as YYYY_MM_DD and turns
 * the millisecond gap into whole days.
 */
package com.example.shendu.util;

import com.example.shendu.bean.DateStyle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * 86,400,000 ms in one day.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public static String getToday() {
        return dateToString(new Date(), DateStyle.YYYY_MM_DD);
    }

    /**
     * 时间戳转yyyy-MM-dd
     */
    public static String getNormalDate(long time) {
        return dateToString(new Date(time), DateStyle.YYYY_MM_DD);
    }

    /**
     * 时间戳转yyyy-MM-dd HH:mm:ss，为空时返回""
     */
    public static String getNormalDateTime(Long time) {
        // A null Long gives an empty string instead of a formatted date.
        return time == null ? "" : dateToString(new Date(time), DateStyle.YYYY_MM_DD_HH_MM_SS);
    }

    public static String getDateStr(Date date, DateStyle style) {
        return dateToString(date, style);
    }

    public static String dateToString(Date date, DateStyle style) {
        // A new SimpleDateFormat per call, since one instance keeps mutable state between format
        // and parse calls.
        return new SimpleDateFormat(style.value, Locale.CHINA).format(date);
    }

    public static Date stringToDate(String date, DateStyle style) {
        return stringToDate(date, style.value);
    }

    /**
     * 解析失败时返回null
     */
    public static Date stringToDate(String date, String pattern) {
        // Parsing starts at the beginning of the string and may ignore trailing text; text that
        // does not match the pattern gives null.
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 比较两个时间：早于返回-1，相等返回0，晚于返回1
     */
    public static int compare(Date date1, Date date2) {
        return date1.compareTo(date2);
    }

    /**
     * 两个yyyy-MM-dd日期相差的天数（date1 - date2）
     */
    public static int getIntervalDays(String date1, String date2) {
        long diff = stringToDate(date1, DateStyle.YYYY_MM_DD).getTime()
                - stringToDate(date2, DateStyle.YYYY_MM_DD).getTime();
        // Rounds rather than truncates, so a gap that is not an exact number of days, such as 23
        // hours (23/24 ≈ 0.96), still counts as 1 day; 48 hours gives 2, and a date1 earlier than
        // date2 gives a negative count.
        return (int) Math.round((double) diff / DAY_MILLIS);
    }
}
