/*
 * Keeps the app running as a foreground service with a persistent, silent notification. onCreate
 * stores the notification manager and starts a background HandlerThread whose looper backs a
 * ServiceHandler. onStartCommand depends on that stored manager to build the notification. It then
 * moves the service to the foreground and asks the system to restart it if it is killed. Binding
 * is not supported, and onDestroy removes the notification on API 24 and later.
 */
package cn.cynovan.icom.insurance.push;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.ui.welcome.SplashActivity;

import handler.ServiceHandler;

public final class EnnService extends Service {

    private static void doNothing() {}

    /**
     * Stored in onCreate and read in onStartCommand; it is null until onCreate has run.
     */
    private NotificationManagerCompat notificationManager;

    /**
     * Looper of the background thread started in onCreate; serviceHandler below processes its
     * messages on that thread.
     */
    private Looper serviceLooper;

    private ServiceHandler serviceHandler;

    public static final Companion companion = new Companion(null);

    /**
     * Builds the foreground notification on channel "notification_channel_id_01". On API 26 and
     * later it first registers that channel, so the id string must be the same in both places.
     */
    private final Notification buildNotification(Context context, NotificationManagerCompat notificationManager) {

        // NotificationChannel exists only from API 26. On older versions NotificationCompat
        // ignores the channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= 26) {
            // High importance, but with lights, sound and vibration all turned off, so the
            // notification appears without any alert. Creating a channel whose id already exists
            // does not add a second channel.
            NotificationChannel notificationChannel =
                    new NotificationChannel("notification_channel_id_01", "Foreground Service Notification", NotificationManagerCompat.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            // 是否启用通知指示灯
            notificationChannel.enableLights(false);
            // 不播放通知声音
            notificationChannel.setSound(null, null);
            // 是否启用震动
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationCompatBuilder =
                new NotificationCompat.Builder(context, "notification_channel_id_01");

        notificationCompatBuilder.setSmallIcon(R.mipmap.logo);
        notificationCompatBuilder.setContentTitle("星河助手服务");
        notificationCompatBuilder.setContentText("服务正在运行中...");
        notificationCompatBuilder.setAutoCancel(true);
        // Ongoing keeps the user from swiping the notification away while the service runs.
        notificationCompatBuilder.setOngoing(true);

        notificationCompatBuilder.setWhen(System.currentTimeMillis());

        // The same MAIN/LAUNCHER intent a home-screen icon sends, aimed explicitly at
        // SplashActivity, so tapping the notification starts the app the way a normal launch does.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setComponent(new ComponentName(context, SplashActivity.class.getName()));
        intent.setFlags(270532608);

        notificationCompatBuilder.setContentIntent(PendingIntent.getActivity(context, 1, intent, 335544320));

        Notification notification = notificationCompatBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "builder.build()");
        return notification;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Kept in a field so onStartCommand can hand it to buildNotification for channel creation.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "from(this)");
        this.notificationManager = notificationManager;
        // The dedicated thread at background priority gives ServiceHandler a looper off the main
        // thread. start() must run before getLooper(), which waits until the thread has created
        // its looper.
        final HandlerThread serviceThread =
                new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
        serviceThread.start();
        final Looper serviceLooper = serviceThread.getLooper();
        Intrinsics.checkNotNullExpressionValue(serviceLooper, "thread.looper");
        this.serviceLooper = serviceLooper;
        final ServiceHandler handler=new ServiceHandler(this.serviceLooper);
        this.serviceHandler = handler;
    }

    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and later, the foreground notification is removed when the service is
            // destroyed; older versions skip this call.
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManagerCompat notificationManager = this.notificationManager;
        // Mirrors a Kotlin lateinit check. If onCreate has not stored the manager, this throws an
        // UninitializedPropertyAccessException naming "manager".
        if (notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            notificationManager = null;
        }
        // 设置本项服务为前台服务
        startForeground(1, buildNotification(this, notificationManager));
        new Thread(() -> doNothing()).start();
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again, possibly with a null intent.
        return START_STICKY;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion(){}
    }
}
