/*
 * Describes a number range by startNo and endNo plus a certifySelected value. All three are
 * strings, so nothing here checks that start comes before end or that either is numeric.
 */
package cn.cynovan.icom.insurance.network.bean.account;

public final class AgentPaperNoBean {
    private String certifySelected;
    private String endNo;
    private String startNo;

    public final String getCertifySelected() {
        return this.certifySelected;
    }

    public final String getEndNo() {
        return this.endNo;
    }

    public final String getStartNo() {
        return this.startNo;
    }

    public final void setCertifySelected(String certifySelected) {
        this.certifySelected = certifySelected;
    }

    public final void setEndNo(String endNo) {
        this.endNo = endNo;
    }

    public final void setStartNo(String startNo) {
        this.startNo = startNo;
    }
}
