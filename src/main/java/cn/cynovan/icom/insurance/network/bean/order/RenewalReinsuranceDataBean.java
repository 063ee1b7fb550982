/*
 * Pairs a status String with a list of RenewalReinsuranceOrderInfo entries; both are stored and
 * returned by reference with no defaults, so the list is null until set.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class RenewalReinsuranceDataBean {
    private ArrayList<RenewalReinsuranceOrderInfo> orderList;
    private String status;

    public final ArrayList<RenewalReinsuranceOrderInfo> getOrderList() {
        return this.orderList;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setOrderList(ArrayList<RenewalReinsuranceOrderInfo> orderList) {
        this.orderList = orderList;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
