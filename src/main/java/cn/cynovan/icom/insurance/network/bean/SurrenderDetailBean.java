/*
 * Holds surrender details as received: dates, refund account and type, a staging flag, summed pay
 * and refund amounts, and a list of per-installment SurrenderAmountInfoBean entries. It only
 * stores and returns values, and nothing here computes the sums from the list or checks them
 * against it. The class and every accessor are final, so none can be overridden.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.ArrayList;

public final class SurrenderDetailBean {

    private String createDate;
    private String effectiveDate;
    /**
     * This field is null until it is set. The getter hands out the same ArrayList, so entries a
     * caller adds or removes show up in this bean.
     */
    private ArrayList<SurrenderAmountInfoBean> orderStageWithholdingInfo;
    private String refundAccount;
    private String refundType;
    private String refundTypeDesc;
    private String isStaging;
    /**
     * Both sums are kept as strings, so any arithmetic or comparison needs the caller to parse
     * them first.
     */
    private String sumPayAmount;
    private String sumRefundMoney;
    private String surrenderCreateDate;

    public final String getCreateDate() {
        return createDate;
    }

    public final String getEffectiveDate() {
        return effectiveDate;
    }

    public final ArrayList<SurrenderAmountInfoBean> getOrderStageWithholdingInfo() {
        return orderStageWithholdingInfo;
    }

    public final String getRefundAccount() {
        return refundAccount;
    }

    public final String getRefundType() {
        return refundType;
    }

    public final String getRefundTypeDesc() {
        return refundTypeDesc;
    }

    public final String getSumPayAmount() {
        return sumPayAmount;
    }

    public final String getSumRefundMoney() {
        return sumRefundMoney;
    }

    public final String getSurrenderCreateDate() {
        return surrenderCreateDate;
    }

    /**
     * This accessor returns the stored String, not a boolean, so callers must compare its text;
     * its paired setter is setStaging.
     */
    public final String isStaging() {
        return isStaging;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public final void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public final void setOrderStageWithholdingInfo(ArrayList<SurrenderAmountInfoBean> orderStageWithholdingInfo) {
        this.orderStageWithholdingInfo = orderStageWithholdingInfo;
    }

    public final void setRefundAccount(String refundAccount) {
        this.refundAccount = refundAccount;
    }

    public final void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public final void setRefundTypeDesc(String refundTypeDesc) {
        this.refundTypeDesc = refundTypeDesc;
    }

    public final void setStaging(String isStaging) {
        this.isStaging = isStaging;
    }

    public final void setSumPayAmount(String sumPayAmount) {
        this.sumPayAmount = sumPayAmount;
    }

    public final void setSumRefundMoney(String sumRefundMoney) {
        this.sumRefundMoney = sumRefundMoney;
    }

    public final void setSurrenderCreateDate(String surrenderCreateDate) {
        this.surrenderCreateDate = surrenderCreateDate;
    }
}
