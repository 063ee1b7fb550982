/*
 * Holds one order record as thirteen string fields covering status, policy number, risk code and
 * name, holder details and a validity period, with plain getters and setters. No constructor is
 * declared, so the implicit one leaves every field null, and nothing here parses, validates or
 * links the fields.
 */
package cn.cynovan.icom.insurance.network.bean.order;

public final class BasicOrderInfo {

    /**
     * Kept as a string rather than a boolean, so callers must compare its text; notAllowMessage is
     * stored separately and nothing keeps the two consistent.
     */
    private String allowReplenish;
    /**
     * The status value and its display name are set independently; changing one does not update
     * the other.
     */
    private String appStatus;
    private String appStatusName;
    /**
     * Dates are kept as raw text; no format is enforced and no check ensures the start comes
     * before expriyDate.
     */
    private String effectiveDate;
    private String expriyDate;
    private String holderAddress;
    /**
     * Stored exactly as given, with no masking or format check on the number.
     */
    private String holderCertificateNumber;
    private String holderName;
    private String notAllowMessage;
    private String orderId;
    private String policyNo;
    private String riskCode;
    private String riskName;
    
    public String getAllowReplenish() {
        return this.allowReplenish;
    }

    public String getAppStatus() {
        return this.appStatus;
    }

    public String getAppStatusName() {
        return this.appStatusName;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public String getExpriyDate() {
        return this.expriyDate;
    }

    public String getHolderAddress() {
        return this.holderAddress;
    }

    public String getHolderCertificateNumber() {
        return this.holderCertificateNumber;
    }

    public String getHolderName() {
        return this.holderName;
    }

    public String getNotAllowMessage() {
        return this.notAllowMessage;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPolicyNo() {
        return this.policyNo;
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public String getRiskName() {
        return this.riskName;
    }
    
    public void setAllowReplenish(String str) {
        this.allowReplenish = str;
    }

    public void setAppStatus(String str) {
        this.appStatus = str;
    }

    public void setAppStatusName(String str) {
        this.appStatusName = str;
    }

    public void setEffectiveDate(String str) {
        this.effectiveDate = str;
    }

    public void setExpriyDate(String str) {
        this.expriyDate = str;
    }

    public void setHolderAddress(String str) {
        this.holderAddress = str;
    }

    public void setHolderCertificateNumber(String str) {
        this.holderCertificateNumber = str;
    }

    public void setHolderName(String str) {
        this.holderName = str;
    }

    public void setNotAllowMessage(String str) {
        this.notAllowMessage = str;
    }

    public void setOrderId(String str) {
        this.orderId = str;
    }

    public void setPolicyNo(String str) {
        this.policyNo = str;
    }

    public void setRiskCode(String str) {
        this.riskCode = str;
    }

    public void setRiskName(String str) {
        this.riskName = str;
    }
}
