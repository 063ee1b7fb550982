/*
 * Holds certifyNo, two long time values, user, orderId and riskCode as an object that data binding
 * can observe. Each setter stores its value and then fires a change for that property's own
 * binding id through notifyChange, so views bound to any of these fields refresh. The
 * PropertyChangeRegistry is created with the object and recreated lazily if it is ever null.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class CertifyBean implements Observable {
    private String certifyNo;
    /**
     * The transient modifier keeps the registry out of serialization; it holds only the listeners,
     * not record data.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // propertyId is a generated data-binding field id
    private void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Removing from a missing registry does nothing. The registry is not created here because
        // there are no callbacks to drop.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public String getCertifyNo() {
        return certifyNo;
    }

    public void setCertifyNo(String certifyNo) {
        this.certifyNo = certifyNo;
        notifyChange(58);
    }


    /**
     * Stored as raw longs with no conversion here; each reads 0 until set.
     */
    private long makeDateTime;
    private long modifyDateTime;
    private String user;
    private String orderId;
    private String riskCode;

    public long getMakeDateTime() {
        return makeDateTime;
    }

    public long getModifyDateTime() {
        return modifyDateTime;
    }

    public String getUser() {
        return user;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setMakeDateTime(long makeDateTime) {
        this.makeDateTime = makeDateTime;
        notifyChange(207);
    }

    public void setModifyDateTime(long modifyDateTime) {
        this.modifyDateTime = modifyDateTime;
        notifyChange(217);
    }

    public void setUser(String user) {
        this.user = user;
        notifyChange(381);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyChange(242);
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
        notifyChange(326);
    }
}
