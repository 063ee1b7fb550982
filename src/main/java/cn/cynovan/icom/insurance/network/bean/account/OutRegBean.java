/*
 * Builds a registration request: an envelope with preset key, source and version and a nested
 * DataBean holding the applicant's identity, contact, contract and organisation fields, all as
 * strings. The envelope and DataBean each keep a private PropertyChangeRegistry that replaces the
 * BaseObservable one; callbacks are added and removed there, and every setter stores its argument
 * and then notifies that object's callbacks with a field id. Only setData notifies on the
 * envelope, so edits made inside an attached DataBean reach only the DataBean's own listeners.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.BR;

public class OutRegBean extends BaseObservable {

    private DataBean data;
    private String key = "ACCOUNT_KEY";
    private String source = "app";
    private String version = "1.0";


    /**
     * Transient so serializers honouring the modifier skip it; the null checks below rebuild it
     * when an instance was created without its field initializer running.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * With no registry nothing can have been added, so there is nothing to remove.
     */
    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }


    /**
     * Reaches only callbacks added through addOnPropertyChangedCallback here; for example
     * setKey("k") stores "k" and then calls onPropertyChanged(this, 195) on each of them.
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
        // Fires for the reference swap only; the new DataBean's listeners are not told, and
        // listeners of the old one stay attached to it.
        notifyChange(BR.data);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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
     * Registration payload; it validates nothing, so empty or null values, including the contract
     * dates, pass straight through to whatever serializes it.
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


        /**
         * Each setter below calls this after assigning, so a callback that reads the getter inside
         * onPropertyChanged already sees the new value.
         */
        private void notifyChange(int fieldId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, fieldId);
        }

        /**
         * Plain strings with no format or range checks; nothing here links IDNoType to IDNo or
         * contract_start to contract_end.
         */
        private String IDNo;
        private String IDNoType;
        private String agentCom;
        private String agentGroup;
        private String contract_end;
        private String contract_start;
        private String homeAddress;
        private String manage_range;
        private String mobile;
        private String name;
        private String password;
        private String sex;
        private String sign;

        public String getAgentCom() {
            return agentCom;
        }

        public void setAgentCom(String agentCom) {
            this.agentCom = agentCom;
            notifyChange(8);
        }

        public String getAgentGroup() {
            return agentGroup;
        }

        public void setAgentGroup(String agentGroup) {
            this.agentGroup = agentGroup;
            notifyChange(9);
        }

        public String getContract_end() {
            return contract_end;
        }

        public void setContract_end(String contract_end) {
            this.contract_end = contract_end;
            notifyChange(87);
        }

        public String getContract_start() {
            return contract_start;
        }

        public void setContract_start(String contract_start) {
            this.contract_start = contract_start;
            notifyChange(88);
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
            notifyChange(161);
        }

        public String getManage_range() {
            return manage_range;
        }

        public void setManage_range(String manage_range) {
            this.manage_range = manage_range;
            notifyChange(208);
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
            notifyChange(214);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyChange(230);
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
            notifyChange(256);
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
            notifyChange(333);

        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
            notifyChange(336);
        }

        public String getIDNo() {
            return IDNo;
        }

        /**
         * Like the other setters it passes a literal id, so a listener that filters by property
         * must use this exact number.
         */
        public void setIDNo(String IDNo) {
            this.IDNo = IDNo;
            notifyChange(163);
        }

        public String getIDNoType() {
            return IDNoType;
        }

        public void setIDNoType(String IDNoType) {
            this.IDNoType = IDNoType;
            notifyChange(164);
        }
    }
}
