/*
 * Builds parameters for a paged list query keyed by detail type, with the relevant code taken from
 * the current account's agent code. The constructor fixes page 1 with 50 rows, codeType 1 and an
 * empty comgrade. startTime and endTime start null and are set only through their setters, so
 * callers must supply any time range themselves.
 */
package cn.cynovan.icom.insurance.network.param.order;

import cn.cynovan.icom.insurance.utils.AccountUtils;

public final class GetRenewalOrderDaikouListParams {
  private int detailType;
  private int currentPage;
  private int pageSize;
  private String startTime;
  private String endTime;
  private int codeType;
  private String comgrade;
  private String relevantCode;

  /**
   * The argument named orderType is stored as detailType; no field here is called orderType.
   */
  public GetRenewalOrderDaikouListParams(int orderType) {
    this.detailType = orderType;
    this.currentPage = 1;
    this.pageSize = 50;
    // Defaults to 1 until setCodeType changes it.
    this.codeType = 1;
    // Starts as an empty string rather than null, unlike startTime and endTime.
    this.comgrade = "";
    // Read once here, so a later account change is not reflected unless setRelevantCode is called.
    this.relevantCode = AccountUtils.getAgentCode();
  }

  public final int getCodeType() {
    return this.codeType;
  }

  public final String getComgrade() {
    return this.comgrade;
  }

  public final int getCurrentPage() {
    return this.currentPage;
  }

  public final int getDetailType() {
    return this.detailType;
  }

  public final String getEndTime() {
    return this.endTime;
  }

  public final int getPageSize() {
    return this.pageSize;
  }

  public final String getRelevantCode() {
    return this.relevantCode;
  }

  public final String getStartTime() {
    return this.startTime;
  }

  public final void setCodeType(int i) {
    this.codeType = i;
  }

  public final void setComgrade(String str) {
    this.comgrade = str;
  }

  public final void setCurrentPage(int i) {
    this.currentPage = i;
  }

  public final void setDetailType(int i) {
    this.detailType = i;
  }

  public final void setEndTime(String str) {
    this.endTime = str;
  }

  public final void setPageSize(int i) {
    this.pageSize = i;
  }

  public final void setRelevantCode(String str) {
    this.relevantCode = str;
  }

  public final void setStartTime(String str) {
    this.startTime = str;
  }
}
