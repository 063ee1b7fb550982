/*
 * Carries three strings set through the constructor, each also readable and replaceable through
 * final accessors.
 */
package cn.cynovan.icom.insurance.network.param;

public final class LoginByOuterParams{
    private String sourceApp;

    private String allLoginMsg;

    private String data;

    /**
     * The order is sourceApp, allLoginMsg, data; mixing them up still compiles because all three
     * are String. Null or empty values are not rejected.
     */
    public LoginByOuterParams(String sourceApp, String allLoginMsg, String data) {
        this.sourceApp = sourceApp;
        this.allLoginMsg = allLoginMsg;
        this.data = data;
    }

    public final String getAllLoginMsg() {
        return allLoginMsg;
    }

    public final String getData() {
        return data;
    }

    public final String getSourceApp() {
        return sourceApp;
    }

    public final void setAllLoginMsg(String allLoginMsg) {
        this.allLoginMsg = allLoginMsg;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setSourceApp(String sourceApp) {
        this.sourceApp = sourceApp;
    }
}
