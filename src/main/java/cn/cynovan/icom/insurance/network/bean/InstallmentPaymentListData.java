/*
 * Holds one policy's number, pay date and effective date, plus a list of instalment entries. Each
 * value is stored and returned as given.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.ArrayList;

public final class InstallmentPaymentListData {
  /**
   * Null until setResps is called, while the three strings start empty.
   */
  private ArrayList<InstallmentPaymentInfoBean> resps;

  private String policyNo = "";

  private String payDate = "";

  private String effectiveDate = "";

  public final String getEffectiveDate() {
    return this.effectiveDate;
  }

  public final String getPayDate() {
    return this.payDate;
  }

  public final String getPolicyNo() {
    return this.policyNo;
  }

  /**
   * Returns the stored list itself, so changes made through it affect this object.
   */
  public final ArrayList<InstallmentPaymentInfoBean> getResps() {
    return this.resps;
  }

  public final void setEffectiveDate(String effectiveDate) {
    this.effectiveDate = effectiveDate;
  }

  public final void setPayDate(String payDate) {
    this.payDate = payDate;
  }

  public final void setPolicyNo(String policyNo) {
    this.policyNo = policyNo;
  }

  public final void setResps(ArrayList<InstallmentPaymentInfoBean> resps) {
    this.resps = resps;
  }
}
