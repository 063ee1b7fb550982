/*
 * Holds an insured URL, an agent code and a registration flag, each stored as given.
 */
package cn.cynovan.icom.insurance.network.bean;

public final class InsuranceUrlBean {
  private String cpsInsuredUrl;

  private String insureAgentCode;

  /**
   * A boxed Boolean that starts as false. The setter accepts null, so unboxing the getter's result
   * can throw NullPointerException.
   */
  private Boolean agentRegistration = false;

  public final Boolean getAgentRegistration() {
    return this.agentRegistration;
  }

  public final String getCpsInsuredUrl() {
    return this.cpsInsuredUrl;
  }

  public final String getInsureAgentCode() {
    return this.insureAgentCode;
  }

  public final void setAgentRegistration(Boolean agentRegistration) {
    this.agentRegistration = agentRegistration;
  }

  public final void setCpsInsuredUrl(String cpsInsuredUrl) {
    this.cpsInsuredUrl = cpsInsuredUrl;
  }

  public final void setInsureAgentCode(String insureAgentCode) {
    this.insureAgentCode = insureAgentCode;
  }
}
