/*
 * Holds one order row: order id, state, risk name, settle date, user name and baofNumStr, all kept
 * as strings with plain accessors and null until set.
 */
package cn.cynovan.icom.insurance.network.bean.order;

/**
 * 保险订单信息
 */
public final class InsuranceOrderInfo {

    /**
     * Stored as given; the class does not convert it to a number.
     */
    private String baofNumStr;

    private String orderId;

    /**
     * The state is raw text; no set of allowed values is enforced here.
     */
    private String orderState;

    private String riskname;

    /**
     * Kept as text with no parsing, so any date format the setter receives is stored as is.
     */
    private String settledate;

    private String username;

    public final String getBaofNumStr() {
        return baofNumStr;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getOrderState() {
        return orderState;
    }

    public final String getRiskname() {
        return riskname;
    }

    public final String getSettledate() {
        return settledate;
    }

    public final String getUsername() {
        return username;
    }

    public final void setBaofNumStr(String str) {
        this.baofNumStr = str;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    public final void setOrderState(String str) {
        this.orderState = str;
    }

    public final void setRiskname(String str) {
        this.riskname = str;
    }

    public final void setSettledate(String str) {
        this.settledate = str;
    }

    public final void setUsername(String str) {
        this.username = str;
    }
}
