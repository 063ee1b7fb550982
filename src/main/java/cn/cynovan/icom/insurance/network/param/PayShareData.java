/*
 * Mutable serializable holder for an amount, body, order ids and product id, all strings and null
 * until set.
 */
package cn.cynovan.icom.insurance.network.param;

import java.io.Serializable;

public final class PayShareData implements Serializable {
    /**
     * The field is capitalized Amount, but its accessors are getAmount and setAmount.
     */
    private String Amount;

    private String body;

    private String orderIds;

    /**
     * orderIds is one string, so any separator between several ids is up to the caller.
     */
    private String product_id;

    public final String getAmount() {
        return this.Amount;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getOrderIds() {
        return this.orderIds;
    }

    public final String getProduct_id() {
        return this.product_id;
    }

    public final void setAmount(String amount) {
        this.Amount = amount;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public final void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
