/*
 * Reads the app-wide notification switch and opens the system screen where the user can change it.
 * Both methods need a live Activity, which supplies the package name and starts the settings
 * screen.
 */
package cn.cynovan.icom.insurance.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限检查与设置页跳转
 */
public abstract class PermissionUtils {

    /**
     * Reports the app-level switch for this package as the platform holds it. It does not look at
     * individual notification channels.
     */
    public static boolean isNotificationEnabled(Activity activity) {
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings; older systems get the app details page.
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent;
        // Android 8.0 (API 26) added a per-app notification page, addressed by a package extra.
        // Earlier releases only offer the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
