/*
 * Response carrying a message content string and an electronic policy path; both are plain fields
 * that stay null until set, with no notification or validation.
 */
package cn.cynovan.icom.insurance.network.bean;

public class ElectronicInsuranceMessageContentResponse {
    private String messageContent;
    private String electronicPolicyPath;

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getElectronicPolicyPath() {
        return electronicPolicyPath;
    }

    public void setElectronicPolicyPath(String electronicPolicyPath) {
        this.electronicPolicyPath = electronicPolicyPath;
    }
}
