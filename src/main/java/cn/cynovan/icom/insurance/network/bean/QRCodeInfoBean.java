/*
 * Pairs a URL with a long timestamp. Only the URL has a setter, so deadLineTimestamp stays 0
 * unless the field is filled outside these methods.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * @des 二维码图片及最后显示时间
 */
public class QRCodeInfoBean {

    private long deadLineTimestamp;

    private String url;

    public long getDeadLineTimestamp() {
        return deadLineTimestamp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
