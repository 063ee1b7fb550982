// Stand-in for OkGo 3.x model.Progress: byte counts of a running download.
package com.lzy.okgo.model;

import android.os.SystemClock;

public class Progress {

    public static final int LOADING = 2;

    /** Least time between two progress reports, in milliseconds. */
    private static final long REFRESH_TIME = 300;

    public String tag;
    public String url;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public int status;
    private long lastRefreshTime;

    public interface Action {
        void call(Progress progress);
    }

    /** Adds writeSize bytes and reports at most every REFRESH_TIME ms, and always at the end. */
    public static Progress changeProgress(Progress progress, long writeSize, Action action) {
        progress.currentSize += writeSize;
        if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1.0f / progress.totalSize;
        long now = SystemClock.elapsedRealtime();
        if (now - progress.lastRefreshTime >= REFRESH_TIME || progress.currentSize == progress.totalSize) {
            progress.lastRefreshTime = now;
            if (action != null) action.call(progress);
        }
        return progress;
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize="
                + currentSize + ", status=" + status + ", filePath=" + filePath + ", url=" + url + "}";
    }
}
