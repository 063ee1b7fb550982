/*
 * Holds the form fields for binding a bank card as a data-binding Observable that keeps its own
 * PropertyChangeRegistry instead of relying on BaseObservable's. Each setter stores its string and
 * then passes a fixed property id to notifyChange. That call runs every callback added through
 * addOnPropertyChangedCallback, with this object as the sender, before the setter returns. The
 * registry is transient and is recreated lazily whenever it is null.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RequestBindingBankCardBean extends BaseObservable implements Observable {

    private String bankNo;
    private String agentCode;
    private String bankType;
    private String bankPwd;
    private String bankPwdTrue;
    private String userIdcardName;
    private String ebaoBankCode;
    private String ebaoBankName;
    private String bankprovince;
    private String bankcity;
    private String bankAddress;

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
        // Storing comes before notifying, so a callback that reads the getter gets the new value.
        // Each setter in this class passes a different id, and two-way bindings rely on that id to
        // tell fields apart.
        notifyChange(27);
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
        notifyChange(7);
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
        notifyChange(31);
    }

    public String getBankPwd() {
        return bankPwd;
    }

    public void setBankPwd(String bankPwd) {
        this.bankPwd = bankPwd;
        notifyChange(29);

    }

    public String getBankPwdTrue() {
        return bankPwdTrue;
    }

    public void setBankPwdTrue(String bankPwdTrue) {
        this.bankPwdTrue = bankPwdTrue;
        notifyChange(30);

    }

    public String getUserIdcardName() {
        return userIdcardName;
    }

    public void setUserIdcardName(String userIdcardName) {
        this.userIdcardName = userIdcardName;
        notifyChange(383);
    }

    public String getEbaoBankCode() {
        return ebaoBankCode;
    }

    public void setEbaoBankCode(String ebaoBankCode) {
        this.ebaoBankCode = ebaoBankCode;
        notifyChange(115);

    }

    public String getEbaoBankName() {
        return ebaoBankName;
    }

    public void setEbaoBankName(String ebaoBankName) {
        this.ebaoBankName = ebaoBankName;
        notifyChange(116);

    }

    public String getBankprovince() {
        return bankprovince;
    }

    public void setBankprovince(String bankprovince) {
        this.bankprovince = bankprovince;
        notifyChange(41);

    }

    public String getBankcity() {
        return bankcity;
    }

    public void setBankcity(String bankcity) {
        this.bankcity = bankcity;
        notifyChange(40);

    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
        notifyChange(23);

    }

    /**
     * Shared by the add, remove and notify methods. transient keeps listener objects out of
     * serialized output.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // A null registry is replaced before adding, so a callback registered at any point is
        // kept.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removing while the registry is null is a no-op, because no callback can have been added
        // to it.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
    /**
     * Every setter routes through here. A freshly created registry has no callbacks, so notifying
     * it reaches no one.
     */
    private void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this,propertyId);
    }

    @Override
    public String toString() {
        // Every field is printed as its raw value, and null values appear as the word null,
        // followed by the registry's own toString.
        return "RequestBindingBankCardBean{" +
                "bankNo='" + bankNo + '\'' +
                ", agentCode='" + agentCode + '\'' +
                ", bankType='" + bankType + '\'' +
                ", bankPwd='" + bankPwd + '\'' +
                ", bankPwdTrue='" + bankPwdTrue + '\'' +
                ", userIdcardName='" + userIdcardName + '\'' +
                ", ebaoBankCode='" + ebaoBankCode + '\'' +
                ", ebaoBankName='" + ebaoBankName + '\'' +
                ", bankprovince='" + bankprovince + '\'' +
                ", bankcity='" + bankcity + '\'' +
                ", bankAddress='" + bankAddress + '\'' +
                ", propertyChangeRegistry=" + propertyChangeRegistry +
                '}';
    }
}
