/*
 * Adds a message type, message id and source to the common report fields; any field left unset
 * stays null.
 */
package report;

/**
 * 消息事件上报：消息类型、消息 id 与来源。
 */
public class EventReport extends BaseReport {
    private String type;
    private String messageId;
    private String from;

    public void setType(String type) {
        this.type = type;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
