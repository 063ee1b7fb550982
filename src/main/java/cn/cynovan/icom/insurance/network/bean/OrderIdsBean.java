/*
 * Request body for deleting several orders at once, listing the member and the orders.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

import cn.cynovan.icom.insurance.network.bean.OrderResponseList.WaitOperateOrderInfosBean;

/**
 * 批量删除订单的请求参数。
 */
public class OrderIdsBean {
    private String memberId;
    /**
     * The full order records are sent, not just their IDs.
     */
    private List<WaitOperateOrderInfosBean> orderIds;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderIds(List<WaitOperateOrderInfosBean> orderIds) {
        this.orderIds = orderIds;
    }
}
