/*
 * Holds the filters for a paged list query: a member id, four start/end date pairs as strings, a
 * page number and a page size. It is both Parcelable and an Observable for data binding. Each
 * setter stores its value and then notifies registered callbacks with its own numeric property id.
 * The callback registry is transient and recreated on demand, so it is never written to or
 * restored from a parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ANAWanaRequestBean implements Parcelable, Observable {

    /**
     * String filters default to empty, so unset filters go out as "" rather than null.
     */
    private String member_id = "";
    /** 保险生效日期-开始时间 */
    private String effective_date_start = "";
    /** 保险生效日期-结束时间 */
    private String effective_date_end = "";
    /** 保险失效日期-开始时间 */
    private String expiry_date_start = "";
    /** 保险失效日期-结束时间 */
    private String expiry_date_end = "";
    /**
     * These start/end pairs have no setter-side validation; an end before its start is stored as
     * given.
     */
    private String createDateStart = "";
    private String createDateEnd = "";
    private String insured_date_start = "";
    private String insured_date_end = "";
    /** 页数 */
    private int pageNo;
    /** 每页的数量 */
    private int pageSize = 10;

    /**
     * Creates the registry up front, but the Parcel constructor does not, which is why
     * notifyChange and addOnPropertyChangedCallback recreate it when null.
     */
    public ANAWanaRequestBean(){
        propertyChangeRegistry = new PropertyChangeRegistry();
    }
    /**
     * transient keeps the registry out of Java serialization, and Gson skips transient fields by
     * default, so callbacks are not serialized with the filters.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry;

    /**
     * Recreates the registry when null, as in instances built from a Parcel. Notifying with no
     * callbacks registered does nothing.
     */
    private void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }

        propertyChangeRegistry.notifyChange(this, propertyId);
    }
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }

        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        // Removing before any add is a no-op, since the registry may not exist yet.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    public String getCreateDateEnd() {
        return createDateEnd;
    }

    public String getCreateDateStart() {
        return createDateStart;
    }

    public String getEffective_date_end() {
        return effective_date_end;
    }

    public String getEffective_date_start() {
        return effective_date_start;
    }

    public String getExpiry_date_end() {
        return expiry_date_end;
    }

    public String getExpiry_date_start() {
        return expiry_date_start;
    }

    public String getInsured_date_end() {
        return insured_date_end;
    }

    public String getInsured_date_start() {
        return insured_date_start;
    }

    public String getMember_id() {
        return member_id;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCreateDateEnd(String createDateEnd) {
        this.createDateEnd = createDateEnd;
        // The number passed is the property id observers receive; each setter uses a different
        // one, so callbacks can tell which field changed.
        notifyChange(94);
    }

    public void setCreateDateStart(String createDateStart) {
        this.createDateStart = createDateStart;
        notifyChange(95);
    }

    public void setEffective_date_end(String effective_date_end) {
        this.effective_date_end = effective_date_end;
        notifyChange(120);
    }

    public void setEffective_date_start(String effective_date_start) {
        this.effective_date_start = effective_date_start;
        notifyChange(121);
    }

    public void setExpiry_date_end(String expiry_date_end) {
        this.expiry_date_end = expiry_date_end;
        notifyChange(135);
    }

    public void setExpiry_date_start(String expiry_date_start) {
        this.expiry_date_start = expiry_date_start;
        notifyChange(136);
    }

    public void setInsured_date_end(String insured_date_end) {
        this.insured_date_end = insured_date_end;
        notifyChange(178);
    }

    public void setInsured_date_start(String insured_date_start) {
        this.insured_date_start = insured_date_start;
        notifyChange(179);
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
        notifyChange(212);
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        // pageNo starts at 0 unless set; setting the same value again still notifies observers.
        notifyChange(252);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyChange(253);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.member_id);
        dest.writeString(this.effective_date_start);
        dest.writeString(this.effective_date_end);
        dest.writeString(this.expiry_date_start);
        dest.writeString(this.expiry_date_end);
        dest.writeString(this.createDateStart);
        dest.writeString(this.createDateEnd);
        dest.writeString(this.insured_date_start);
        dest.writeString(this.insured_date_end);
        // The two ints follow the nine strings; the Parcel constructor reads them in exactly this
        // order, so a field added here must be added there at the same position.
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; the registry stays null until first
     * needed.
     */
    protected ANAWanaRequestBean(Parcel in) {
        this.member_id = in.readString();
        this.effective_date_start = in.readString();
        this.effective_date_end = in.readString();
        this.expiry_date_start = in.readString();
        this.expiry_date_end = in.readString();
        this.createDateStart = in.readString();
        this.createDateEnd = in.readString();
        this.insured_date_start = in.readString();
        this.insured_date_end = in.readString();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<ANAWanaRequestBean> CREATOR = new Creator<ANAWanaRequestBean>() {
        @Override
        public ANAWanaRequestBean createFromParcel(Parcel source) {
            return new ANAWanaRequestBean(source);
        }

        @Override
        public ANAWanaRequestBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new ANAWanaRequestBean[size];
        }
    };
}
