/*
 * Holds three names plus the caller's own name and rank for data binding, using its own
 * PropertyChangeRegistry in place of BaseObservable's registry. Setters store a value and notify
 * callbacks. The five-argument constructor and direct writes to the public fields change values
 * without any notice.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RankNativeBean extends BaseObservable{
    /**
     * Field initializers run before either constructor body, so the registry exists from the
     * start; transient keeps it out of serialization, and the null checks rebuild it if it is
     * absent.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    public String oneName;
    public String twoName;
    public String threeName;
    public String myName;
    public String myRank;

    public RankNativeBean() {
    }

    // fieldId is the generated data-binding id of the changed property
    private void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, fieldId);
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
        // No registry means nothing is registered, so removal does nothing.
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    /**
     * Writing the field before notifying means observers that read getOneName() in the callback
     * see the new value.
     */
    public void setOneName(String oneName) {
        this.oneName = oneName;
        notifyChange(236);
    }

    public void setTwoName(String twoName) {
        this.twoName = twoName;
        notifyChange(379);
    }

    public void setThreeName(String threeName) {
        this.threeName = threeName;
        notifyChange(359);
    }

    public void setMyName(String myName) {
        this.myName = myName;
        notifyChange(228);
    }

    public void setMyRank(String myRank) {
        this.myRank = myRank;
        notifyChange(229);
    }

    /**
     * Assigns fields directly rather than through the setters, so no notifications fire; none
     * could reach a callback anyway, because nothing can register before construction ends.
     */
    public RankNativeBean(String oneName, String twoName, String threeName, String myName, String myRank) {
        this.oneName = oneName;
        this.twoName = twoName;
        this.threeName = threeName;
        this.myName = myName;
        this.myRank = myRank;
    }

    public String getOneName() {
        return oneName;
    }

    public String getTwoName() {
        return twoName;
    }

    public String getThreeName() {
        return threeName;
    }

    public String getMyName() {
        return myName;
    }

    public String getMyRank() {
        return myRank;
    }
}
