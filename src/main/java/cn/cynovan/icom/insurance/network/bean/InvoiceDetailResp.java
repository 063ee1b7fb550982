/*
 * Maps an invoice detail response, made of a nested data record, an error string and a success
 * flag, onto BaseObservable objects for data binding. Each setter stores its value and then calls
 * notifyPropertyChanged with that property's id. setData uses the BR.data constant, while every
 * other setter passes a literal id. The nested DataBean follows the same store-then-notify pattern
 * for its thirteen string fields.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import cn.cynovan.icom.insurance.BR;

public class InvoiceDetailResp extends BaseObservable implements Observable {

    /**
     * Capitalized field names are used by their accessors as they stand. All three fields are null
     * or false until set.
     */
    private DataBean Data;
    private String Error;
    private boolean success;

    public DataBean getData() {
        return Data;
    }

    public String getError() {
        return Error;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Replaces the whole nested record and notifies only the data id. Callbacks registered on the
     * previous DataBean stay attached to that old instance.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
        notifyPropertyChanged(BR.data);
    }

    /**
     * Like the other setters, it notifies after storing, so observers read the new value. It
     * notifies even when the value is unchanged.
     */
    public void setError(String Error) {
        this.Error = Error;
        notifyPropertyChanged(125);
    }

    public void setSuccess(boolean success) {
        this.success = success;
        notifyPropertyChanged(349);
    }

    /**
     * Observable on its own, so a view can watch individual invoice fields without watching the
     * parent response.
     */
    public static class DataBean extends BaseObservable {

        private String address;
        private String bankAddress;
        private String bankNo;
        private String billCode;
        private String billDate;
        private String billNo;
        private String dutySign;
        private String email;
        private String filePath;
        private String invoiceTitle;
        private String invoice_type;
        private String orderId;
        private String policyNo;

        public String getAddress() {
            return address;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getBillCode() {
            return billCode;
        }

        public String getBillDate() {
            return billDate;
        }

        public String getBillNo() {
            return billNo;
        }

        public String getDutySign() {
            return dutySign;
        }

        public String getEmail() {
            return email;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getInvoice_type() {
            return invoice_type;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        /**
         * Each setter stores first and then notifies with its own fixed id, firing on every call,
         * including for null or unchanged values.
         */
        public void setAddress(String address) {
            this.address = address;
            notifyPropertyChanged(5);
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
            notifyPropertyChanged(23);
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
            notifyPropertyChanged(27);
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
            notifyPropertyChanged(45);
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
            notifyPropertyChanged(46);
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
            notifyPropertyChanged(47);
        }

        public void setDutySign(String dutySign) {
            this.dutySign = dutySign;
            notifyPropertyChanged(114);
        }

        public void setEmail(String email) {
            this.email = email;
            notifyPropertyChanged(123);
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
            notifyPropertyChanged(139);
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
            notifyPropertyChanged(181);
        }

        /**
         * invoice_type keeps its underscore name in both accessors, unlike the other camel-case
         * fields.
         */
        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
            notifyPropertyChanged(182);
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
            notifyPropertyChanged(242);
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
            notifyPropertyChanged(274);
        }
    }
}
