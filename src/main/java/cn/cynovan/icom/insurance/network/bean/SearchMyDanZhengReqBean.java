/*
 * Holds the search filters and paging for a list query: a start and end number range, the current
 * agent code, a supplier code, a state, and a page number and page size. The bean is a
 * data-binding Observable with its own transient registry, so each setter stores its value and
 * then passes a fixed property id to every registered callback. It is also Parcelable, so it can
 * be written into a Parcel and read back by CREATOR. The notify, add and remove methods are
 * synchronized on the instance, so registry creation and changes never overlap across threads.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class SearchMyDanZhengReqBean implements Observable, Parcelable {

    private String startNo;
    private String endNo;
    private String curAgentCode;
    private int pageNo;
    private int pageSize;
    private String supplierCode;
    private String state;

    /**
     * A new bean starts with pageNo 0, pageSize 20 and every string null. The Parcel constructor
     * does not call this one, so there pageSize comes from the parcel.
     */
    public SearchMyDanZhengReqBean() {
        this.pageSize = 20;
    }

    public String getStartNo() {
        return startNo;
    }

    public String getEndNo() {
        return endNo;
    }

    public String getCurAgentCode() {
        return curAgentCode;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getState() {
        return state;
    }

    public void setStartNo(String startNo) {
        this.startNo = startNo;
        // The value is stored first and then the id is reported, and each setter here uses a
        // different id.
        notifyChange(340);
    }

    public void setEndNo(String endNo) {
        this.endNo = endNo;
        notifyChange(124);
    }

    public void setCurAgentCode(String curAgentCode) {
        this.curAgentCode = curAgentCode;
        notifyChange(100);
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        notifyChange(252);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyChange(253);
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
        notifyChange(351);
    }

    public void setState(String state) {
        this.state = state;
        notifyChange(341);
    }


    /**
     * synchronized shares the instance lock with add and remove, so a callback cannot be added
     * while the registry is being created or notified. Callbacks run while that lock is held.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * transient keeps the registry out of serialization. writeToParcel also skips it, so a bean
     * rebuilt from a Parcel starts with a new, empty registry from this initializer.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removing while the registry is null does nothing, because there is nothing registered.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order of three strings, two ints and two strings. The
        // Parcel constructor must read them back in exactly this order, or values land in the
        // wrong fields. Example: pageNo 2 and pageSize 20 are written fourth and fifth and read
        // back fourth and fifth.
        dest.writeString(this.startNo);
        dest.writeString(this.endNo);
        dest.writeString(this.curAgentCode);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.supplierCode);
        dest.writeString(this.state);
    }

    /**
     * The Parcel constructor reads in the same order as writeToParcel. Null strings come back as
     * null, so a bean with only pageNo 1 set returns with pageNo 1, pageSize 20 and null strings.
     */
    protected SearchMyDanZhengReqBean(Parcel in) {
        this.startNo = in.readString();
        this.endNo = in.readString();
        this.curAgentCode = in.readString();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.supplierCode = in.readString();
        this.state = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild beans from a Parcel and to size arrays of them when
     * unparceling.
     */
    public static final Parcelable.Creator<SearchMyDanZhengReqBean> CREATOR = new Parcelable.Creator<SearchMyDanZhengReqBean>() {
        @Override
        public SearchMyDanZhengReqBean createFromParcel(Parcel source) {
            return new SearchMyDanZhengReqBean(source);
        }

        @Override
        public SearchMyDanZhengReqBean[] newArray(int size) {
            return new SearchMyDanZhengReqBean[size];
        }
    };
}
