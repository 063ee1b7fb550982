/*
 * Immutable result notice whose public final fields are read directly; nothing here requires a
 * message when the code reports success.
 */
package printer;

/**
 * 蓝牙打印服务的结果通知：code 1 打印完成，2 失败（message 为原因）。
 */
public class BluetoothEvent {
    public final int code;
    public final String message;

    public BluetoothEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
