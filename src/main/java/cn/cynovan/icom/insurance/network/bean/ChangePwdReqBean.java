/*
 * Holds oldPwd, newPwd, againPwd and agentCode as an object that data binding can observe. Each
 * setter stores its value and then fires that property's own binding id through notifyChange, so
 * bound views refresh after every change.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ChangePwdReqBean implements Observable {
    private String oldPwd;
    private String newPwd;
    private String againPwd;
    private String agentCode;
    /**
     * Unlike the other observable beans here, the three registry methods are synchronized on this
     * instance, so creating the registry, adding, removing and notifying cannot interleave across
     * threads. The setters and getters themselves are not synchronized.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // propertyId is a generated data-binding field id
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
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public String getOldPwd() {
        return oldPwd;
    }


    public String getNewPwd() {
        return newPwd;
    }


    public String getAgainPwd() {
        return againPwd;
    }


    public String getAgentCode() {
        return agentCode;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
        notifyChange(235);
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
        notifyChange(233);
    }

    /**
     * Nothing here compares againPwd with newPwd; any match check is left to the caller.
     */
    public void setAgainPwd(String againPwd) {
        this.againPwd = againPwd;
        notifyChange(6);
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
        notifyChange(7);
    }
}
