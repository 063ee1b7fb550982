/*
 * Carries the fields for sending a message about a past order: operator, phone number, policy
 * number, send id, message content and supplier code. Every field starts null. Setters store
 * values unchanged and notify no one, so callers must set each field they need before use.
 */
package cn.cynovan.icom.insurance.network.bean;

public class SendMsgHisOrderContentReqBean {

    private String operator;
    private String phoneNumber;
    private String policyNo;
    private String sendId;
    /**
     * Message text is stored exactly as passed, with no length or empty check.
     */
    private String sengContent;
    private String supplierCode;

    public String getOperator() {
        return operator;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSengContent() {
        return sengContent;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    /**
     * Setters accept null and do not touch other fields, so they can be called in any order.
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSengContent(String sengContent) {
        this.sengContent = sengContent;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
