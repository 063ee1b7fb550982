/*
 * Small date and number helpers: a day-level comparison against today, a seconds-to-clock-text
 * formatter, and a difference of two numeric strings clamped at zero.
 */
package cn.cynovan.icom.insurance.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DateTimeUtils {

    /**
     * Today is formatted and parsed back through the same yyyy-MM-dd pattern, so both dates sit at
     * midnight and a date equal to today counts as not before. Unparseable text returns false, but
     * a null dateStr throws from parse.
     */
    public static boolean isDateNotBeforeToday(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean result = false;
        try {
            Date date = sdf.parse(dateStr);
            String today = sdf.format(new Date());
            Date todayDate = sdf.parse(today);
            result = !date.before(todayDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Splits seconds into hours, minutes and seconds and pads each to two digits, leaving hours
     * out when zero. Example: 75 gives mm=1, ss=15, so "01:15"; 3725 gives mm=62, then hh=1, mm=2,
     * ss=5, so "01:02:05". Hours of 100 or more print unpadded, and a negative input stays
     * unpadded in the seconds field, e.g. -5 gives "00:-5".
     */
    public static String formatDuration(int i) {
        int mm;
        int ss;
        int hh;
        if (i >= 60) {
            mm = i / 60;
            ss = i % 60;
        } else {
            mm = 0;
            ss = i;
        }
        if (mm >= 60) {
            hh = mm / 60;
            mm %= 60;
        } else {
            hh = 0;
        }
        if (hh == 0) {
            if (mm < 10) {
                if (ss < 0 || ss >= 10) {
                    return "0" + mm + ":" + ss;
                }
                return "0" + mm + ":0" + ss;
            }
            if (ss < 10) {
                return mm + ":0" + ss;
            }
            return mm + ":" + ss;
        }
        if (hh < 10) {
            if (mm < 10) {
                if (ss < 10) {
                    return "0" + hh + ":0" + mm + ":0" + ss;
                }
                return "0" + hh + ":0" + mm + ":" + ss;
            }
            if (ss < 10) {
                return "0" + hh + ":" + mm + ":0" + ss;
            }
            return "0" + hh + ":" + mm + ":" + ss;
        }
        if (mm < 10) {
            if (ss < 10) {
                return hh + ":0" + mm + ":0" + ss;
            }
            return hh + ":0" + mm + ":" + ss;
        }
        if (ss < 10) {
            return hh + ":" + mm + ":0" + ss;
        }
        return hh + ":" + mm + ":" + ss;
    }

    /**
     * Null or empty strings count as 0, and non-numeric text throws NumberFormatException.
     * Examples: ("3", "10") gives 7, ("5", "3") gives max(-2, 0) = 0, and ("3", "") gives 0.
     */
    public static int calcNonNegativeDiff(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        int intStart = Integer.parseInt(str);
        if (TextUtils.isEmpty(str2)) {
            str2 = "0";
        }
        return Math.max(Integer.parseInt(str2) - intStart, 0);
    }
}
