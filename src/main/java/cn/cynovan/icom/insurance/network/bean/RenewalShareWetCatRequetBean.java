/*
 * Holds the parameters for sharing a policy's details: agent, supplier and product codes, an order
 * id, a mobile number and a change flag. It is a plain mutable holder with getters and setters and
 * no validation, notification or parceling. Fields start null, and only the setters assign them.
 */
package cn.cynovan.icom.insurance.network.bean;

public class RenewalShareWetCatRequetBean {

    //	（微信分享保单详情，传的参数有：agent_code、supplier_code、product_id、order_id、mobile、is_change）
    private String agentCode;//	(string): 代理人代码 ，
    private String supplierCode;//	(string): 承保公司代码 ，
    private String productId;//	(string): 产品ID ，
    private String orderId;//	(string): 保单印刷流水号 ，
    private String mobile;//(string): 手机号 ，
    private String isChange;//	(string): 是否改签 0：否，1：是

    public String getAgentCode() {
        return agentCode;
    }

    public String getIsChange() {
        return isChange;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    /**
     * Stores the flag string as given; nothing here checks that it is "0" or "1".
     */
    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
