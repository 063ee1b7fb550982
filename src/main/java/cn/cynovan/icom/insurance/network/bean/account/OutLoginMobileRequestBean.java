/*
 * Observable bean holding a code and a mobile number for data binding; each setter stores its
 * value and then notifies the callbacks in a registry owned by this class.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.BaseObservable;

public class OutLoginMobileRequestBean extends BaseObservable {
    private String code;
    private String mobile;
    /**
     * Transient, so serialization skips it; it is re-created lazily when found null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();


    public String getCode() {
        return code;
    }


    public String getMobile() {
        return mobile;
    }

    /**
     * Notifies with id 131, while setMobile uses 214, the same pair of ids used for agentCode and
     * mobile in GetBackPwdSendMessageRequestBean.
     */
    public void setCode(String code) {
        this.code = code;
        notifyChange(131);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyChange(214);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * If the registry was never created, no callback was added, so there is nothing to remove.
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
