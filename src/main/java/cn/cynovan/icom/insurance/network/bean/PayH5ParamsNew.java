/*
 * Mutable holder that pairs a nested PayCodeResponseBean with plain string fields. browserType
 * starts as "ANDROID" and the rest start null. Every accessor reads or writes its field directly,
 * with no checks.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * @des 支付出参
 */
public class PayH5ParamsNew {

    private String browserType = "ANDROID";
    /**
     * setPayRes keeps the reference it is given without copying it, so later changes to that
     * object show through getPayRes.
     */
    private PayCodeResponseBean payRes;
    private String payState;
    private String periodCounts;
    /**
     * The field name is capitalised and its accessors are getAmount and setAmount. setAmount
     * assigns without "this." because its parameter name differs only in case.
     */
    private String Amount;
    private String body;
    private String orderIds;
    private String memberId;

    public String getAmount() {
        return Amount;
    }

    public String getBody() {
        return body;
    }

    public String getBrowserType() {
        return browserType;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public PayCodeResponseBean getPayRes() {
        return payRes;
    }

    public String getPayState() {
        return payState;
    }

    public String getPeriodCounts() {
        return periodCounts;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public void setPayRes(PayCodeResponseBean payRes) {
        this.payRes = payRes;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPeriodCounts(String periodCounts) {
        this.periodCounts = periodCounts;
    }
}
