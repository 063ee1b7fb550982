/*
 * Holds a reply made of an error object, a success flag and a string payload, and tells registered
 * data-binding callbacks about each setter's change. It keeps its own PropertyChangeRegistry,
 * which is separate from BaseObservable's. Callbacks are added and removed through the overridden
 * methods, and each setter writes its field and then calls notifyChange with a property id. The
 * registry is transient, so it is absent after Java deserialization. For that reason, the add and
 * notify paths first recreate it when it is null.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

import java.io.Serializable;

public class UpdateStudyDetailResponseBean extends BaseObservable implements Observable, Serializable {
    private Error error;
    private boolean success;
    private String data;
    /**
     * Transient, so it is null after deserialization, because field initializers do not run then;
     * notifyChange and addOnPropertyChangedCallback recreate it lazily.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Recreates the registry if it is null, then delivers propertyId to every registered callback
     * with this object as the sender.
     */
    private void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    public String getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // A null registry means no callback has been added since deserialization, so there is
        // nothing to remove and no registry is created.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public void setData(String data) {
        this.data = data;
        // BR.data is a constant of the generated binding class, so observers can compare the
        // received id to BR.data directly.
        notifyChange(BR.data);
    }

    public void setError(Error error) {
        this.error = error;
        // Passes the literal id 125; a callback receives exactly this value as propertyId, so
        // observers must listen for the same number.
        notifyChange(125);
    }

    public void setSuccess(boolean success) {
        this.success = success;
        notifyChange(349);
    }

    @Override
    public String toString() {
        return "UpdateStudyDetailResponseBean{" +
                "error=" + error +
                ", success=" + success +
                ", data='" + data + '\'' +
                ", propertyChangeRegistry=" + propertyChangeRegistry +
                '}';
    }
}
