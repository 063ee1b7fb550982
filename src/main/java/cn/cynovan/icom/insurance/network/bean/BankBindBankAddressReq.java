/*
 * Observable paging request carrying a page number, page size and bank name. Each setter stores
 * the value and notifies registered callbacks with that property's id, through a registry created
 * lazily and guarded by the instance lock.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class BankBindBankAddressReq implements Observable {
    /**
     * pageNo and pageSize are ints with no range check; both start at 0 until set.
     */
    private int pageNo;//页号
    private int pageSize;//页面尺寸
    private String bankName;//银行名称
    // transient：不参与序列化
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    @Bindable
    public int getPageNo() {
        return pageNo;
    }
    @Bindable
    public int getPageSize() {
        return pageSize;
    }
    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        // 252 is the same id setPageNo passes in BankBindBankAddressResp, since data binding
        // assigns one id per property name.
        notifyChange(252);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyChange(253);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyChange(26);
    }
}
