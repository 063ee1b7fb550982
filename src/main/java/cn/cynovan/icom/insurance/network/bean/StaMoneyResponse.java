/*
 * Holds a comDate and comName pair as a data-binding Observable. Each setter stores its value and
 * then sends a fixed property id through the PropertyChangeRegistry to every callback added so
 * far. Adding, removing and notifying all synchronize on the instance, so callbacks run while its
 * monitor is held.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class StaMoneyResponse implements Observable {
    private String comDate;
    private String comName;
    /**
     * Only the add and notify paths ever create this registry, so it is null only until one of
     * them runs.
     */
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
        // Removal never creates a registry: with none present there is no callback to drop, and
        // the call does nothing.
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
        // The field is set before notifying, so a callback that reads getComDate sees the new
        // value.
        this.comDate = comDate;
        notifyChange(78);
    }

    public void setComName(String comName) {
        this.comName = comName;
        notifyChange(80);
    }
}
