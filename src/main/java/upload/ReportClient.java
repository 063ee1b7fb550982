package upload;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import report.EventReport;
import report.PerfReport;

/**
 * Stand-in for the push SDK's statistics upload: there is no push vendor server here, so reports
 * are only written to the log.
 */
public class ReportClient {
    private static final String TAG = "ReportClient";
    /**
     * One Gson instance is shared by both report methods.
     */
    private static final Gson GSON = new Gson();

    /**
     * The context is not used; each report is only serialized to JSON and logged.
     */
    public static void reportPerf(Context context, PerfReport report) {
        Log.d(TAG, "perf " + GSON.toJson(report));
    }

    public static void reportEvent(Context context, EventReport report) {
        Log.d(TAG, "event " + GSON.toJson(report));
    }
}
