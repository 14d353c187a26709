// Stand-in for com.blankj.utilcode.utils.TimeUtils of the old AndroidUtilCode 1.x (package ...utils, not
// served by any registry; the served 1.30.x has other signatures). Written from this app's calls.
package com.blankj.utilcode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats used by the callers: "yyyy-MM-dd HH:mm:ss" by default (chat createTime, compared as
 * text), "yyyy-MM-dd HH:mm" for the chat time label (date2String), "yyyy-MM-dd" for dates
 * (DEFAULT_SDF2, date2String3).
 */
public class TimeUtils {

    public static final SimpleDateFormat DEFAULT_SDF2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getCurTimeString() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(new Date());
    }

    public static String getCurTimeString(SimpleDateFormat format) {
        return milliseconds2String(System.currentTimeMillis(), format);
    }

    public static Date getCurTimeDate() {
        return new Date();
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String date2String2(Date date) {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(date);
    }

    /** "yyyy-MM-dd". */
    public static String date2String3(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public static String milliseconds2String(long milliseconds, SimpleDateFormat format) {
        synchronized (format) {
            return format.format(new Date(milliseconds));
        }
    }

    /** The date the text gives in this format, or null when it does not parse. */
    public static Date string2Date(String time, SimpleDateFormat format) {
        synchronized (format) {
            try {
                return format.parse(time);
            } catch (ParseException e) {
                return null;
            }
        }
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time, or -1 when it does not parse. */
    public static long string2Milliseconds(String time) {
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
