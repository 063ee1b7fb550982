/*
 * Holds four display strings: an agent name, a customer count, a cycle in days and a rate, all
 * kept as text.
 */
package cn.cynovan.icom.insurance.network.bean.account;

public final class BannerRenewalXubaoInfo {
    private String agentName;
    private String customerCount;
    private String dealPolicyCycleDay;
    private String dealPolicyRate;

    /**
     * Starting every field at an empty string means the getters return "" rather than null on a
     * fresh instance; a setter called with null still stores null.
     */
    public BannerRenewalXubaoInfo() {
        this.agentName = "";
        this.customerCount = "";
        this.dealPolicyCycleDay = "";
        this.dealPolicyRate = "";
    }

    public final String getAgentName() {
        return this.agentName;
    }

    public final String getCustomerCount() {
        return this.customerCount;
    }

    public final String getDealPolicyCycleDay() {
        return this.dealPolicyCycleDay;
    }

    /**
     * The rate is text, so any percent sign or decimal format is whatever was stored.
     */
    public final String getDealPolicyRate() {
        return this.dealPolicyRate;
    }

    public final void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public final void setCustomerCount(String customerCount) {
        this.customerCount = customerCount;
    }

    public final void setDealPolicyCycleDay(String dealPolicyCycleDay) {
        this.dealPolicyCycleDay = dealPolicyCycleDay;
    }

    public final void setDealPolicyRate(String dealPolicyRate) {
        this.dealPolicyRate = dealPolicyRate;
    }
}
