/*
 * Holds the fields sent with a claim's result upload: a file path, payout amount, result, loss
 * basis and two report dates. Observers are notified as each field is set. Every setter writes its
 * field and then passes its own property id to notifyChange. notifyChange builds the transient
 * PropertyChangeRegistry on first use and forwards the change to the registered callbacks. The
 * fields have no initial values, so getters return null until they are set.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ClaimInfoUploadReqBean implements Observable {
    private String FilePath;
    private String ClmMoney;
    private String ClmResult;
    private String LossBasis;
    private String RepCreateDate;
    private String RepSendDate;
    /**
     * Transient, so serialization leaves it out; notifyChange and addOnPropertyChangedCallback
     * rebuild it when it is null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // the transient registry may be null after deserialization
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
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        // The assignment comes before notification, so observers that read getFilePath get the new
        // path.
        FilePath = filePath;
        notifyChange(139);
    }

    public String getClmMoney() {
        return ClmMoney;
    }

    public void setClmMoney(String clmMoney) {
        ClmMoney = clmMoney;
        notifyChange(70);
    }

    public String getClmResult() {
        return ClmResult;
    }

    public void setClmResult(String clmResult) {
        ClmResult = clmResult;
        notifyChange(72);
    }

    public String getLossBasis() {
        return LossBasis;
    }

    public void setLossBasis(String lossBasis) {
        LossBasis = lossBasis;
        notifyChange(204);
    }

    public String getRepCreateDate() {
        return RepCreateDate;
    }

    public void setRepCreateDate(String repCreateDate) {
        RepCreateDate = repCreateDate;
        notifyChange(314);
    }

    public String getRepSendDate() {
        return RepSendDate;
    }

    public void setRepSendDate(String repSendDate) {
        RepSendDate = repSendDate;
        notifyChange(315);
    }
}
