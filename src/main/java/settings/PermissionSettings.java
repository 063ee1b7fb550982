/*
 * Singleton subclass that keeps the inherited storage checks but replaces getPermissions with the
 * permissions Bluetooth printing needs, chosen by SDK level.
 */
package settings;

import android.Manifest;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

/**
 * 选图/拍照取存储权限（getStoragePermissions，同 storage.PermissionSettings）；蓝牙打印要的运行时权限
 * 是定位与蓝牙（getPermissions）。
 */
public class PermissionSettings extends storage.PermissionSettings {
    /**
     * This instance is separate from the parent's, so storage.PermissionSettings.getInstance()
     * still returns the storage-only variant.
     */
    private static final PermissionSettings INSTANCE = new PermissionSettings();

    protected PermissionSettings() {
    }

    public static PermissionSettings getInstance() {
        return INSTANCE;
    }

    /**
     * The inherited hasPermission and isGranted still check storage, not this list.
     */
    @Override
    public List<String> getPermissions() {
        // From Android 12 (S), scanning and connecting are runtime permissions; below it, only
        // location is requested at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        }
        return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
