/*
 * Carries a dateTime and agentCode as a data-binding Observable. The setters assign and then
 * notify registered callbacks with ids 107 and 7. Unlike the two statistics response beans, none
 * of its methods are synchronized, so calls from several threads are not serialized by this class.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class StatisticRequestBean implements Observable {
    private String dateTime;
    private String agentCode;
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // the registry is transient, so it is recreated when missing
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
        // Removal reads the field into a local and skips the call when no registry exists, so it
        // never creates one.
        CallbackRegistry propertyChangeRegistry = this.propertyChangeRegistry;
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public String getAgentCode() {
        return agentCode;
    }

    public String getDateTime() {
        return dateTime;
    }

    public StatisticRequestBean() {
    }

    /**
     * Sets dateTime directly without firing a change; at construction no callback can be
     * registered yet, so nobody is left untold.
     */
    public StatisticRequestBean(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setAgentCode(String agentCode) {
        // The field is set before the callbacks run, so getAgentCode already returns the new code
        // inside them.
        this.agentCode = agentCode;
        notifyChange(7);
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
        notifyChange(107);
    }
}
