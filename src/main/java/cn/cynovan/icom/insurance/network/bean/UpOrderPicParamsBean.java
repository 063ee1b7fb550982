/*
 * Holds three payment strings for a request and lets bound views observe each one through the
 * class's own registry. Fields start as null, not as empty strings, so a reader must handle null
 * until a setter runs. Each setter stores its argument and then fires a fixed id.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.PropertyChangeRegistry;

public class UpOrderPicParamsBean extends BaseObservable {
    /**
     * paymentAccount : 银行账号
     * paymentAmount : 交款金额
     * paymentName : 付款人
     */

    private String paymentAccount;
    private String paymentAmount;
    private String paymentName;
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    //notifyChange更新
    private void notifyChange(int i) {
        // Recreates the registry if the field is null before notifying.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, i);
    }

    /**
     * Overrides BaseObservable so callbacks live in this registry, which means only the private
     * notifyChange(int) fires them.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
        // Notifies even when the value is unchanged or null.
        notifyChange(263);
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
        notifyChange(264);
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
        notifyChange(266);
    }
}
