/*
 * Holds a request envelope whose nested DataBean carries mobile, password and agentCode, with key,
 * source and version preset to constants. The envelope and DataBean are each data-binding
 * observables that keep their own PropertyChangeRegistry in place of the one BaseObservable
 * provides: callbacks are added and removed there, and each setter stores its value and then fires
 * notifyChange with a field id. Replacing data notifies listeners of the envelope, but changing a
 * field inside DataBean only reaches listeners registered on that DataBean.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

public class OutLoginRequestBean extends BaseObservable {

    private DataBean data;
    /**
     * Defaults used unless a setter replaces them; the setters accept any value, null included.
     */
    private String key = "ACCOUNT_KEY";
    private String source = "app";
    private String version = "1.0";


    /**
     * Marked transient so serializers that honour the modifier leave it out. Every method that
     * touches it checks for null first, since an instance built without running field initializers
     * would start with it unset.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }


    /**
     * Calls onPropertyChanged(this, fieldId) on each registered callback; with none registered it
     * does nothing.
     */
    private void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
        notifyChange(BR.data);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        // Uses a literal id rather than a BR constant, so a listener filtering by id must compare
        // against this same number.
        notifyChange(195);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        notifyChange(339);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        notifyChange(392);
    }

    /**
     * Login fields, each stored as given with no checks and announced only to this object's own
     * listeners.
     */
    public static class DataBean extends BaseObservable {


        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        @Override
        public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }


        private void notifyChange(int fieldId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, fieldId);
        }


        private String mobile;
        private String password;
        private String agentCode;

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
            notifyChange(7);
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
            notifyChange(214);
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
            notifyChange(256);
        }
    }
}
