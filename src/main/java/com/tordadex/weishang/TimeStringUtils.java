/*
 * Turns timestamps into short Chinese display strings relative to the current time. Each
 * getTimeString overload reads year, month and day of month from two Calendar instances, one for
 * now and one for the timestamp, and picks a pattern: time of day for today, 昨天 for yesterday,
 * otherwise a weekday or a date. The Context overloads also follow the device's 12/24-hour setting
 * and prefix times with a period word from getDayPeriod. All formatting passes through formatDate,
 * which builds a new SimpleDateFormat for each call in the default locale and time zone.
 */
package com.tordadex.weishang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeStringUtils {

    /**
     * 将时间戳转为字符串 <br>
     * 示例：11:11、昨天、星期二、9月5日、2015年9月5日
     */
    public static String getTimeString(Date date) {
        // A null Date returns an empty string instead of throwing.
        if (date == null)
            return "";
        return getTimeString(Long.valueOf(date.getTime()));
    }

    /**
     * 将时间戳转为字符串 <br>
     * 示例：11:11、昨天、星期二、9月5日、2015年9月5日
     */
    public static String getTimeString(Long cc_time) {
        String whichDay;
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            Calendar cal = Calendar.getInstance();
            Calendar otherCal = Calendar.getInstance();
            otherCal.setTimeInMillis(cc_time);
            if (cal.get(Calendar.YEAR) == otherCal.get(Calendar.YEAR)) {
                if (cal.get(Calendar.MONTH) == otherCal.get(Calendar.MONTH)) {
                    int dayNow = cal.get(Calendar.DAY_OF_MONTH);
                    int dayOther = otherCal.get(Calendar.DAY_OF_MONTH);
                    // The day difference is only computed inside the same month. So the last day
                    // of the previous month is shown as a date, not 昨天. A negative difference (a
                    // later day this month) falls to default. Example: today the 10th, timestamp
                    // the 7th, 10 - 7 = 3, weekday name.
                    switch (dayNow - dayOther) {
                        case 0:
                            whichDay = formatDate(cc_time, "HH:mm");
                            break;
                        case 1:
                            whichDay = "昨天 ";
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1
                            // indexes weeks from 星期日.
                            whichDay = weeks[otherCal.get(Calendar.DAY_OF_WEEK) - 1] + " ";
                            break;
                        default:
                            whichDay = formatDate(cc_time, "M月d日");
                            break;
                    }
                } else {
                    whichDay = formatDate(cc_time, "M月d日");
                }
            } else {
                whichDay = formatDate(cc_time, "yyyy年M月d日");
            }
            return whichDay;
        } catch (Exception ex) {
            // Any failure, including a null Long failing to unbox in setTimeInMillis, is logged
            // and gives an empty string.
            Log.e("getTimeString", ex.getMessage());
            return "";
        }
    }

    /**
     * 将时间戳转为字符串 <br>
     * 示例：11:11、下午6:11、昨天 11:11、9月5日 上午9:11
     */
    public static String getTimeString(Date date, Context context) {
        // Unlike the one-argument Date overload, a null date is not checked and throws here.
        return getTimeString(date.getTime(), context);
    }

    /**
     * 将时间戳转为字符串 <br>
     * 示例：11:11、下午6:11、昨天 11:11、9月5日 上午9:11
     */
    public static String getTimeString(Long cc_time, Context context) {
        String whichDay;
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            Calendar cal = Calendar.getInstance();
            Calendar otherCal = Calendar.getInstance();
            otherCal.setTimeInMillis(cc_time);
            if (cal.get(Calendar.YEAR) == otherCal.get(Calendar.YEAR)) {
                if (cal.get(Calendar.MONTH) == otherCal.get(Calendar.MONTH)) {
                    int dayNow = cal.get(Calendar.DAY_OF_MONTH);
                    int dayOther = otherCal.get(Calendar.DAY_OF_MONTH);
                    switch (dayNow - dayOther) {
                        case 0:
                            // 12-hour mode: hh gives 01–12 with one leading zero removed, and the
                            // prefix comes from the 24-hour hour. Example: 18:05 gives "06:05",
                            // then "6:05"; HH 18 gives 晚上, so the result is "晚上6:05".
                            if (!DateFormat.is24HourFormat(context)) {
                                String time = formatDate(cc_time, "hh:mm");
                                if (time.startsWith("0")) {
                                    time = time.substring(1);
                                }
                                whichDay = getDayPeriod(formatDate(cc_time, "HH")) + time;
                                break;
                            }
                            // Reached only in 24-hour mode, because the 12-hour branch breaks
                            // first.
                            whichDay = formatDate(cc_time, "HH:mm");
                            break;
                        case 1:
                            // formatWithPeriod keeps the HH:mm pattern even in 12-hour mode. So
                            // 21:11 becomes "晚上21:11", and 08:11 becomes "早上8:11".
                            whichDay = "昨天 " + formatWithPeriod(DateFormat.is24HourFormat(context), cc_time, "HH:mm");
                            break;
                        // Any other difference, including 2–6 days ago and later days, shows date
                        // plus time. Passing false always adds the period prefix whatever the
                        // device setting is.
                        default:
                            whichDay = formatDate(cc_time, "M月d日") + " " + formatWithPeriod(false, cc_time, "HH:mm");
                            break;
                    }
                } else {
                    whichDay = formatDate(cc_time, "M月d日") + " " + formatWithPeriod(false, cc_time, "HH:mm");
                }
            } else {
                whichDay = formatDate(cc_time, "yyyy年M月d日") + " " + formatWithPeriod(false, cc_time, "HH:mm");
            }
            return whichDay;
        } catch (Exception ex) {
            Log.e("getTimeString", ex.getMessage());
            return "";
        }
    }

    /**
     * 返回带前缀的时间
     *
     * @param is24HourFormat 是否是24小时制
     * @param cc_time        时间戳
     * @param format         时间格式
     * @return 示例：08:11、上午8:11、晚上21:11
     */
    private static String formatWithPeriod(boolean is24HourFormat, Long cc_time, String format) {
        // Example: 08:11 becomes "8:11"; hour "08" gives 早上, so "早上8:11". In 24-hour mode the
        // string comes back unchanged, leading zero kept.
        if (!is24HourFormat) {
            String time = formatDate(cc_time, format);
            if (time.startsWith("0")) {
                time = time.substring(1);
            }
            String hour = formatDate(cc_time, "HH");
            String dayPeriod = getDayPeriod(hour);
            time = dayPeriod + time;
            return time;
        }
        return formatDate(cc_time, format);
    }

    /**
     * 获取前缀
     */
    private static String getDayPeriod(String hour) {
        // Expects a 24-hour string such as from pattern HH: 0–6 gives 凌晨, 7–8 早上, 9–11 上午, 12 中午,
        // 13–17 下午, 18–23 晚上.
        int hour_int = Integer.parseInt(hour);
        if (hour_int < 7) {
            return "凌晨";
        } else if (hour_int < 9) {
            return "早上";
        } else if (hour_int < 12) {
            return "上午";
        } else if (hour_int < 13) {
            return "中午";
        } else if (hour_int < 18) {
            return "下午";
        } else {
            return "晚上";
        }
    }

    private static String formatDate(long cc_time, String format) {
        return formatDate(new Date(cc_time), format);
    }

    private static String formatDate(Date cc_time, String format) {
        // SimpleDateFormat is not thread-safe, so a new instance per call keeps instances from
        // being shared.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(cc_time);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateOrTime(Date mTime, SimpleDateFormat sdf) {
        String time;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(mTime);
            Calendar now = Calendar.getInstance();
            int nowDay = now.get(Calendar.DAY_OF_YEAR);
            int mTimeDay = cal.get(Calendar.DAY_OF_YEAR);
            // Today means the same day of year and the same year; anything else uses the caller's
            // sdf.
            if (nowDay - mTimeDay == 0 && now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {// 与今天是同一天（年和日都相同）
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                time = timeFormat.format(mTime);
            } else {
                time = sdf.format(mTime);
            }
            // Strips one leading zero from either result, e.g. "09:30" becomes "9:30" and a caller
            // format giving "08-30" becomes "8-30".
            if (time.startsWith("0")) {
                time = time.substring(1);
            }
            return time;
        } catch (Exception ex) {
            Log.e("getTimeString", ex.getMessage());
            return "";
        }
    }

    /**
     * 将时间戳转为人性化的日期 <br>
     * 示例：08-30 09:11、2015-08-30 09:11
     */
    public static String getTimeString(long longTime) {
        // Only the year is compared, so same-year timestamps leave it out, e.g. "08-30 09:11".
        // Unlike the other overloads there is no try/catch.
        Calendar cal = Calendar.getInstance();
        Calendar otherCal = Calendar.getInstance();
        otherCal.setTimeInMillis(longTime);
        if (cal.get(Calendar.YEAR) == otherCal.get(Calendar.YEAR)) {
            return formatDate(longTime, "MM-dd HH:mm");
        } else {
            return formatDate(longTime, "yyyy-MM-dd HH:mm");
        }
    }
}
