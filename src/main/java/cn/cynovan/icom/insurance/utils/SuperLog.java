/*
 * Thin gate over android.util.Log: each method drops the message when enabled is false or the text
 * (or the tag) is empty, and otherwise logs under the fixed "superFileLog" tag or a caller-given
 * tag.
 */
package cn.cynovan.icom.insurance.utils;

import android.text.TextUtils;
import android.util.Log;

public abstract class SuperLog {

    /**
     * Starts true, and nothing in this class changes it.
     */
    private static boolean enabled = true;

    public static void logDebug(String str) {
        if (!enabled || TextUtils.isEmpty(str)) {
            return;
        }
        Log.d("superFileLog", str);
    }

    public static void logDebugTag(String str, String str2) {
        if (!enabled || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return;
        }
        Log.d(str, str2);
    }

    public static void logError(String str) {
        if (!enabled || TextUtils.isEmpty(str)) {
            return;
        }
        Log.e("superFileLog", str + "");
    }
}
