/*
 * Observable request object whose six string fields back @Bindable getters. Every setter stores
 * the value and then fires a change for that property through the one PropertyChangeRegistry held
 * by the instance. Only callbacks already added through addOnPropertyChangedCallback hear a
 * change, so a binding must register before a setter runs to see it. All three registry methods
 * synchronize on the instance, which serializes adding, removing and notifying across threads.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class AssessmentInputReqBean implements Observable {

    String ClmProjectNo;// 报案号
    String DataList;// 评估明细数据
    String EstimateMoney;// 评估金额
    String IsClaim;
    String IsSurvey;
    String NoClmReason;// 不赔偿原因

    // transient：不参与序列化
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Sends propertyId to every registered callback, first rebuilding the registry if the field is
     * null. The id must be the one data binding generated for the property, or listeners bound to
     * that getter will not refresh.
     */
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
        // Copies the field to a local and skips removal when it is null, since with no registry
        // nothing is registered; unlike the other two methods it never creates one.
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    @Bindable
    public String getClmProjectNo() {
        return ClmProjectNo;
    }

    @Bindable
    public String getDataList() {
        return DataList;
    }

    @Bindable
    public String getEstimateMoney() {
        return EstimateMoney;
    }

    @Bindable
    public String getIsClaim() {
        return IsClaim;
    }

    @Bindable
    public String getIsSurvey() {
        return IsSurvey;
    }

    @Bindable
    public String getNoClmReason() {
        return NoClmReason;
    }

    /**
     * The setter does not compare with the old value, so calling it with an equal value still
     * notifies listeners.
     */
    public void setClmProjectNo(String clmProjectNo) {
        ClmProjectNo = clmProjectNo;
        notifyChange(71);
    }

    public void setDataList(String dataList) {
        DataList = dataList;
        notifyChange(105);
    }

    public void setEstimateMoney(String estimateMoney) {
        EstimateMoney = estimateMoney;
        notifyChange(127);
    }

    public void setIsClaim(String isClaim) {
        IsClaim = isClaim;
        notifyChange(185);
    }

    public void setIsSurvey(String isSurvey) {
        IsSurvey = isSurvey;
        notifyChange(193);
    }

    public void setNoClmReason(String noClmReason) {
        NoClmReason = noClmReason;
        notifyChange(234);
    }
}
