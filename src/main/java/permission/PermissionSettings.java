package permission;

/**
 * 同 storage.PermissionSettings（文件工具里用它判断存储权限）。
 */
public class PermissionSettings extends storage.PermissionSettings {

    protected PermissionSettings() {
    }
}
