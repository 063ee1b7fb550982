/*
 * Carries five string parameters for a request about message content: order id, agent group,
 * product id, supplier code and isChange, each null until set.
 */
package cn.cynovan.icom.insurance.network.bean;

/**
 * @描述 接口参数
 */

public class RenewalGetMsgContentRequetBean {

    private String order_id;
    private String agentGroup;
    private String productId;
    private String supplierCode;
    /**
     * isChange is text rather than a boolean, so whatever values the receiver expects must be
     * passed as strings.
     */
    private String isChange;

    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getAgentGroup() {
        return agentGroup;
    }

    public String getProductId() {
        return productId;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setAgentGroup(String agentGroup) {
        this.agentGroup = agentGroup;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
