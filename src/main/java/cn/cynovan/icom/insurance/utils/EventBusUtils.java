package cn.cynovan.icom.insurance.utils;

import bus.EventBusHolder;
import event.MessageEvent;

public abstract class EventBusUtils {

    public static void postEvent(int id, Object obj) {
        EventBusHolder.getDefault().post(new MessageEvent(id, obj));
    }

    /**
     * Checking first avoids registering the same subscriber twice.
     */
    public static void registerIfAbsent(Object object) {
        if (EventBusHolder.getDefault().isRegistered(object)) {
            return;
        }
        EventBusHolder.getDefault().register(object);
    }

    /**
     * There is no isRegistered check, so the unregister behaviour of EventBusHolder applies for
     * objects that are not registered.
     */
    public static void unregister(Object object) {
        EventBusHolder.getDefault().unregister(object);
    }
}
