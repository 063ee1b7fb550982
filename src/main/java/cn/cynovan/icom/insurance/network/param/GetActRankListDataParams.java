/*
 * Paging request carrying the inherited agent code plus page number and size as strings.
 */
package cn.cynovan.icom.insurance.network.param;

public class GetActRankListDataParams extends AgentParams {
    public String pageNo;

    public String pageSize;

    /**
     * String.valueOf turns 2 into "2"; no range checks are made.
     */
    public GetActRankListDataParams(int pageNo, int pageSize) {
        this.pageNo = String.valueOf(pageNo);
        this.pageSize = String.valueOf(pageSize);
    }
}
