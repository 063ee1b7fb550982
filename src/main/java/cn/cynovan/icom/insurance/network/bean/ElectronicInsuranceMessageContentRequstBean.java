/*
 * Request body with supplierCode and policyNo that can be bound to views and also passed through a
 * Parcel. Setters notify data-binding callbacks with ids 351 and 274 through a registry created on
 * first use. writeToParcel and the Parcel constructor copy the two strings in one fixed order.
 * Callbacks are not parcelled, so a copy rebuilt through CREATOR starts with an empty registry.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ElectronicInsuranceMessageContentRequstBean implements Observable, Parcelable {

    /**
     * The Parcel framework uses this to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<ElectronicInsuranceMessageContentRequstBean> CREATOR = new Creator<ElectronicInsuranceMessageContentRequstBean>() {
        @Override
        public ElectronicInsuranceMessageContentRequstBean createFromParcel(Parcel in) {
            return new ElectronicInsuranceMessageContentRequstBean(in);
        }

        @Override
        public ElectronicInsuranceMessageContentRequstBean[] newArray(int size) {
            return new ElectronicInsuranceMessageContentRequstBean[size];
        }
    };
    //渠道
    private String supplierCode = "";
    //保单号
    private String policyNo = "";
    // transient, so it is created again on demand after deserialization
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, fieldId);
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

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
        notifyChange(351);
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
        notifyChange(274);
    }

    public ElectronicInsuranceMessageContentRequstBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, supplierCode first
        // and then policyNo; swapping either side would swap the two values.
        dest.writeString(this.supplierCode);
        dest.writeString(this.policyNo);
    }

    protected ElectronicInsuranceMessageContentRequstBean(Parcel in) {
        // readString returns null when null was written, so after unparcelling these fields can be
        // null despite the empty-string defaults.
        this.supplierCode = in.readString();
        this.policyNo = in.readString();
    }
}
