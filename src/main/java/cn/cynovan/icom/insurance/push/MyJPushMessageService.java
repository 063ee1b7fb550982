/*
 * Receives JPush callbacks and reacts to them. An arriving notification has its JSON extras parsed
 * into a SaveNotificationMSGInfoResBean. The bean is stamped with a fresh id, the device
 * registration id, an unread mark and, if missing, the current time. It is then saved through
 * AppUtils and followed by a new-message broadcast. Opening a notification starts MainActivity
 * with its title and content, custom messages are rebroadcast within the app's own package, and
 * the registration id is written to SharedPreferences. The remaining callbacks only log or defer
 * to the base receiver.
 */
package cn.cynovan.icom.insurance.push;

import kotlin.jvm.internal.Intrinsics;

import app.AppContext;

import com.blankj.utilcode.util.SPUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.cynovan.icom.insurance.network.bean.push.SaveNotificationMSGInfoResBean;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DateUtils2;
import cn.cynovan.icom.insurance.utils.NewMessageBroadcast;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.GsonUtils;

import java.util.UUID;

/** 自定义极光推送接收器 */
public final class MyJPushMessageService extends JPushMessageReceiver {

    private final String logTag  = "MyJPushMessageService";

    /**
     * Alias, tag-check, mobile-number and tag operation results are passed to the base receiver
     * unchanged.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        super.onCheckTagOperatorResult(context, message);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmdMessage, "cmdMessage");;
        // Only logs the command; nothing else acts on it.
        Log.e("MyJPushMessageService", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnect) {
        Log.e("MyJPushMessageService", "[onConnected] " + isConnect);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customMessage, "customMessage");
        Log.e("MyJPushMessageService", "[onMessage] " + customMessage);
        // A custom (non-notification) message is rebroadcast with this action. setPackage limits
        // delivery to receivers in this app, and only the message text travels, under the "msg"
        // extra.
        final Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        super.onMobileNumberOperatorResult(context, message);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");;
        Log.e("MyJPushMessageService", "[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u4e86\u901a\u77e5\u680f\u6309\u94ae");
        // Reads which notification button was pressed from the intent extras. If that extra is
        // missing, the method logs at debug level and returns.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        // 开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d("MyJPushMessageService", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The values my_extra1, my_extra2 and my_extra3 each log their own line and return. Any
        // other value falls out of the switch to the final log line.
        switch (nActionExtra) {
            case "my_extra1" :
                Log.e("MyJPushMessageService", "[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u4e00");
                return;
            case "my_extra2" :
                Log.e("MyJPushMessageService", "[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u4e8c");
                return;
            case "my_extra3" :
                Log.e("MyJPushMessageService", "[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u4e09");
                return;
        }
        Log.e("MyJPushMessageService", "[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u672a\u5b9a\u4e49");
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The base handling runs first; the on/off state and its source are then logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e("MyJPushMessageService", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");;

        Log.e("MyJPushMessageService", "[onNotifyMessageArrived] " + message);

        // notificationExtras is the notification's JSON extras string. GsonUtils maps it onto the
        // bean class, so the payload's field names decide which properties are filled.
        SaveNotificationMSGInfoResBean mSaveNotificationMSGInfoResBean =
                (SaveNotificationMSGInfoResBean) GsonUtils.fromJson(message.notificationExtras, SaveNotificationMSGInfoResBean.class);

        // Each arrival gets a new random UUID. The same push delivered twice is therefore stored
        // as two separate records.
        mSaveNotificationMSGInfoResBean.setNotificationId(UUID.randomUUID().toString());
        // The registration id is fetched with the application context from AppContext, not with
        // the receiver's context parameter.
        mSaveNotificationMSGInfoResBean.setRegId(JPushInterface.getRegistrationID(AppContext.getContext()));
        // "N" marks the saved record as unread.
        mSaveNotificationMSGInfoResBean.setIsRead("N");

        // A release date sent in the payload is kept. Only a null or empty one is replaced with
        // the current time, formatted as yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(mSaveNotificationMSGInfoResBean.getReleaseDate())) {
            mSaveNotificationMSGInfoResBean.setReleaseDate(DateUtils2.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        }
        // 保存推送消息
        AppUtils.saveNotification(mSaveNotificationMSGInfoResBean);

        // Sent after the save call, so listeners are notified only once the record has been handed
        // to AppUtils.
        NewMessageBroadcast.sendNewMessageBroadcast();
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");;
        Log.e("MyJPushMessageService", "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        Log.e("MyJPushMessageService", "[onNotifyMessageOpened] " + message);
        try {
            // MainActivity receives the title and content under JPush's title and alert keys. Any
            // Throwable raised while building or starting the intent is swallowed here.
            Intent intent = new Intent(context, MainActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
            mBundle.putString("cn.jpush.android.ALERT", message.notificationContent);
            intent.putExtras(mBundle);
            intent.setFlags(335544320);
            context.startActivity(intent);
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationId, "registrationId");;
        // Written under key "reg_Id" in the "regid" preferences file; a later registration
        // overwrites the earlier id.
        SPUtils.getInstance("regid").put("reg_Id", registrationId);
        Log.e("MyJPushMessageService", "[onRegister] " + registrationId);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        super.onTagOperatorResult(context, message);
    }
}
