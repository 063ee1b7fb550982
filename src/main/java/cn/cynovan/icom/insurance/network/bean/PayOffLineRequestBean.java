/*
 * Holds an operator id and a list of order ids. setOrderIds keeps the caller's list reference, so
 * getOrderIds returns that same list, or null if none was set.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class PayOffLineRequestBean {
    private String operatorId;
    private List<String> orderIds;

    public String getOperatorId() {
        return operatorId;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }
}
