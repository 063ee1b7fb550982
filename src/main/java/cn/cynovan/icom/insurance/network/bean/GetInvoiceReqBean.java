/*
 * Holds invoice request fields and reports each change to Android data binding. Every setter
 * stores its value, then calls notifyChange with a fixed property id, and the
 * PropertyChangeRegistry forwards that id to each registered callback. Getters only read and never
 * notify. The registry is created again on demand whenever it is null, so adding a callback or
 * setting a field works in either state.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class GetInvoiceReqBean implements Observable {
    private String bankNo;
    private String bankaddress;
    private String dutySign;
    private String invoiceTitle;
    private String isPersonal;
    private String Mailbox;
    private String orderId;
    private String phonenumber;
    private String policyNo;
    private String sendAddress;
    /**
     * Transient, so Java serialization leaves it out and a restored object starts with null here;
     * the null checks below recreate it when needed.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    public String getBankNo() {
        return this.bankNo;
    }

    public String getBankaddress() {
        return this.bankaddress;
    }

    public String getDutySign() {
        return this.dutySign;
    }

    public String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    public String getIsPersonal() {
        return this.isPersonal;
    }

    public String getMailbox() {
        return this.Mailbox;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPhonenumber() {
        return this.phonenumber;
    }

    public String getPolicyNo() {
        return this.policyNo;
    }

    public String getSendAddress() {
        return this.sendAddress;
    }

    /**
     * Notifies even when the new value equals the old one, so callbacks run for unchanged data as
     * well.
     */
    public void setBankNo(String str) {
        this.bankNo = str;
        notifyChange(27);
    }

    public void setBankaddress(String str) {
        this.bankaddress = str;
        notifyChange(39);
    }

    public void setDutySign(String str) {
        this.dutySign = str;
        notifyChange(114);
    }

    public void setInvoiceTitle(String str) {
        this.invoiceTitle = str;
        notifyChange(181);
    }

    public void setIsPersonal(String str) {
        this.isPersonal = str;
        notifyChange(190);
    }

    public void setMailbox(String str) {
        this.Mailbox = str;
        notifyChange(206);
    }

    public void setOrderId(String str) {
        this.orderId = str;
        notifyChange(242);
    }

    public void setPhonenumber(String str) {
        this.phonenumber = str;
        notifyChange(270);
    }

    public void setPolicyNo(String str) {
        this.policyNo = str;
        notifyChange(274);
    }

    public void setSendAddress(String str) {
        this.sendAddress = str;
        notifyChange(330);
    }

    /**
     * Synchronized on the same object as notifyChange and removal, so a callback cannot be added
     * while a notification pass is running on another thread.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    private synchronized void notifyChange(int i) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.notifyChange(this, i);
    }

    /**
     * Unlike add and notify, removal does not create a registry when it is null; there is nothing
     * to remove, so the call simply returns.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        PropertyChangeRegistry propertyChangeRegistry2 = this.propertyChangeRegistry;
        if (propertyChangeRegistry2 != null) {
            propertyChangeRegistry2.remove(onPropertyChangedCallback);
        }
    }
}
