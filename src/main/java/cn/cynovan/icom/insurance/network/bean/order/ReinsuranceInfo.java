/*
 * Holds one record of twelve String fields covering order, agent, date, type and address details,
 * read and written by final pass-through accessors with no validation or defaults, so any field
 * left unset reads back as null. Instances are the elements held by ReinsuranceListDataBean.
 */
package cn.cynovan.icom.insurance.network.bean.order;

public final class ReinsuranceInfo {
    private String address;
    private String agentCode;
    private String agentName;
    private String appntno;
    private String contno;
    /**
     * startdate and enddate are free text; nothing here checks that the end follows the start or
     * that either parses as a date.
     */
    private String enddate;
    private String gasId;
    /**
     * address and newAddress are independent fields; setting one never changes the other, so code
     * that uses this record decides for itself which one to read.
     */
    private String newAddress;
    private String orderId;
    /**
     * orderStatus and type are unconstrained Strings, so any value supplied is kept, including
     * codes no other code recognises.
     */
    private String orderStatus;
    private String startdate;
    private String type;

    /**
     * The default constructor leaves all twelve fields null.
     */
    public ReinsuranceInfo() {
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAgentCode() {
        return this.agentCode;
    }

    public final String getAgentName() {
        return this.agentName;
    }

    public final String getAppntno() {
        return this.appntno;
    }

    public final String getContno() {
        return this.contno;
    }

    public final String getEnddate() {
        return this.enddate;
    }

    public final String getGasId() {
        return this.gasId;
    }

    public final String getNewAddress() {
        return this.newAddress;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getStartdate() {
        return this.startdate;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public final void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public final void setAppntno(String appntno) {
        this.appntno = appntno;
    }

    public final void setContno(String contno) {
        this.contno = contno;
    }

    public final void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public final void setGasId(String gasId) {
        this.gasId = gasId;
    }

    public final void setNewAddress(String newAddress) {
        this.newAddress = newAddress;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public final void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
