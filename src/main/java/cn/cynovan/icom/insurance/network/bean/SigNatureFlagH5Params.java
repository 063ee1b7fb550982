/*
 * Holds a user id and order id together with a browser type that each new instance sets to
 * "ANDROID". Setters store values as given, with no checks.
 */
package cn.cynovan.icom.insurance.network.bean;

public class SigNatureFlagH5Params {

    /**
     * userid : 123
     * orderId : 123
     * browserType : ANDROID
     */

    private String userid;
    private String orderId;
    private String browserType = "ANDROID";   //这个默认就是android

    public String getBrowserType() {
        return browserType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * This setter can replace the default, including with null, and nothing restores "ANDROID"
     * afterwards.
     */
    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
