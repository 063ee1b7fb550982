/*
 * Holds one user record of address, gas code, partner, phone and user name as unchecked mutable
 * strings. Each starts as null, and records are gathered in QueryCertificateUserInfoBean.
 */
package cn.cynovan.icom.insurance.network.bean.order;

/**
 * Without equals or hashCode, two records holding the same user data are still distinct to list
 * lookups.
 */
public final class QueryCertificateUserInfo {
    private String address;
    private String gasCode;
    private String partner;
    private String phone;
    private String userName;

    public final String getAddress() {
        return this.address;
    }

    public final String getGasCode() {
        return this.gasCode;
    }

    public final String getPartner() {
        return this.partner;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setGasCode(String gasCode) {
        this.gasCode = gasCode;
    }

    public final void setPartner(String partner) {
        this.partner = partner;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
