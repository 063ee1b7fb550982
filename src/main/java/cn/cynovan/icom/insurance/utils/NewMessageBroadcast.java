package cn.cynovan.icom.insurance.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.AppContext;

public abstract class NewMessageBroadcast {

    private static BroadcastReceiver receiver;

    public static void registerNewMessageReceiver(NewMessageListener newMessageListener) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (newMessageListener != null) {
                    com.blankj.utilcode.util.j_2.l("receiveBroadCastHasNewMessage"
                            + intent.getIntExtra("newMessageNumber", -5));
                    newMessageListener.onNewMessage();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.cynovan.icom.app.isEbaoMessageHasNew");
        AppContext.getContext().getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    public static void sendNewMessageBroadcast() {
        com.blankj.utilcode.util.j_2.l("sendBroadCastHasNewMessage");
        Intent intent = new Intent();
        intent.setAction("cn.cynovan.icom.app.isEbaoMessageHasNew");
        AppContext.getContext().getApplicationContext().sendBroadcast(intent);
    }

    public interface NewMessageListener {

        void onNewMessage();
    }
}
