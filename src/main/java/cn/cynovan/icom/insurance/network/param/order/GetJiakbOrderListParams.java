/*
 * Builds request parameters for a paged order list, filtered by order type and by the current
 * account's agent code. The constructor supplies the defaults, and the setters let callers change
 * the page, size or filters before the object is used.
 */
package cn.cynovan.icom.insurance.network.param.order;

import cn.cynovan.icom.insurance.utils.AccountUtils;

import java.util.Calendar;

public final class GetJiakbOrderListParams {
  private int orderType;
  private int currentPage;
  private int pageSize;
  private String agentcode;
  private String startTime;


  public GetJiakbOrderListParams(int orderType) {
    this.orderType = orderType;
    // Paging starts at page 1 with 50 rows per page.
    this.currentPage = 1;
    this.pageSize = 50;
    // Read once at construction, so a later account change is not reflected unless setAgentcode is
    // called.
    this.agentcode = AccountUtils.getAgentCode();
    // Start of the current calendar year in the default time zone: for a year Y this gives Y-01-01
    // 00:00:00, so results run from January 1 onward unless setStartTime replaces it.
    this.startTime=Calendar.getInstance().get(Calendar.YEAR)+"-01-01 00:00:00";
  }


  public final String getAgentcode() {
    return this.agentcode;
  }

  public final int getCurrentPage() {
    return this.currentPage;
  }

  public final int getOrderType() {
    return this.orderType;
  }

  public final int getPageSize() {
    return this.pageSize;
  }

  public final String getStartTime() {
    return this.startTime;
  }

  public final void setAgentcode(String str) {
    this.agentcode = str;
  }

  public final void setCurrentPage(int i) {
    this.currentPage = i;
  }

  public final void setOrderType(int i) {
    this.orderType = i;
  }

  public final void setPageSize(int i) {
    this.pageSize = i;
  }

  public final void setStartTime(String str) {
    this.startTime = str;
  }
}
