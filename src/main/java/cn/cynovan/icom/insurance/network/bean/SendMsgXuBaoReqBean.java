/*
 * Carries the same ten string fields as SendMsgReqBean plus innerSource, eleven in all, for
 * sending an order-related message. Every field starts null, and each setter stores its argument
 * as given. There are no defaults, checks or change notifications, so the caller must fill each
 * field it needs and anything left unset stays null.
 */
package cn.cynovan.icom.insurance.network.bean;

public class SendMsgXuBaoReqBean {

    private String agentCode;
    private String agentGroup;
    private String hodName;
    private String hodPhone;
    private String innerSource;
    /**
     * A String, not a boolean, so any text the caller sets is kept as is.
     */
    private String isChange;
    private String msgContent;
    private String orderId;
    private String productId;
    private String sendReouse;
    private String supplierCode;

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentGroup() {
        return agentGroup;
    }

    public String getHodName() {
        return hodName;
    }

    public String getHodPhone() {
        return hodPhone;
    }

    public String getInnerSource() {
        return innerSource;
    }

    public String getIsChange() {
        return isChange;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSendReouse() {
        return sendReouse;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    /**
     * Setters do not depend on each other, so they can be called in any order.
     */
    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setAgentGroup(String agentGroup) {
        this.agentGroup = agentGroup;
    }

    public void setHodName(String hodName) {
        this.hodName = hodName;
    }

    public void setHodPhone(String hodPhone) {
        this.hodPhone = hodPhone;
    }

    public void setInnerSource(String innerSource) {
        this.innerSource = innerSource;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSendReouse(String sendReouse) {
        this.sendReouse = sendReouse;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
