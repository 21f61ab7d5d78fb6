/*
 * Static conversions between Date and strings, each building a fresh SimpleDateFormat on every
 * call, so no formatter is shared. All use the default time zone, and all but format use the
 * device's default locale. On a parse failure, ConverToDate4, str2Date and str2Date2 print a stack
 * trace and return null, whereas ConverToDate throws.
 */
package com.lanrelio.xianclient.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {// 字符串转日期

    /**
     * The pattern has literal characters after the year, month and day. The single M and d accept
     * one- or two-digit values, and a ParseException goes to the caller.
     */
    public static Date ConverToDate(String strDate) throws Exception {
        DateFormat df = new SimpleDateFormat("yyyy\u5e74M\u6708d\u65e5");
        return df.parse(strDate);
    }

    /**
     * Keeps only the two-digit hour of a "yyyy-M-d HH:mm" string, so a time of 09:30 gives "09".
     * Null or unparsable input returns null.
     */
    public static String ConverToDate4(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-M-d HH:mm");
            Date date = df.parse(strDate);
            return new SimpleDateFormat("HH").format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date changeDate(Date date, int day) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        // The month and year roll over, e.g. Jan 31 plus 1 gives Feb 1; a negative day goes back.
        gc.add(Calendar.DATE, day);
        date = gc.getTime();
        return date;
    }

    public static String format(String pattern, Date date) {
        // Locale.CHINA fixes month and weekday names whatever the device locale is.
        DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return dateFormat.format(date);
    }

    // 日期转字符串
    public static String getDate(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return df.format(date);
    }

    // 日期转字符串
    public static String getHourStr(Date date) {
        DateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(date);
    }

    // 日期转月份字符串
    public static String getMonthStr(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy\u5e74MM\u6708");
        return df.format(date);
    }

    // 日期转月份字符串
    public static String getMonthStr2(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM");
        return df.format(date);
    }

    /**
     * Returns the day of the month from 1 to 31, formatted as text and then parsed, so the 5th
     * gives 5.
     */
    public static int getTodayInt(Date d) {
        DateFormat df = new SimpleDateFormat("d");
        return Integer.parseInt(df.format(d));
    }

    public static String getTodayStr2(Date d) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(d);
    }

    public static String getTodayStr3(Date d) {
        DateFormat df = new SimpleDateFormat("M\u6708d\u65e5");
        return df.format(d);
    }

    /**
     * Parsing is lenient, so an out-of-range month or day rolls over instead of failing. Text
     * after the minutes is ignored.
     */
    public static Date str2Date(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Works like str2Date without the time part, so the result is midnight in the default time
     * zone.
     */
    public static Date str2Date2(String strDate) {
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
