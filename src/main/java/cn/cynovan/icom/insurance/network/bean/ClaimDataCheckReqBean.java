/*
 * Carries a claim application number and a review status as a plain request holder; setters only
 * store values and notify no listeners.
 */
package cn.cynovan.icom.insurance.network.bean;

public class ClaimDataCheckReqBean {
    private String clmProjectNo;//理赔申请编号
    private String checkStatus;//	审核状态

    public void setClmProjectNo(String clmProjectNo) {
        this.clmProjectNo = clmProjectNo;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getClmProjectNo() {
        return clmProjectNo;
    }

    public String getCheckStatus() {
        return checkStatus;
    }
}
