/*
 * Carries a product id, product name and order source for a payment result, filled by the
 * constructor and changeable through setters. It is Serializable.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.io.Serializable;

public class OrderPayResultBean implements Serializable {

    /**
     * 订单来源
     */
    private String orderFrom;
    private String productId;
    private String productName;

    /**
     * Takes productId, productName, orderFrom in that order. All three are Strings, so passing
     * them swapped still compiles and stores the wrong values.
     */
    public OrderPayResultBean(String productId, String productName, String orderFrom) {
        this.productId = productId;
        this.productName = productName;
        this.orderFrom = orderFrom;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
