/*
 * Holds agent and channel details plus two preset identifiers, all strings with final getters and
 * setters; the class itself is final.
 */
package cn.cynovan.icom.insurance.network.param;

public final class YiJiaBaoExtraInfo {
    private String agentCode;

    private String channelCode;

    private String fiveLevelAgencyCode;

    private String promotion;

    private String saleChannelId;

    private String templateId;

    /**
     * Argument order differs from field order: fiveLevelAgencyCode comes second and channelCode
     * third, and swapping them still compiles because all are String.
     */
    public YiJiaBaoExtraInfo(String agentCode, String fiveLevelAgencyCode, String channelCode, String promotion) {
        this.agentCode = agentCode;
        this.fiveLevelAgencyCode = fiveLevelAgencyCode;
        this.channelCode = channelCode;
        this.promotion = promotion;
        // saleChannelId and templateId are not constructor arguments; they start at these preset
        // values and only their setters change them.
        this.saleChannelId = "10007";
        this.templateId = "11";
    }

    public final String getAgentCode() {
        return this.agentCode;
    }

    public final String getChannelCode() {
        return this.channelCode;
    }

    public final String getFiveLevelAgencyCode() {
        return this.fiveLevelAgencyCode;
    }

    public final String getPromotion() {
        return this.promotion;
    }

    public final String getSaleChannelId() {
        return this.saleChannelId;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public final void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public final void setFiveLevelAgencyCode(String fiveLevelAgencyCode) {
        this.fiveLevelAgencyCode = fiveLevelAgencyCode;
    }

    public final void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    /**
     * Overrides the preset from the constructor; nothing else in this class resets it.
     */
    public final void setSaleChannelId(String saleChannelId) {
        this.saleChannelId = saleChannelId;
    }

    public final void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
