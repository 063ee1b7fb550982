/*
 * Resolves the app's working directories under external cache and the public Downloads folder,
 * creating each on demand through IoUtils.ensureDir, and turns files into Uris that other apps can
 * open. getUriForFile picks a FileProvider content Uri or a plain file Uri by API level. openFile
 * relies on it to hand a file to a viewer activity. scanMediaFile asks the media scanner to index
 * a Uri, and isImageFile is a pure extension check on a path string.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import storage.PermissionSettings;

import java.io.File;

/**
 * App文件管理工具类
 * 
 */
public abstract class AppFileUtils {

    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    /**
     * 获取下载缓存路径
     * 
     * @param context 上下文
     */
    public static File getCourseDir(Context context) {
        // The subdirectory sits under the external cache dir, so it goes when the app's cache is
        // cleared. ensureDir also deletes a plain file at the path before creating it, and the
        // File is returned whatever ensureDir reports.
        File dir = new File(getExternalCacheDir(context), "download/course");
        IoUtils.ensureDir(dir);
        return dir;
    }

    public static File getDownloadDir(Context context) {
        // Without storage permission the caller gets null instead of a directory, so every caller
        // must check for null before use.
        if (!PermissionSettings.getInstance().hasStoragePermission(context)) {
            return null;
        }
        // The path is the public Downloads folder plus an exampleapp subfolder, which lies outside
        // the app's private storage.
        File tempFile = new File(Environment.getExternalStorageDirectory() + File.separator
            + Environment.DIRECTORY_DOWNLOADS + File.separator + "exampleapp");
        IoUtils.ensureDir(tempFile);
        return tempFile;
    }

    /**
     * 获取分享缓存路径
     * 
     * @param context 上下文
     */
    public static File getShareDir(Context context) {
        File dir = new File(getExternalCacheDir(context), "download/share");
        IoUtils.ensureDir(dir);
        return dir;
    }

    /**
     * Android 7.0 callbackDataFile 使用FileProvider 返回Uri
     * 
     * @param context 上下文
     * @param file 下载文件
     */
    public static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(),
                "cn.cynovan.icom.insurance.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    public static boolean isImageFile(String filePath) {
        // The extension is the text after the last dot: "a/photo.JPG" gives "JPG", which matches
        // because case is ignored. A path with no dot is compared whole, and a null path throws
        // NullPointerException.
        String[] filePaths = filePath.split("\\.");
        String fileEnd = filePaths[filePaths.length - 1];

        return fileEnd.equalsIgnoreCase("jpg") || fileEnd.equalsIgnoreCase("png")
            || fileEnd.equalsIgnoreCase("JPEG");
    }

    public static void scanMediaFile(Context context, Uri uri) {
        // The broadcast asks the system media scanner to index the given Uri so media apps can
        // list the file.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        context.sendBroadcast(mediaScanIntent.setData(uri));
    }

    /**
     * 打开文件
     * 
     * @param context 上下文
     * @param file 文件
     * @param type 类型
     */
    public static void openFile(Context context, File file, String type) {
        // A null context returns silently, but a null file still reaches getUriForFile and throws
        // NullPointerException.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 增加读写权限
        intent.setFlags(0x00000001);
        // setFlags above replaces any existing flags, so it must run before every addFlags call or
        // their bits would be lost.
        intent.addFlags(0x00000002);
        // 适配7.0
        Uri uri = getUriForFile(context, file);
        intent.setDataAndType(uri, type);
        // Starting an activity from a non-Activity context, such as an Application or Service,
        // needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no installed app handles the Uri with the given MIME type, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        context.startActivity(intent);
    }
}
