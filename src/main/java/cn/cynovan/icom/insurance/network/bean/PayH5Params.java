/*
 * Mutable holder for six string parameters. browserType starts as "ANDROID" and payType starts as
 * "single"; the other four fields are null until set. Each getter returns its field as stored, and
 * each setter overwrites it without checks.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * @des H5支付参数java宝体
 */
public class PayH5Params {

    private String browserType = "ANDROID";
    private String codeUrl;
    private String productId;
    private String orderId;
    private String payType = "single";
    /**
     * The amount is kept as a String, so it passes through in whatever text form the caller
     * supplies; nothing here parses or validates it.
     */
    private String total_fee;

    public String getBrowserType() {
        return browserType;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductId() {
        return productId;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
