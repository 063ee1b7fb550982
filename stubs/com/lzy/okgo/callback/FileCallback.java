// Stand-in for OkGo 3.x callback.FileCallback: saves the response body as destDir/fileName and
// reports download progress on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String name = destFileName;
        if (name == null || name.isEmpty()) name = fileNameOf(response);
        // There is no default folder: a null dir makes new File throw NullPointerException, where
        // OkGo falls back to a download folder on external storage.
        File folder = new File(destFileDir);
        if (!folder.exists() && !folder.mkdirs() && !folder.isDirectory()) {
            throw new IOException("can't create " + folder);
        }
        File file = new File(folder, name);
        if (file.exists()) file.delete();

        ResponseBody body = response.body();
        if (body == null) return null;
        Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        progress.fileName = name;
        progress.filePath = file.getPath();
        progress.status = Progress.LOADING;
        progress.url = url;
        progress.tag = url;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                Progress.changeProgress(progress, len,
                        p -> HttpUtils.runOnUiThread(() -> downloadProgress(p)));
            }
            out.flush();
        } finally {
            response.close();
        }
        return file;
    }

    /** The name from Content-Disposition, else the last path segment of the url. */
    private static String fileNameOf(okhttp3.Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            for (String part : disposition.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("filename=")) {
                    String name = part.substring("filename=".length()).replace("\"", "").trim();
                    if (!name.isEmpty()) return name;
                }
            }
        }
        java.util.List<String> segments = response.request().url().pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? "download_" + System.currentTimeMillis() : last;
    }
}
