/*
 * Observable form state for an agent code and a mobile number, used by data binding. Each setter
 * stores its value and then fires a change with its own id, 131 or 214, through a registry this
 * class owns instead of the one BaseObservable keeps.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.BaseObservable;

public class GetBackPwdSendMessageRequestBean extends BaseObservable {

    private String agentCode;
    private String mobile;
    /**
     * Transient, so serialization leaves it out; the null checks below rebuild it if it was never
     * initialized.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    public String getAgentCode() {
        return agentCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
        notifyChange(131);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyChange(214);
    }

    /**
     * Callbacks are kept only here, so only the private notifyChange reaches them, not the
     * inherited notify methods.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * Does nothing if the registry is missing, since no callback can have been added to it.
     */
    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }

    }

    // propertyId is the generated data-binding id of the changed property
    private void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
}
