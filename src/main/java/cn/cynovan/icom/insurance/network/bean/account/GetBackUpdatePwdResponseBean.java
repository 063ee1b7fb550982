/*
 * Observable bean with the same five fields as GetBackUpdatePwdRequestBean: agent code, code,
 * mobile, new password and confirmation. Each setter stores its value and then notifies the
 * callbacks kept in a registry this class owns.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.BaseObservable;

public class GetBackUpdatePwdResponseBean extends BaseObservable {

    private String agentCode;
    private String code;
    private String confirmPassword;
    private String mobile;
    private String newPassword;
    /**
     * Transient, so serialization leaves it out; the null checks below rebuild it on first use if
     * it was never initialized.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    public String getAgentCode() {
        return agentCode;
    }

    public String getCode() {
        return code;
    }

    public String getConfirmPassword() { return confirmPassword; }

    public String getMobile() {
        return mobile;
    }

    public String getNewPassword() {
        return newPassword;
    }

    /**
     * All five setters notify with the same id, 131; a callback that needs to know which field
     * changed must read the fields itself.
     */
    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
        notifyChange(131);
    }

    public void setCode(String code) {
        this.code = code;
        notifyChange(131);
    }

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


    /**
     * Callbacks are added only to this registry, never to BaseObservable's, so only the private
     * notifyChange reaches them.
     */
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
