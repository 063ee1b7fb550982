/*
 * Adds one duration field to the common report; it stays 0 until set.
 */
package report;

/**
 * 耗时上报：一次操作花费的毫秒数。
 */
public class PerfReport extends BaseReport {
    private long timeSpend;

    public void setTimeSpend(long timeSpend) {
        this.timeSpend = timeSpend;
    }
}
