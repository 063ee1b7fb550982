/*
 * Keeps a static handle to the running Application, a connection id made once per process, a
 * session id that subclasses set, and a weak reference to the activity last registered as current.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Application 基类：保存全局实例、当前可见的 Activity 和会话标识
 */
public abstract class AppContext extends Application {

    private static AppContext instance;

    /** 主进程每次启动生成，App 写入，请求头 mobileDevicesInfoToken 带上 */
    protected String sessionId;

    /** 本次进程的连接标识，埋点参数 connection_id 使用 */
    public String connectionId = UUID.randomUUID().toString();

    /** Weak, so a destroyed activity is not kept alive by the application. */
    private WeakReference<Activity> currentActivity;

    public AppContext() {
        // The static getters return null until an instance is constructed. All four return the
        // same instance, and a later instance replaces it.
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext get() {
        return instance;
    }

    public static AppContext getApp() {
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Activity getCurrentActivity() {
        // Null when none was set or the activity has already been collected.
        return currentActivity == null ? null : currentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }
}
