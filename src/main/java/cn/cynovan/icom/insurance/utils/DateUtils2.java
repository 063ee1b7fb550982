/*
 * Converts between date strings and epoch milliseconds and checks calendar facts, creating a fresh
 * SimpleDateFormat or Calendar on every call so no formatter is shared. Parse failures are caught
 * and turned into "", 0 or false.
 */
package cn.cynovan.icom.insurance.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateUtils2 {

    /**
     * 格式化（yyyy-MM-dd'T'HH:mm:ss[，2017-07-26T02:31:02]）为 -> （yyyy-MM-dd HH:mm:ss[，2017-07-26 10:31:02]）
     */
    public static String convertUtcToLocal(String dateStr) {
        try {
            DateFormat utcFmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            DateFormat localFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Input is read as UTC and output written in Asia/Shanghai, not the device zone; null
            // or malformed input lands in the catch and yields "".
            utcFmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = utcFmt.parse(dateStr);
            localFmt.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return d != null ? localFmt.format(d) : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatMillis(long val) {
        return formatMillisWithPattern(val, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatMillisWithPattern(long val, String pattern) {
        // Uses the device's default zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(val));
    }

    public static long parseMillis(String sVal, String pattern) {
        // Any parse failure, null input included, returns 0.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            Date d = sdf.parse(sVal);
            return d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getNextYearMillis() {
        Calendar cal = Calendar.getInstance();
        // 增加一年

        cal.add(Calendar.YEAR, 1);
        return cal.getTimeInMillis();

    }

    public static long addToDate(long date, int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        // Fields are added year, then month, then day, each clamped to the month's length:
        // 2020-01-31 plus one month and one day gives 2020-02-29, then 2020-03-01.
        cal.add(Calendar.YEAR, year);
        cal.add(Calendar.MONTH, month);
        cal.add(Calendar.DATE, day);
        return cal.getTimeInMillis();
    }

    private static boolean isSameDayAsToday(Date date, String datePattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        // Both day strings use the same pattern in the default zone.
        return sdf.format(date).equals(sdf.format(new Date()));
    }

    public static boolean isToday(long date) {
        return isSameDayAsToday(new Date(date), "yyyy-MM-dd");
    }


    public static boolean isValidDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Strict parsing plus the round trip below rejects month 13 and unpadded or trailing
            // text: "2020-1-5" parses but reformats to "2020-01-05" and fails.
            dateFormat.setLenient(false);
            Date date = dateFormat.parse(text);
            if (date == null) {
                return false;
            }
            String reformat = dateFormat.format(date);
            return text.equals(reformat);

        } catch (Exception e) {
            return false;
        }
    }
}
