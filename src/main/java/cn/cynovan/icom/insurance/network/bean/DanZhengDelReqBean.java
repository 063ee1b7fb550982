/*
 * Request with a serial number, a start and end number, an operator, an int type and a reason, all
 * stored as given through plain accessors.
 */
package cn.cynovan.icom.insurance.network.bean;

public class DanZhengDelReqBean {
    private String serialNo;
    private String startNo;
    private String endNo;
    private String operator;
    /**
     * A primitive int, so it is 0 rather than null when never set; the meaning of each value is
     * decided outside this class.
     */
    private int type;
    private String reason;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getStartNo() {
        return startNo;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
    }

    public String getEndNo() {
        return endNo;
    }

    public void setEndNo(String endNo) {
        this.endNo = endNo;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
