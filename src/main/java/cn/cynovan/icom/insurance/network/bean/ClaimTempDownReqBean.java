/*
 * Request carrying a claim project number and a template number, with plain accessors and no
 * change notification.
 */
package cn.cynovan.icom.insurance.network.bean;

public class ClaimTempDownReqBean {
    private String ClmProjectNo;

    public String getClmProjectNo() {
        return ClmProjectNo;
    }

    public void setClmProjectNo(String clmProjectNo) {
        ClmProjectNo = clmProjectNo;
    }

    public String getTempNo() {
        return TempNo;
    }

    public void setTempNo(String tempNo) {
        TempNo = tempNo;
    }

    /**
     * Declared below its accessors; this has no effect on behaviour.
     */
    private String TempNo;
}
