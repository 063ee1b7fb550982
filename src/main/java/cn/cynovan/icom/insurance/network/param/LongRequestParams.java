/*
 * Holds a request path, send time, duration and HTTP code, all as strings fixed at construction.
 */
package cn.cynovan.icom.insurance.network.param;

public class LongRequestParams {
    /** 路径 */
    private String path;
    /** 发送时间 */
    private String sendTime;
    /** 时长 */
    private String duration;
    /** http码 */
    private String httpCode;

    /**
     * Callers must format the numbers themselves; nothing here checks them.
     */
    public LongRequestParams(String path, String sendTime, String duration, String httpCode) {
        this.path = path;
        this.sendTime = sendTime;
        this.duration = duration;
        this.httpCode = httpCode;
    }
}
