/*
 * Write-only holder of the common report fields. With no getters, the values are read by
 * serializing the private fields, as ReportClient does with Gson.
 */
package report;

/**
 * 推送统计上报的公共字段。
 */
public class BaseReport {
    private String name;
    private String sdkVersion;
    private int errorCode;
    private long eventTime;

    public void setName(String name) {
        this.name = name;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }
}
