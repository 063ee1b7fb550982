/*
 * Wraps a single QueryOrderData in a field spelled QueryOrder with a capital Q, exposed through
 * getQueryOrder and setQueryOrder. The value is null until set.
 */
package cn.cynovan.icom.insurance.network.bean.order;

public final class QueryHistoryOrderBean {
    private QueryOrderData QueryOrder;

    public final QueryOrderData getQueryOrder() {
        return this.QueryOrder;
    }

    public final void setQueryOrder(QueryOrderData queryOrderData) {
        this.QueryOrder = queryOrderData;
    }
}
