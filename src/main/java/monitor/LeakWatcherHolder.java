package monitor;

/**
 * 同 leak.LeakWatcherHolder。
 */
public class LeakWatcherHolder extends leak.LeakWatcherHolder {

    protected LeakWatcherHolder() {
    }
}
