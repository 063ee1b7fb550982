/*
 * Builds report objects from raw event data. PerfReport gets an error code, event time and
 * duration, and EventReport gets type, message id, error code, time and source. Each argument is
 * copied into its matching setter. It also maps an int message type to its decimal string.
 */
package app.errors;

import android.content.Context;

import report.BaseReport;
import report.EventReport;
import report.PerfReport;

/**
 * Builds the report objects EventReporter sends.
 */
class ReportBuilder {

    /**
     * Only the code, time and duration end up in the report.
     */
    static BaseReport createPerfReport(Context context, int errorCode, long eventTime, long timeSpend) {
        PerfReport report = new PerfReport();
        report.setErrorCode(errorCode);
        report.setEventTime(eventTime);
        report.setTimeSpend(timeSpend);
        return report;
    }

    static BaseReport createEventReport(Context context, String type, String messageId, int errorCode, long eventTime, String from) {
        EventReport report = new EventReport();
        report.setType(type);
        report.setMessageId(messageId);
        report.setErrorCode(errorCode);
        report.setEventTime(eventTime);
        report.setFrom(from);
        return report;
    }

    /**
     * A negative type (the extra was missing) gives null, so the event is dropped.
     */
    static String messageTypeName(int type) {
        // Example: 3 gives "3", and -1 gives null.
        return type < 0 ? null : String.valueOf(type);
    }
}
