/*
 * Wraps a single claim application number for a request, as plain storage with no change
 * notification.
 */
package cn.cynovan.icom.insurance.network.bean;

public class ClaimInfoReqBean {
    private String clmProjectNo;//理赔申请编号

    public String getClmProjectNo() {
        return clmProjectNo;
    }

    public void setClmProjectNo(String clmProjectNo) {
        this.clmProjectNo = clmProjectNo;
    }
}
