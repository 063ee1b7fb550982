/*
 * Carries ten string fields for sending a message tied to an order: agent code and group, hodName,
 * hodPhone, isChange, message content, order id, product id, sendReouse and supplier code. Every
 * field starts null. Setters store values as given, with no defaults, checks or notification, so
 * the caller must set each field it needs.
 */
package cn.cynovan.icom.insurance.network.bean;

public class SendMsgReqBean {

    private String agentCode;
    private String agentGroup;
    private String hodName;
    private String hodPhone;
    /**
     * Kept as a String rather than a boolean, so whatever text the caller supplies, including
     * null, is stored unchanged.
     */
    private String isChange;
    private String msgContent;
    private String orderId;
    private String productId;
    private String sendReouse;
    /**
     * Like the other fields, the supplier code stays null unless set.
     */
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
     * Setters are independent of one another, so an unset field simply stays null.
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
