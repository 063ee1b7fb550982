/*
 * Response wrapper with an error object, a success flag and a list of DataBean records. Most
 * DataBean fields are typed Object, so they hold whatever value the parser produced, and callers
 * must check the runtime type before casting; only supplierCode and supplierName are Strings. No
 * field is validated, defaulted or derived here, and data stays null until setData is called.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.util.List;

public class DanZhengCompanyRespBean {

    /**
     * Typed Object, so any error shape can be held; nothing in this class interprets it.
     */
    private Object error;
    /**
     * A primitive, so it reads false until set; getData may still be null or empty whatever this
     * flag says.
     */
    private boolean success;
    /**
     * Stays null until set, and an empty list is a separate case from null, so callers must check
     * both before reading elements.
     */
    private List<DataBean> data;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record whose getters return the stored value unchanged, so a field that looks numeric
     * may hold a number, a string or null, depending on what was set.
     */
    public static class DataBean {

        private Object certifyCode;
        private Object certifyLength;
        private Object certifyName;
        private Object certifySubmit;
        private Object comGrade;
        private Object curAgentCode;
        private Object endNo;
        private Object modifyDateTime;
        private Object reason;
        private Object sendComName;
        private Object sendName;
        private Object serialNo;
        private Object startNo;
        private Object state;
        private Object sumCount;
        /**
         * The only two String-typed fields in the record; every other field is Object.
         */
        private String supplierCode;
        private String supplierName;
        /**
         * Typed Object although its name is plural, so it may hold a list, a map or a single
         * value; cast it only after an instanceof check.
         */
        private Object warehouses;

        public Object getCertifyCode() {
            return certifyCode;
        }

        /**
         * Each setter stores its argument as given, with no conversion or check.
         */
        public void setCertifyCode(Object certifyCode) {
            this.certifyCode = certifyCode;
        }

        public Object getCertifyLength() {
            return certifyLength;
        }

        public void setCertifyLength(Object certifyLength) {
            this.certifyLength = certifyLength;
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

        public Object getComGrade() {
            return comGrade;
        }

        public void setComGrade(Object comGrade) {
            this.comGrade = comGrade;
        }

        public Object getCurAgentCode() {
            return curAgentCode;
        }

        public void setCurAgentCode(Object curAgentCode) {
            this.curAgentCode = curAgentCode;
        }

        public Object getEndNo() {
            return endNo;
        }

        public void setEndNo(Object endNo) {
            this.endNo = endNo;
        }

        public Object getModifyDateTime() {
            return modifyDateTime;
        }

        public void setModifyDateTime(Object modifyDateTime) {
            this.modifyDateTime = modifyDateTime;
        }

        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public Object getSendComName() {
            return sendComName;
        }

        public void setSendComName(Object sendComName) {
            this.sendComName = sendComName;
        }

        public Object getSendName() {
            return sendName;
        }

        public void setSendName(Object sendName) {
            this.sendName = sendName;
        }

        public Object getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(Object serialNo) {
            this.serialNo = serialNo;
        }

        public Object getStartNo() {
            return startNo;
        }

        public void setStartNo(Object startNo) {
            this.startNo = startNo;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getSumCount() {
            return sumCount;
        }

        public void setSumCount(Object sumCount) {
            this.sumCount = sumCount;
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

        public Object getWarehouses() {
            return warehouses;
        }

        public void setWarehouses(Object warehouses) {
            this.warehouses = warehouses;
        }
    }
}
