/*
 * Observable form state for resetting a password: agent code, a code, mobile, new password and its
 * confirmation. Each setter stores its value and then notifies the callbacks held in this class's
 * own registry.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.BaseObservable;

public class GetBackUpdatePwdRequestBean extends BaseObservable {
    private String agentCode;
    private String code;
    private String confirmPassword;
    private String mobile;
    private String newPassword;
    /**
     * Transient, so serialization skips it; each method that uses it re-creates it when null,
     * except removal, which has nothing to remove from.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    public String getAgentCode() {
        return agentCode;
    }

    public String getCode() {
        return code;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Every setter in this class passes the same id, 131, so a callback receives 131 whichever
     * field changed; for example, setMobile followed by setCode gives two notifications, both with
     * 131.
     */
    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
        notifyChange(131);
    }

    public void setCode(String code) {
        this.code = code;
        notifyChange(131);
    }

    /**
     * Storing confirmPassword does not compare it with newPassword; no setter validates its value.
     */
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyChange(131);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyChange(131);
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyChange(131);
    }




    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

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
