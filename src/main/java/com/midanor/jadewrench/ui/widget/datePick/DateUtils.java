/*
 * Parses strict yyyy-MM-dd text and compares days: isAfterToday compares against local midnight
 * today, and isAfterDay compares two dates. Text that does not parse, or a date that does not
 * exist, throws ParseException to the caller.
 */
package com.midanor.jadewrench.ui.widget.datePick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date checks on "yyyy-MM-dd" texts, as the date picker writes them.
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd";

    private static Date parse(String date) throws ParseException {
        // A new formatter is made per call, as SimpleDateFormat is not thread-safe; strict parsing
        // rejects e.g. 2021-02-30 instead of rolling it into March.
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setLenient(false);
        return format.parse(date);
    }

    /**
     * True when today is on or after the given day, that is, the day is not later than today (a
     * deadline that has to lie in the future is then refused).
     */
    public static boolean isAfterToday(String date) throws ParseException {
        Date day = parse(date);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // A date equal to today parses to the same midnight, so today gives true and tomorrow
        // gives false.
        return !day.after(today.getTime());
    }

    /**
     * True when the first day lies after the second one.
     */
    public static boolean isAfterDay(String first, String second) throws ParseException {
        // Two equal days give false.
        return parse(first).after(parse(second));
    }
}
