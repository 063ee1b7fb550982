/*
 * Holds one policy period entry: an order id, a policy number and its effective and expiry dates,
 * all as unchecked strings that stay null until set.
 */
package cn.cynovan.icom.insurance.network.bean.order;

public final class BasicOrderPolicyInfo {

    /**
     * Date strings are returned exactly as stored; comparing or ordering them is left to callers.
     */
    private String effectiveDate;
    private String expriyDate;
    private String orderId;
    private String policyNo;

    public BasicOrderPolicyInfo() {
    }

    public final String getEffectiveDate() {
        return effectiveDate;
    }

    public final String getExpriyDate() {
        return expriyDate;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getPolicyNo() {
        return policyNo;
    }

    public final void setEffectiveDate(String str) {
        this.effectiveDate = str;
    }

    public final void setExpriyDate(String str) {
        this.expriyDate = str;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    public final void setPolicyNo(String str) {
        this.policyNo = str;
    }

}
