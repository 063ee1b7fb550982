/*
 * Turns a duration, given as a string of seconds, into zero-padded Chinese hour, minute and second
 * text. Empty input returns "0", and text that is not an integer returns "".
 */
package cn.cynovan.icom.insurance.utils;

import android.text.TextUtils;

/**
 * 时长格式化工具
 */
public abstract class DurationFormatUtils {

    /**
     * 时长格式化为分钟显示，如：05分 / 01时55分
     *
     * @param duration 时长字符串，单位为秒
     * @return 格式化后的时长，如：20分
     */
    public static String formatDurationMinutes(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return "0";
        }
        try {
            int t = Integer.parseInt(duration);
            if (t < 3600) { // 时长60分钟以内
                // Under an hour only whole minutes are shown, and the format ignores the extra
                // seconds argument. For example, 125 gives "02分", and 3725 gives "01时02分".
                return String.format("%02d分", t / 60, t % 60);
            } else { // 时长超过60分钟
                return String.format("%02d时%02d分",
                        t / 3600, (t % 3600) / 60, t % 60);
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 时长格式化为完整显示，如：10秒  01分01秒  05时01分20秒
     *
     * @param duration 时长字符串，单位为秒
     * @return 格式化后的时长，如：20时10分05秒
     */
    public static String formatDurationFull(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return "0";
        }
        try {
            int t = Integer.parseInt(duration);
            if (t < 10) { // 时长10秒以内
                return String.format("%02d秒", t % 60);
            } else if (t < 60) { // 时长60秒以内
                return String.format("%02d秒", t % 60);
            } else if (t < 3600) { // 时长60分钟以内
                // For example, 9 gives "09秒", 61 gives "01分01秒", and 18125 gives "05时02分05秒".
                return String.format("%02d分%02d秒",
                        t / 60, t % 60);
            } else { // 时长超过60分钟
                return String.format("%02d时%02d分%02d秒",
                        t / 3600, (t % 3600) / 60, t % 60);
            }
        } catch (Exception e) {
            return "";
        }
    }
}
