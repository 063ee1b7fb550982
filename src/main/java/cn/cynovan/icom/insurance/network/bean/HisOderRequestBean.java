/*
 * Holds the search criteria and paging values of an order query as strings, lets data-binding
 * listeners watch each of them, and can travel inside a Parcel. Every setter stores its value and
 * then fires a fixed numeric property id through a PropertyChangeRegistry, so callbacks added with
 * addOnPropertyChangedCallback read the new value through the getters. writeToParcel and the
 * Parcel constructor move the sixteen string fields in one shared order, and CREATOR rebuilds
 * instances from that stream. Registered listeners are not written out, so a rebuilt copy starts
 * with none.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * Most criteria start as empty strings, pageSize starts as "10", and the two creation-date bounds
 * start as null, so a getter can return null for those two before anything is set.
 */
public class HisOderRequestBean extends Object implements Parcelable,Observable {
    /**
     *  投保人姓名
     */
    private String applicantName = "";
    /**
     * 保险产品
     */
    private String productName = "";
    /**
     *  投保人地址
     */
    private String applicantAddress = "";
    /**
     * Has no doc comment, unlike its neighbours, but is handled like the others: it is parcelled
     * fourth, and setOrderTotal fires its own id.
     */
    private String orderTotal = "";
    /**
     *  member_id
     */
    private String memberId = "";
    /**
     *  有效日期
     */
    private String effectiveDateStart = "";
    /**
     * effective_date_end
     */
    private String effectiveDateEnd = "";
    /**
     * expiry_date_start
     */
    private String expiryDateStart= "";
    /**
     * expiry_date_end
     */
    private String expiryDateEnd= "";
    /**
     * cycle
     */
    private String cycle= "";
    /**
     * insured_date_start
     */
    private String insured_date_start= "";
    /**
     * insured_date_end
     */
    private String insured_date_end= "";
    /**
     * pageNo
     */
    private String pageNo= "";
    /**
     *  pageSize
     */
    private String pageSize= "10";
    /**
     * 创建时间开始时间
     */
    private String createDateStart;
    /**
     * 创建时间结束时间
     */
    private String createDateEnd;
    /**
     * Marked transient and left out of writeToParcel, so listeners never travel with the data. The
     * field initializer runs in both constructors, and the null checks below recreate the registry
     * wherever the field turns out to be null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();



    /**
     * Listeners are called on the caller's thread during the setter that triggered them. The id is
     * passed through unchanged and identifies which property changed.
     */
    private void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * Leaves every field at its declared default.
     */
    public HisOderRequestBean() {
    }

    /**
     * Creates the registry first if it is missing, so adding a listener never fails on a null
     * field.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback listener) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(listener);

    }

    public String getApplicantAddress() {
        return applicantAddress;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getCreateDateEnd() {
        return createDateEnd;
    }

    public String getCreateDateStart() {
        return createDateStart;
    }

    public String getCycle() {
        return cycle;
    }

    public String getEffectiveDateEnd() {
        return effectiveDateEnd;
    }

    public String getEffectiveDateStart() {
        return effectiveDateStart;
    }

    public String getExpiryDateEnd() {
        return expiryDateEnd;
    }

    public String getExpiryDateStart() {
        return expiryDateStart;
    }

    public String getInsured_date_end() {
        return insured_date_end;
    }

    public String getInsured_date_start() {
        return insured_date_start;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * A missing registry means no listener was ever added, so there is nothing to remove and the
     * call does nothing.
     */
    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback listener) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(listener);
        }

    }

    /**
     * Each setter assigns first and notifies second, so a callback that reads the getter sees the
     * new value. It notifies on every call, including when the value is unchanged or null, and
     * does no validation.
     */
    public void setApplicantAddress(String applicantAddress) {
        this.applicantAddress = applicantAddress;
        notifyChange(18);
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
        notifyChange(19);
    }

    /**
     * createDateEnd and createDateStart start as null rather than empty, so their setters are the
     * only way these two get a value.
     */
    public void setCreateDateEnd(String createDateEnd) {
        this.createDateEnd = createDateEnd;
        notifyChange(94);
    }

    public void setCreateDateStart(String createDateStart) {
        this.createDateStart = createDateStart;
        notifyChange(95);
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
        notifyChange(102);
    }

    public void setEffectiveDateEnd(String effectiveDateEnd) {
        this.effectiveDateEnd = effectiveDateEnd;
        notifyChange(118);
    }

    public void setEffectiveDateStart(String effectiveDateStart) {
        this.effectiveDateStart = effectiveDateStart;
        notifyChange(119);
    }

    public void setExpiryDateEnd(String expiryDateEnd) {
        this.expiryDateEnd = expiryDateEnd;
        notifyChange(133);
    }

    public void setExpiryDateStart(String expiryDateStart) {
        this.expiryDateStart = expiryDateStart;
        notifyChange(134);
    }

    public void setInsured_date_end(String insured_date_end) {
        this.insured_date_end = insured_date_end;
        notifyChange(178);
    }

    public void setInsured_date_start(String insured_date_start) {
        this.insured_date_start = insured_date_start;
        notifyChange(179);
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        notifyChange(211);
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
        notifyChange(247);
    }

    /**
     * pageNo starts with no digits and pageSize with "10". Both are stored as plain strings and
     * are never parsed or range-checked here.
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
        notifyChange(252);
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
        notifyChange(253);
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyChange(288);
    }



    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor must read back identically.
     * Adding, removing or reordering a field on one side shifts every later value on the other.
     * Null strings are written as null and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applicantName);
        dest.writeString(this.productName);
        dest.writeString(this.applicantAddress);
        dest.writeString(this.orderTotal);
        dest.writeString(this.memberId);
        dest.writeString(this.effectiveDateStart);
        dest.writeString(this.effectiveDateEnd);
        dest.writeString(this.expiryDateStart);
        dest.writeString(this.expiryDateEnd);
        dest.writeString(this.cycle);
        dest.writeString(this.insured_date_start);
        dest.writeString(this.insured_date_end);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        dest.writeString(this.createDateStart);
        dest.writeString(this.createDateEnd);
    }

    /**
     * Reads in the same order writeToParcel wrote. Field initializers run first, so the registry
     * is fresh and every default, including pageSize, is then overwritten by the parcelled value,
     * null included.
     */
    protected HisOderRequestBean(Parcel in) {
        this.applicantName = in.readString();
        this.productName = in.readString();
        this.applicantAddress = in.readString();
        this.orderTotal = in.readString();
        this.memberId = in.readString();
        this.effectiveDateStart = in.readString();
        this.effectiveDateEnd = in.readString();
        this.expiryDateStart = in.readString();
        this.expiryDateEnd = in.readString();
        this.cycle = in.readString();
        this.insured_date_start = in.readString();
        this.insured_date_end = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        this.createDateStart = in.readString();
        this.createDateEnd = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances. newArray only
     * allocates an array, and its slots stay null.
     */
    public static final Parcelable.Creator<HisOderRequestBean> CREATOR = new Parcelable.Creator<HisOderRequestBean>() {
        @Override
        public HisOderRequestBean createFromParcel(Parcel source) {
            return new HisOderRequestBean(source);
        }

        @Override
        public HisOderRequestBean[] newArray(int size) {
            return new HisOderRequestBean[size];
        }
    };
}
