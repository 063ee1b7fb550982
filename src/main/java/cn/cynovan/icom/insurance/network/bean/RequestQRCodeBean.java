/*
 * Carries nine string fields describing an agent, a product and where a QR code is used, including
 * an advertising field, a link type and a source platform. Every field starts null, and each
 * setter stores its argument exactly as given. There is no validation, default value or change
 * notification, so callers must fill every field they need before handing the bean on.
 */
package cn.cynovan.icom.insurance.network.bean;

public class RequestQRCodeBean {

    /**
     * All fields are plain strings, so codes and ids keep whatever form the caller supplies,
     * including leading zeros.
     */
    private String advertising;
    private String agentCode;
    private String agentGroup;
    private String agentRole;
    private String companyId;
    private String linkType;
    private String productId;
    private String productName;
    private String sourcePlatform;

    public String getAdvertising() {
        return advertising;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentGroup() {
        return agentGroup;
    }

    public String getAgentRole() {
        return agentRole;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSourcePlatform() {
        return sourcePlatform;
    }

    /**
     * Setters accept null and empty strings unchanged and never read other fields, so they can be
     * called in any order.
     */
    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setAgentGroup(String agentGroup) {
        this.agentGroup = agentGroup;
    }

    public void setAgentRole(String agentRole) {
        this.agentRole = agentRole;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSourcePlatform(String sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
    }
}
