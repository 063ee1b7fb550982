/*
 * Holds a list query result: a total count, an untyped certifyProvideReturns value and a list of
 * EvenTablesBean rows. Each row is a flat record with code, name, start and end numbers, count,
 * sender, state and storage fields, held with plain getters and setters. Only the sendPersonName
 * and sendDate getters add logic: they map null, empty or the literal text "null" to an empty
 * string.
 */
package cn.cynovan.icom.insurance.network.bean.certify;

import android.text.TextUtils;

import java.util.List;

public class MyDanZhengInfo {
    /**
     * total : 1
     * certifyProvideReturns : null
     * evenTables : [{"supplierCode":0,"curAgentCode":"77120000","certifyCode":"11001150","certifyName":"测试用短号单证","certifyLength":10,"startNo":"7712000000","endNo":"7712000009","sumCount":10,"serialNo":"123","sendName":"sdjnnansf","sendComName":"测试机构","state":"WH","reason":null,"warehouses":"测试机构","comGrade":"2","modifyDateTime":1555920000000}]
     */

    private int total;
    /**
     * Typed as Object, so whatever value is stored comes back untyped, and the getter does no
     * conversion.
     */
    private Object certifyProvideReturns;
    /**
     * Returned as the same list reference, or null if never set, so callers should check for null
     * before iterating.
     */
    private List<EvenTablesBean> evenTables;

    /**
     * total is stored independently of evenTables. Nothing here keeps it equal to the list's size,
     * and it reads 0 until set.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Object getCertifyProvideReturns() {
        return certifyProvideReturns;
    }

    public void setCertifyProvideReturns(Object certifyProvideReturns) {
        this.certifyProvideReturns = certifyProvideReturns;
    }

    public List<EvenTablesBean> getEvenTables() {
        return evenTables;
    }

    public void setEvenTables(List<EvenTablesBean> evenTables) {
        this.evenTables = evenTables;
    }

    /**
     * Static nested class, so rows can be created without an outer MyDanZhengInfo instance.
     */
    public static class EvenTablesBean {
        /**
         * supplierCode : 0
         * curAgentCode : 77120000
         * certifyCode : 11001150
         * certifyName : 测试用短号单证
         * certifyLength : 10
         * startNo : 7712000000
         * endNo : 7712000009
         * sumCount : 10
         * serialNo : 123
         * sendName : sdjnnansf
         * sendComName : 测试机构
         * state : WH
         * reason : null
         * warehouses : 测试机构
         * comGrade : 2
         * modifyDateTime : 1555920000000
         * sendPersonName : null 送单人
         * sendDate : null 送单日期
         */

        private String supplierCode;
        private String curAgentCode;
        private String certifyCode;
        private String certifyName;
        /**
         * certifyLength and sumCount are primitive ints, so a row that never had them set reports
         * 0 rather than null.
         */
        private int certifyLength;
        private String startNo;
        private String endNo;
        private int sumCount;
        private String serialNo;
        private String sendName;
        private String sendComName;
        private String state;
        /**
         * reason stays Object while its neighbours are Strings, so its getter may return any type
         * or null.
         */
        private Object reason;
        private String warehouses;
        private String comGrade;
        /**
         * Kept as a long, while DanZhengCompanyInfo holds the same field as an Object.
         */
        private long modifyDateTime;
        /**
         * sendPersonName and sendDate are raw here; read them through their getters to get the
         * normalized empty-string form.
         */
        private String sendPersonName;
        private String sendDate;
        /**
         * supplierName and certifySubmit also exist on DanZhengCompanyInfo, there as String and
         * Object respectively.
         */
        private String supplierName;
        private String certifySubmit;

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public String getCurAgentCode() {
            return curAgentCode;
        }

        public void setCurAgentCode(String curAgentCode) {
            this.curAgentCode = curAgentCode;
        }

        public String getCertifyCode() {
            return certifyCode;
        }

        public void setCertifyCode(String certifyCode) {
            this.certifyCode = certifyCode;
        }

        public String getCertifyName() {
            return certifyName;
        }

        public void setCertifyName(String certifyName) {
            this.certifyName = certifyName;
        }

        public int getCertifyLength() {
            return certifyLength;
        }

        public void setCertifyLength(int certifyLength) {
            this.certifyLength = certifyLength;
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

        public int getSumCount() {
            return sumCount;
        }

        public void setSumCount(int sumCount) {
            this.sumCount = sumCount;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public String getSendComName() {
            return sendComName;
        }

        public void setSendComName(String sendComName) {
            this.sendComName = sendComName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public String getWarehouses() {
            return warehouses;
        }

        public void setWarehouses(String warehouses) {
            this.warehouses = warehouses;
        }

        public String getComGrade() {
            return comGrade;
        }

        public void setComGrade(String comGrade) {
            this.comGrade = comGrade;
        }

        public long getModifyDateTime() {
            return modifyDateTime;
        }

        public void setModifyDateTime(long modifyDateTime) {
            this.modifyDateTime = modifyDateTime;
        }

        public String getSendPersonName() {
            // TextUtils.isEmpty covers null and "", and the equals check covers the text "null".
            // For example, a stored "null" returns "", while "abc" returns "abc". The isEmpty test
            // must come first so equals is never called on null.
            if (TextUtils.isEmpty(sendPersonName) || sendPersonName.equals("null")) {
                return "";
            }

            return sendPersonName;
        }

        public void setSendPersonName(String sendPersonName) {
            this.sendPersonName = sendPersonName;
        }

        public String getSendDate() {
            // Same normalization as getSendPersonName: null, "" and "null" all give "", and any
            // other text is returned unchanged.
            if (TextUtils.isEmpty(sendDate) || sendDate.equals("null")) {
                return "";
            }
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getCertifySubmit() {
            return certifySubmit;
        }

        public void setCertifySubmit(String certifySubmit) {
            this.certifySubmit = certifySubmit;
        }

    }
}
