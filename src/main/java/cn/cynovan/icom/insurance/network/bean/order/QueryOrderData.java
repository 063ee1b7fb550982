/*
 * Wraps a paged order history result: a total count kept as a String and a list of
 * QueryHistoryOrderInfo entries, both exposed as they are through getters and setters.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class QueryOrderData {
    private String countTotal;
    private java.util.ArrayList<QueryHistoryOrderInfo> orderByTremList;

    public QueryOrderData() {
    }

    public final String getCountTotal() {
        return this.countTotal;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object; it is null
     * until set.
     */
    public final java.util.ArrayList<QueryHistoryOrderInfo> getOrderByTremList() {
        return this.orderByTremList;
    }

    public final void setCountTotal(String countTotal) {
        this.countTotal = countTotal;
    }

    public final void setOrderByTremList(java.util.ArrayList<QueryHistoryOrderInfo> orderByTremList) {
        this.orderByTremList = orderByTremList;
    }
}
