/*
 * Holds a comDate and comName pair as a data-binding Observable, with the same fields, property
 * ids (78 and 80) and registry handling as StaMoneyResponse. Each setter stores its value and then
 * notifies the callbacks in the registry. Registration, removal and notification synchronize on
 * the instance, so callbacks run while its monitor is held.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class StaPopulationResponse implements Observable {

    private String comDate;
    private String comName;
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // the registry is transient, so it is recreated when missing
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
        // A null registry means no callback was ever added, so removal quietly does nothing and
        // does not create one.
        CallbackRegistry propertyChangeRegistry = this.propertyChangeRegistry;
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public String getComDate() {
        return comDate;
    }

    public String getComName() {
        return comName;
    }

    public void setComDate(String comDate) {
        this.comDate = comDate;
        notifyChange(78);
    }

    public void setComName(String comName) {
        // The value is assigned before notifyChange, so callbacks reading getComName see the
        // update.
        this.comName = comName;
        notifyChange(80);
    }
}
