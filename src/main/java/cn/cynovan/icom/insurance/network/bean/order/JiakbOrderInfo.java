/*
 * Holds one order record as seven mutable strings with plain accessors. Every value starts as null
 * and is stored without parsing or checks, and JiakbOrderListData groups such records.
 */
package cn.cynovan.icom.insurance.network.bean.order;

/**
 * Keeps Object equality, so list searches over these records match only the same instance.
 */
public final class JiakbOrderInfo {
    private String incentive;
    private String orderId;
    private String orderState;
    /**
     * saleroom and incentive are strings, so totals or comparisons over a list of records need
     * per-value parsing that tolerates null.
     */
    private String saleroom;
    private String serviceName;
    private String settledate;
    private String username;

    public final String getIncentive() {
        return this.incentive;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getOrderState() {
        return this.orderState;
    }

    public final String getSaleroom() {
        return this.saleroom;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final String getSettledate() {
        return this.settledate;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setIncentive(String incentive) {
        this.incentive = incentive;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public final void setSaleroom(String saleroom) {
        this.saleroom = saleroom;
    }

    public final void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public final void setSettledate(String settledate) {
        this.settledate = settledate;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
