/*
 * Stores the bound printer's address and name as two separate strings in one private preferences
 * file, through static read and write helpers.
 */
package printer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 记住已绑定的蓝牙打印机（地址与名称），存在 SharedPreferences 中。
 */
public class BoundDeviceStore {
    private static final String PREFS = "bluetooth_printer";
    private static final String KEY_ADDRESS = "bound_address";
    private static final String KEY_NAME = "bound_name";

    private static SharedPreferences prefs(Context context) {
        // Using the application context lets any Context be passed in without keeping an activity
        // alive.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getBoundAddress(Context context) {
        // Returns "" when nothing is saved, so callers should test for empty rather than null.
        return prefs(context).getString(KEY_ADDRESS, "");
    }

    public static void saveBoundAddress(Context context, String address) {
        // apply updates memory at once and writes to disk in the background. Address and name are
        // saved by separate calls, so the two can be out of step between those calls.
        prefs(context).edit().putString(KEY_ADDRESS, address).apply();
    }

    public static String getBoundName(Context context) {
        return prefs(context).getString(KEY_NAME, "");
    }

    public static void saveBoundName(Context context, String name) {
        prefs(context).edit().putString(KEY_NAME, name).apply();
    }
}
