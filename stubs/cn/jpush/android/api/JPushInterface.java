// Stand-in for JPush's JPushInterface: no push service here, so the device never registers
// (the registration id stays empty) and no push notifications are shown.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * The flag is ignored here; JPush uses it to turn its debug logging on or off.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void clearAllNotifications(Context context) {
    }
}
