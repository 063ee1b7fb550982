/*
 * Parses an end time in one of three formats and compares it with the device clock, in the default
 * time zone. Empty or unparsable input counts as not expired.
 */
package cn.cynovan.icom.insurance.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 限时学习区间的判断：区间结束时间已过即为超时。
 */
public class TimeLimitUtils {
    /**
     * The longest pattern is tried first because DateFormat.parse ignores trailing text. If the
     * date-only pattern came first, it would accept a full timestamp and drop its time of day.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * endTime 早于当前时间返回 true；只有日期时按当天结束计。无法解析时返回 false。
     */
    public static boolean isExpired(String endTime) {
        if (TextUtils.isEmpty(endTime)) {
            return false;
        }
        String text = endTime.trim();
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                Date date = format.parse(text);
                long end = date.getTime();
                // Only the date-only pattern is 10 characters long. Adding 86,399,999 ms moves the
                // end to 23:59:59.999 of that day.
                if (pattern.length() == 10) {
                    end += 24L * 60 * 60 * 1000 - 1;
                }
                return System.currentTimeMillis() > end;
            } catch (ParseException ignored) {
                // 换下一种格式
            }
        }
        return false;
    }

    public static boolean isTimeLimitExceeded(String endTime) {
        return isExpired(endTime);
    }
}
