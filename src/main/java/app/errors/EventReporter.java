/*
 * Singleton that turns message and timing events into report objects built by ReportBuilder and
 * hands them to the upload client according to their type. Message events pass through
 * reportMessage, which drops calls lacking a type or message id, builds an event report, names it,
 * stamps a fixed sdk version string and submits it. The intent-based and convenience methods only
 * pick out the message fields, or fix the code and the current time, before calling reportMessage.
 * Timed events take a separate path through reportTimed. The Context from the first getInstance
 * call is kept for the singleton's life, and later arguments are ignored.
 */
package app.errors;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class EventReporter {
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile EventReporter instance;
    private Context context;

    private EventReporter(Context ctx) {
        this.context = ctx;
    }

    public static EventReporter getInstance(Context context) {
        // The outer check skips locking once the instance exists, and the inner check under the
        // lock stops two racing threads from each building one.
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter(context);
                }
            }
        }
        return instance;
    }

    /**
     * Dispatches on the runtime type: perf and event reports go to separate upload calls, and any
     * other BaseReport subtype is dropped without notice.
     */
    private void submit(report.BaseReport evt) {
        if (evt instanceof report.PerfReport) {
            upload.ReportClient.reportPerf(context, (report.PerfReport) evt);
        } else if (evt instanceof report.EventReport) {
            upload.ReportClient.reportEvent(context, (report.EventReport) evt);
        }
    }

    public void reportTimed(String name, int errorCode, long eventTime, long timeSpend) {
        // Rejects negative codes or durations and non-positive event times, so an eventTime of 0
        // returns without reporting while a timeSpend of 0 still passes.
        if (errorCode < 0 || timeSpend < 0 || eventTime <= 0) return;
        report.BaseReport event = ReportBuilder.createPerfReport(context, errorCode, eventTime, timeSpend);
        event.setName(name);
        event.setSdkVersion("5_0_8-C");
        submit(event);
    }

    public void reportIntent(String sceneCode, Intent intent, int eventCode, String from) {
        if (intent == null) return;
        // getStringExtra yields null when the extra is absent, which reportMessage's emptiness
        // check then drops.
        String messageId = intent.getStringExtra("messageId");
        String type = ReportBuilder.messageTypeName(intent.getIntExtra("eventMessageType", -1));
        reportMessage(sceneCode, type, messageId, eventCode, System.currentTimeMillis(), from);
    }

    public void reportIntentDefault(String sceneCode, Intent intent, String from) {
        if (intent == null) return;
        String messageId = intent.getStringExtra("messageId");
        String type = ReportBuilder.messageTypeName(intent.getIntExtra("eventMessageType", -1));
        // Same flow as reportIntent, but the event code is fixed to 5001, the code reportReceived
        // also uses.
        reportMessage(sceneCode, type, messageId, 5001, System.currentTimeMillis(), from);
    }

    public void reportMessage(String name, String type, String messageId, int errorCode, long eventTime, String from) {
        // TextUtils.isEmpty treats null and "" alike, so either missing field ends the call with
        // nothing sent, while name and from are not checked.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(messageId)) return;
        report.BaseReport event = ReportBuilder.createEventReport(context, type, messageId, errorCode, eventTime, from);
        event.setName(name);
        event.setSdkVersion("5_0_8-C");
        submit(event);
    }

    public void reportMessageAt(String name, String type, String messageId, int errorCode, String from) {
        reportMessage(name, type, messageId, errorCode, System.currentTimeMillis(), from);
    }

    public void reportRevoked(String scene, String type, String messageId, String from) {
        reportMessage(scene, type, messageId, 5002, System.currentTimeMillis(), from);
    }

    public void reportReceived(String scene, String type, String messageId, String from) {
        reportMessage(scene, type, messageId, 5001, System.currentTimeMillis(), from);
    }

    public void reportDisplayed(String scene, String type, String messageId, String from) {
        reportMessage(scene, type, messageId, 4002, System.currentTimeMillis(), from);
    }
}
