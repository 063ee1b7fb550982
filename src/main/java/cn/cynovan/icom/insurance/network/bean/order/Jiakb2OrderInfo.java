/*
 * Holds one order record as twelve mutable string fields with plain accessors and no logic.
 * Prices, quantity, commission, statuses and times are all stored unparsed and start as null.
 * Jiakb2OrderListData collects these records but never reads their fields.
 */
package cn.cynovan.icom.insurance.network.bean.order;

/**
 * With no equals or hashCode, two records carrying the same values are not equal, so list lookups
 * such as contains find only the exact instance.
 */
public final class Jiakb2OrderInfo {
    private String activateDeadline;
    private String commission;
    private String deliveryStatus;
    /**
     * finalTime and activateDeadline are plain strings with no enforced format, so ordering or
     * comparing them as times needs parsing by the caller.
     */
    private String finalTime;
    private String mallSalesman;
    private String paymentStatus;
    private String quantity;
    private String salesPrice;
    /**
     * salesPriceTotal is stored, not computed from quantity and salesPrice, so it can differ from
     * their product. Nothing here ties the three together.
     */
    private String salesPriceTotal;
    private String signContractFirm;
    private String signStatus;
    private String spuName;

    public final String getActivateDeadline() {
        return this.activateDeadline;
    }

    public final String getCommission() {
        return this.commission;
    }

    public final String getDeliveryStatus() {
        return this.deliveryStatus;
    }

    public final String getFinalTime() {
        return this.finalTime;
    }

    public final String getMallSalesman() {
        return this.mallSalesman;
    }

    public final String getPaymentStatus() {
        return this.paymentStatus;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getSalesPrice() {
        return this.salesPrice;
    }

    public final String getSalesPriceTotal() {
        return this.salesPriceTotal;
    }

    public final String getSignContractFirm() {
        return this.signContractFirm;
    }

    public final String getSignStatus() {
        return this.signStatus;
    }

    public final String getSpuName() {
        return this.spuName;
    }

    public final void setActivateDeadline(String activateDeadline) {
        this.activateDeadline = activateDeadline;
    }

    public final void setCommission(String commission) {
        this.commission = commission;
    }

    public final void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public final void setFinalTime(String finalTime) {
        this.finalTime = finalTime;
    }

    public final void setMallSalesman(String mallSalesman) {
        this.mallSalesman = mallSalesman;
    }

    public final void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public final void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public final void setSalesPriceTotal(String salesPriceTotal) {
        this.salesPriceTotal = salesPriceTotal;
    }

    public final void setSignContractFirm(String signContractFirm) {
        this.signContractFirm = signContractFirm;
    }

    public final void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public final void setSpuName(String spuName) {
        this.spuName = spuName;
    }
}
