/*
 * Decides whether the app may use shared storage and opens the system screen where the user can
 * grant it. On Android 11 (R) and later, the test is whether the app is an external storage
 * manager; below that, both storage runtime permissions must be granted. getPermissions is the
 * hook subclasses override, while the three check methods always test storage. openSettings opens
 * all-files access from R on, or the app details page before it, and the result comes back under
 * the given requestCode.
 */
package storage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * 存储权限：Android 11 以下为读写外部存储的运行时权限，11 及以上为“所有文件访问”，需到设置页开启。
 */
public class PermissionSettings {
    private static final PermissionSettings INSTANCE = new PermissionSettings();

    /**
     * Protected so a subclass can supply its own permission list while keeping these checks.
     */
    protected PermissionSettings() {
    }

    public static PermissionSettings getInstance() {
        return INSTANCE;
    }

    public List<String> getStoragePermissions() {
        return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** 需要申请的运行时权限（存储）。 */
    public List<String> getPermissions() {
        // A subclass override changes what is requested without changing the checks below.
        return getStoragePermissions();
    }

    public boolean hasStoragePermission(Context context) {
        // From R on, the two runtime permissions are not consulted at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        // Returns false at the first permission not granted, so both must be granted to pass.
        for (String permission : getStoragePermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * hasPermission and isGranted are the same storage check under two names.
     */
    public boolean hasPermission(Activity activity) {
        return hasStoragePermission(activity);
    }

    public boolean isGranted(Activity activity) {
        return hasStoragePermission(activity);
    }

    /** 打开本应用的“所有文件访问”设置页，结果回到 requestCode。 */
    public void openSettings(Activity activity, int requestCode) {
        activity.startActivityForResult(settingsIntent(activity), requestCode);
    }

    public void openSettings(Fragment fragment, int requestCode) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        fragment.startActivityForResult(settingsIntent(fragment.requireContext()), requestCode);
    }

    private static Intent settingsIntent(Context context) {
        // The package: URI points the settings screen at this app's own entry.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
