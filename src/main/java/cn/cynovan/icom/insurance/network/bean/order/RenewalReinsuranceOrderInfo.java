/*
 * Holds one order entry of a renewal result as six String fields, read and written by final
 * pass-through accessors; no constructor is declared, so the implicit one leaves every field null.
 */
package cn.cynovan.icom.insurance.network.bean.order;

public final class RenewalReinsuranceOrderInfo {
    private String address;
    /**
     * advanceSuccessDate and expiryDate are kept as raw text; nothing here parses or compares
     * them, so ordering or closeness to expiry is left to the caller.
     */
    private String advanceSuccessDate;
    private String expiryDate;
    private String name;
    private String orderId;
    private String policyNo;

    public final String getAddress() {
        return this.address;
    }

    public final String getAdvanceSuccessDate() {
        return this.advanceSuccessDate;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPolicyNo() {
        return this.policyNo;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAdvanceSuccessDate(String advanceSuccessDate) {
        this.advanceSuccessDate = advanceSuccessDate;
    }

    public final void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }
}
