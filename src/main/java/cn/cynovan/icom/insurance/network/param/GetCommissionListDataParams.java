/*
 * Paging request for an explicit agent code; the page values stay ints, unlike
 * GetActRankListDataParams.
 */
package cn.cynovan.icom.insurance.network.param;

import java.io.Serializable;

public class GetCommissionListDataParams implements Serializable {

    private String agentCode;

    private int pageNo;

    private int pageSize;

    /**
     * Values are stored as given, with no checks on page bounds.
     */
    public GetCommissionListDataParams(String agentCode, int pageNo, int pageSize) {
        this.agentCode = agentCode;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
