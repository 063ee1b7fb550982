/*
 * Holds two strings, an agent code and a jump URL. Both are null until set, and neither is
 * checked.
 */
package cn.cynovan.icom.insurance.network.bean;

public final class InsuranceRegisterResultBean {
  private String insureAgentCode;

  private String cpsJumpUrl;

  public final String getCpsJumpUrl() {
    return this.cpsJumpUrl;
  }

  public final String getInsureAgentCode() {
    return this.insureAgentCode;
  }

  public final void setCpsJumpUrl(String cpsJumpUrl) {
    this.cpsJumpUrl = cpsJumpUrl;
  }

  public final void setInsureAgentCode(String insureAgentCode) {
    this.insureAgentCode = insureAgentCode;
  }
}
