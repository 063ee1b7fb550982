/*
 * Wraps a single CustomUserInfo under the property name getAppnt, which stays null until its
 * setter runs.
 */
package cn.cynovan.icom.insurance.network.bean.product;

public final class GasUserInfoBean {
    private CustomUserInfo getAppnt;

    public final CustomUserInfo getGetAppnt() {
        return this.getAppnt;
    }

    public final void setGetAppnt(CustomUserInfo customUserInfo) {
        this.getAppnt = customUserInfo;
    }
}
