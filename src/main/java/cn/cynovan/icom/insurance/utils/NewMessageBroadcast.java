/*
 * Tells registered screens about new messages through one broadcast action, sent and received on
 * the application context. registerNewMessageReceiver installs a receiver that calls the
 * listener's onNewMessage, and sendNewMessageBroadcast sends the action those receivers listen
 * for. Receivers are stored by listener class, and in this class they are unregistered only when
 * that same class registers again.
 */
package cn.cynovan.icom.insurance.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

import app.AppContext;

public abstract class NewMessageBroadcast {

    // One receiver per registering place (the listener's class): a screen that registers again on
    // each resume replaces its own earlier receiver, while the other screens keep theirs.
    private static final Map<Class<?>, BroadcastReceiver> receivers = new HashMap<>();

    public static void registerNewMessageReceiver(NewMessageListener newMessageListener) {
        // A null listener maps to the null key, which HashMap allows, and its receiver ignores
        // every broadcast.
        Class<?> key = newMessageListener == null ? null : newMessageListener.getClass();
        BroadcastReceiver receiver = receivers.get(key);
        if (receiver != null) {
            // The old receiver is unregistered first, so the earlier listener instance it holds
            // stops getting callbacks before the new one is added.
            AppContext.getContext().getApplicationContext().unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (newMessageListener != null) {
                    com.blankj.utilcode.util.LogUtils.e("receiveBroadCastHasNewMessage"
                            + intent.getIntExtra("newMessageNumber", -5));
                    newMessageListener.onNewMessage();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.cynovan.icom.app.isEbaoMessageHasNew");
        AppContext.getContext().getApplicationContext().registerReceiver(receiver, intentFilter);
        receivers.put(key, receiver);
    }

    public static void sendNewMessageBroadcast() {
        com.blankj.utilcode.util.LogUtils.e("sendBroadCastHasNewMessage");
        Intent intent = new Intent();
        intent.setAction("cn.cynovan.icom.app.isEbaoMessageHasNew");
        AppContext.getContext().getApplicationContext().sendBroadcast(intent);
    }

    public interface NewMessageListener {

        void onNewMessage();
    }
}
