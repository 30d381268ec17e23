package com.tordadex.weishang;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {

    /** Plain formatting with the given format, e.g. "09:05" for "HH:mm". */
    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }
}
