/*
 * Streams an HTTP response body into fileName inside a child folder of the public Downloads
 * directory and returns a Uri for it. Before Android Q it writes through a plain File and then
 * calls a media-scan helper; from Q on it inserts a MediaStore Downloads row and writes through
 * the ContentResolver. Both branches copy the body in 8 KiB chunks. When a callback is set, they
 * pass each chunk's length to Progress.changeProgress, and onProgress posts the updates to the UI
 * thread. Instances come only from getDownloadConvert, which sets dir before any conversion.
 */
package com.lzy.okgo.convert;

import app.AppContext;

import app.util.AppFileUtils;
import app.util.IoUtils;

import okhttp3.Response;
import okhttp3.ResponseBody;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUriConvert implements Converter<Uri> {

    public static final String DIR_DOWNLOAD = Environment.DIRECTORY_DOWNLOADS;

    private static final int BUFFER_SIZE = 1024 * 8;
    private Callback<Uri> callback;//在主线程执行的回调

    private final String child;
    /**
     * Not final because getDownloadConvert assigns it after construction, and convertResponse
     * reads it to build filePath.
     */
    private String dir;
    private final String fileName;

    public static FileUriConvert getDownloadConvert(String child, String fileName) {
        FileUriConvert fileUriConvert = new FileUriConvert(child, fileName);
        fileUriConvert.dir = DIR_DOWNLOAD;
        return fileUriConvert;
    }

    private FileUriConvert(String child, String fileName) {
        this.child = child;
        this.fileName = fileName;
    }

    /**
     * 如果是从网络加载数据，在保存文件是产生的进度回调
     */
    private void onProgress(final Progress progress) {
        HttpUtils.runOnUiThread(() -> callback.downloadProgress(progress));
    }

    public void setCallback(Callback<Uri> callback) {
        this.callback = callback;
    }

    @Override
    public Uri convertResponse(Response response) throws IOException {
        Uri result;
        InputStream is = null;
        // The request URL becomes both the url and the tag of every Progress reported for this
        // download.
        String path = response.request().url().toString();
        byte[] buffer = new byte[BUFFER_SIZE];
        ResponseBody body;
        Progress progress;
        String filePath;
        // Before Q an absolute path under the public Downloads directory is needed; from Q
        // MediaStore takes a relative path, so child "apk" gives "Download/apk".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            filePath = new File(Environment.getExternalStoragePublicDirectory(dir), child).getPath();
        } else {
            filePath = dir + File.separator + child;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File dir = new File(filePath);
            IoUtils.ensureDir(dir);
            File file = new File(dir, fileName);
            // Clears whatever already sits at the target name, including a directory, so
            // FileOutputStream can create a fresh file there.
            IoUtils.deleteRecursively(file);
            FileOutputStream os = null;
            try {
                // With no body the result is null, and any earlier file with this name has already
                // been deleted.
                if ((body = response.body()) == null) return null;
                is = body.byteStream();
                progress = new Progress();
                // contentLength is -1 when the server sends no length, so totalSize can be
                // unknown.
                progress.totalSize = body.contentLength();
                progress.fileName = fileName;
                progress.filePath = filePath;
                progress.status = Progress.LOADING;
                progress.url = path;
                progress.tag = path;
                os = new FileOutputStream(file);
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                    if (callback != null) {
                        // Runs only when a callback was set, so a converter without one does no
                        // progress bookkeeping.
                        Progress.changeProgress(progress, len, this::onProgress);
                    }
                }
                os.flush();
                result = Uri.fromFile(file);
                // The scan request runs only after the whole body has been written and flushed.
                AppFileUtils.scanMediaFile(AppContext.getContext(), result);
            } finally {
                IoUtils.closeQuietly(is);
                IoUtils.closeQuietly(os);
            }
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // The MIME type is the body's, so the Downloads entry is typed even when fileName has
            // no extension.
            okhttp3.MediaType type = response.body() == null ? null : response.body().contentType();
            values.put(MediaStore.MediaColumns.MIME_TYPE, type == null ? "application/octet-stream" : type.type() + "/" + type.subtype());
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, filePath);
            ContentResolver contentResolver = AppContext.getContext().getContentResolver();
            // The inserted row's Uri is the one both written to here and returned to the caller.
            result = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            OutputStream os = contentResolver.openOutputStream(result);
            // Set true only once the whole body is written and flushed, so a null body also leads
            // the finally block to delete the inserted row.
            boolean done = false;
            try {
                if ((body = response.body()) == null) return null;
                is = body.byteStream();
                progress = new Progress();
                progress.totalSize = body.contentLength();
                progress.fileName = fileName;
                progress.filePath = filePath;
                progress.status = Progress.LOADING;
                progress.url = path;
                progress.tag = path;
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                    if (callback != null) {
                        Progress.changeProgress(progress, len, this::onProgress);
                    }
                }
                os.flush();
                done = true;
            } finally {
                IoUtils.closeQuietly(is);
                IoUtils.closeQuietly(os);
                // An unfinished download leaves no entry behind in Downloads.
                if (!done) contentResolver.delete(result, null, null);
            }
        }
        // Before Q this is a file Uri; from Q it is the content Uri that MediaStore returned.
        return result;
    }
}
