package com.tordadex.weishang;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats and parses dates with a SimpleDateFormat pattern, in the default time zone.
 */
public class TimeUtils {

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** The current time in the given pattern. */
    public static String formatNow(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /** Returns null when the text does not match the pattern. */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
