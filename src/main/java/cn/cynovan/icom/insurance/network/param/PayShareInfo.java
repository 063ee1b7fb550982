/*
 * Mutable serializable holder for body, out_trade_no, payChoo, payType, product_id and total_fee
 * strings plus the isA flag, each reached through final accessors.
 */
package cn.cynovan.icom.insurance.network.param;

import java.io.Serializable;

public final class PayShareInfo implements Serializable {
    /**
     * Defaults to "Y"; its getter is isA() and its setter setA(), not getIsA or setIsA.
     */
    private String isA = "Y";

    private String body;

    private String out_trade_no;

    private String payChoo;

    private String payType;

    private String product_id;

    /**
     * Kept as a string, so the caller decides the amount format and no rounding happens here.
     */
    private String total_fee;

    public final String getBody() {
        return this.body;
    }

    public final String getOut_trade_no() {
        return this.out_trade_no;
    }

    public final String getPayChoo() {
        return this.payChoo;
    }

    public final String getPayType() {
        return this.payType;
    }

    public final String getProduct_id() {
        return this.product_id;
    }

    public final String getTotal_fee() {
        return this.total_fee;
    }

    /**
     * Returns a String, not a boolean, despite the is prefix.
     */
    public final String isA() {
        return this.isA;
    }

    public final void setA(String isA) {
        this.isA = isA;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public final void setPayChoo(String payChoo) {
        this.payChoo = payChoo;
    }

    public final void setPayType(String payType) {
        this.payType = payType;
    }

    public final void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public final void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
