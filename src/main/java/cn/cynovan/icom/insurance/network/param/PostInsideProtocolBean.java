/*
 * Observable request body for data binding: an outer object with key, source and version strings
 * and a nested DataBean of personal and agent fields. Each setter stores its value and then
 * reports a property id through its own PropertyChangeRegistry, so registered callbacks see the
 * change. The outer bean and DataBean keep separate registries. Editing DataBean fields notifies
 * only DataBean listeners, and only setData notifies the outer bean's listeners.
 */
package cn.cynovan.icom.insurance.network.param;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

public class PostInsideProtocolBean implements Observable {

    private DataBean data;
    private String key;
    private String source;
    private String version;
    /**
     * Holds the callbacks added through addOnPropertyChangedCallback.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Presets key, source and version directly, so no notifications fire during construction; data
     * stays null.
     */
    public PostInsideProtocolBean(){
        key = "ACCOUNT_KEY";
        source = "app";
        version = "1.0";
    }

    // The registry is transient and may be missing after deserialization
    private void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // Calls each registered callback's onPropertyChanged with this bean and the given id.
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Creating the registry on demand means a callback added after it went missing is still
        // kept.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // With no registry there are no callbacks, so removal has nothing to do.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the nested bean; callbacks registered on the old DataBean stay attached to it, not
     * to the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
        // Unlike the other setters, this one passes BR.data rather than a literal id.
        notifyChange(BR.data);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        // The literal id is what callbacks receive as propertyId, so listeners testing for a
        // different id ignore this change.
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
     * Nested observable with IDNo, agentCode, homeAddress, name and zipCode; each setter notifies
     * this bean's own registry with a literal id.
     */
    public static class DataBean implements Observable {

        private String IDNo;
        private String agentCode;
        private String homeAddress;
        private String name;
        private String zipCode;
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        // The registry is transient and may be missing after deserialization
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
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        public String getIDNo() {
            return IDNo;
        }

        /**
         * Notification follows the assignment, so a callback calling getIDNo sees the new value.
         */
        public void setIDNo(String IDNo) {
            this.IDNo = IDNo;
            notifyChange(163);
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
            notifyChange(7);
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
            notifyChange(161);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyChange(230);
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
            notifyChange(401);
        }

    }
}
