/*
 * Collects survey and claim input (project number, survey and claim flags, estimated amount,
 * no-claim reason and a DataList string) as a data-binding Observable. Each setter assigns its
 * field and then notifies registered callbacks with its own property id through the synchronized
 * notifyChange. Registration and removal synchronize on the instance as well. Fields keep
 * capitalized names, and their getters and setters follow them, for example getIsSurvey for
 * IsSurvey.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class SurveyReqBean implements Observable {

    private String ClmProjectNo;
    private String IsSurvey;
    private String IsClaim;
    /**
     * The amount is kept as a String with no numeric check, so any text set here is returned and
     * printed unchanged.
     */
    private String EstimateMoney;
    private String NoClmReason;
    /**
     * DataList is a single String, not a collection, so any list content travels inside this one
     * value.
     */
    private String DataList;
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // the registry is transient, so it is recreated when missing
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The registry is created lazily here as well, so a callback added before any setter runs
        // is kept.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // When no registry exists there are no callbacks to remove, so the method returns without
        // creating one.
        CallbackRegistry propertyChangeRegistry = this.propertyChangeRegistry;
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public String getClmProjectNo() {
        return ClmProjectNo;
    }

    public String getIsSurvey() {
        return IsSurvey;
    }

    public String getIsClaim() {
        return IsClaim;
    }

    public String getEstimateMoney() {
        return EstimateMoney;
    }

    public String getNoClmReason() {
        return NoClmReason;
    }

    public String getDataList() {
        return DataList;
    }

    public void setClmProjectNo(String ClmProjectNo) {
        // Assigning before notifying means callbacks reading getClmProjectNo already see the new
        // number.
        this.ClmProjectNo = ClmProjectNo;
        notifyChange(71);
    }

    public void setIsSurvey(String IsSurvey) {
        this.IsSurvey = IsSurvey;
        notifyChange(193);
    }

    public void setIsClaim(String IsClaim) {
        this.IsClaim = IsClaim;
        notifyChange(185);
    }

    public void setEstimateMoney(String EstimateMoney) {
        this.EstimateMoney = EstimateMoney;
        notifyChange(127);
    }

    public void setNoClmReason(String NoClmReason) {
        this.NoClmReason = NoClmReason;
        notifyChange(234);
    }

    public void setDataList(String DataList) {
        // The value is stored before notifying, so callbacks see the new DataList through its
        // getter.
        this.DataList = DataList;
        notifyChange(105);
    }

    @Override
    public String toString() {
        // Each field is printed between quotes, so a null shows as 'null', and the registry is
        // printed with its default toString.
        return "SurveyReqBean{" +
                "ClmProjectNo='" + ClmProjectNo + '\'' +
                ", IsSurvey='" + IsSurvey + '\'' +
                ", IsClaim='" + IsClaim + '\'' +
                ", EstimateMoney='" + EstimateMoney + '\'' +
                ", NoClmReason='" + NoClmReason + '\'' +
                ", DataList='" + DataList + '\'' +
                ", propertyChangeRegistry=" + propertyChangeRegistry +
                '}';
    }
}
