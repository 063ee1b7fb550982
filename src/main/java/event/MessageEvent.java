/*
 * Immutable pair of an int id and an untyped payload. getId, getType, getWhat and getEventId all
 * return the same id, and getData and getPayload return the same object.
 */
package event;

/**
 * EventBus 消息：事件 id 加任意数据
 */
public class MessageEvent {
    private final int id;
    private final Object data;

    public MessageEvent(int id, Object data) {
        this.id = id;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return id;
    }

    public int getWhat() {
        return id;
    }

    public int getEventId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    public Object getPayload() {
        return data;
    }
}
