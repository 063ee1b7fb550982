/*
 * Mutable holder for one record of supplier and document-range fields, with a plain getter and
 * setter per field and no other logic. DanZhengCompanyResultData collects these records as an
 * ArrayList. Its field names match those of MyDanZhengInfo.EvenTablesBean, but only the two
 * supplier fields are typed as String. All the others are Object, so they accept any value and
 * callers must check or convert types themselves.
 */
package cn.cynovan.icom.insurance.network.bean.certify;

public class DanZhengCompanyInfo {
    /**
     * The supplier pair is the only part typed as String, and its accessors sit at the end of the
     * class, after the Object-typed ones.
     */
    private String supplierCode;
    private String supplierName;
    /**
     * Fields from here on are declared as Object, so a number, a string, null or any other value
     * can be stored, and no field is checked or converted on the way in or out.
     */
    private Object certifyCode; //单证代码
    private Object curAgentCode; //当前经手人代码
    private Object certifyName; //单证名称
    private Object certifySubmit; //单证提数
    private Object modifyDateTime; //最后一次修改日期
    private Object certifyLength; //单证长度
    private Object startNo; //起始号码
    private Object endNo; //结束号码
    private Object sumCount; //总数
    private Object serialNo; //序列号
    private Object sendName; //送单人
    private Object sendComName; //送单机构
    private Object state; //单证状态
    private Object reason; //报损原因
    private Object warehouses; //保管机构
    private Object comGrade; //机构层级

    /**
     * Each getter in this class returns the stored reference unchanged and each setter overwrites
     * it, so an unset field reads as null.
     */
    public Object getCertifyCode() {
        return certifyCode;
    }

    public void setCertifyCode(Object certifyCode) {
        this.certifyCode = certifyCode;
    }

    public Object getCurAgentCode() {
        return curAgentCode;
    }

    public void setCurAgentCode(Object curAgentCode) {
        this.curAgentCode = curAgentCode;
    }

    public Object getCertifyName() {
        return certifyName;
    }

    public void setCertifyName(Object certifyName) {
        this.certifyName = certifyName;
    }

    public Object getCertifySubmit() {
        return certifySubmit;
    }

    public void setCertifySubmit(Object certifySubmit) {
        this.certifySubmit = certifySubmit;
    }

    /**
     * EvenTablesBean keeps this value as a long, but here it is untyped and could come back as any
     * type.
     */
    public Object getModifyDateTime() {
        return modifyDateTime;
    }

    public void setModifyDateTime(Object modifyDateTime) {
        this.modifyDateTime = modifyDateTime;
    }

    public Object getCertifyLength() {
        return certifyLength;
    }

    public void setCertifyLength(Object certifyLength) {
        this.certifyLength = certifyLength;
    }

    public Object getStartNo() {
        return startNo;
    }

    public void setStartNo(Object startNo) {
        this.startNo = startNo;
    }

    public Object getEndNo() {
        return endNo;
    }

    public void setEndNo(Object endNo) {
        this.endNo = endNo;
    }

    public Object getSumCount() {
        return sumCount;
    }

    public void setSumCount(Object sumCount) {
        this.sumCount = sumCount;
    }

    public Object getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Object serialNo) {
        this.serialNo = serialNo;
    }

    public Object getSendName() {
        return sendName;
    }

    public void setSendName(Object sendName) {
        this.sendName = sendName;
    }

    public Object getSendComName() {
        return sendComName;
    }

    public void setSendComName(Object sendComName) {
        this.sendComName = sendComName;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public Object getWarehouses() {
        return warehouses;
    }

    public void setWarehouses(Object warehouses) {
        this.warehouses = warehouses;
    }

    public Object getComGrade() {
        return comGrade;
    }

    public void setComGrade(Object comGrade) {
        this.comGrade = comGrade;
    }



    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
