package cn.cynovan.icom.insurance.utils;

import org.greenrobot.eventbus.EventBus;
import event.MessageEvent;

public abstract class EventBusUtils {

    public static void postEvent(int id, Object obj) {
        EventBus.getDefault().post(new MessageEvent(id, obj));
    }

    /**
     * Checking first avoids registering the same subscriber twice.
     */
    public static void registerIfAbsent(Object object) {
        if (EventBus.getDefault().isRegistered(object)) {
            return;
        }
        EventBus.getDefault().register(object);
    }

    /**
     * There is no isRegistered check, so the unregister behaviour of EventBus applies for
     * objects that are not registered.
     */
    public static void unregister(Object object) {
        EventBus.getDefault().unregister(object);
    }
}
