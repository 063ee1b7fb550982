/*
 * Holds the filter and paging values for a request, lets data-binding views observe each field,
 * and can be passed through a Parcel. Each setter stores its value and then calls notifyChange
 * with a fixed id. That id reaches only callbacks added through the overridden add method, because
 * those callbacks are kept in this class's own registry and not in BaseObservable's. writeToParcel
 * and the Parcel constructor copy the ten strings in the same order. The registry is not written,
 * so an unparcelled copy starts with no listeners.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * description : 待执行保单筛选的请求参数
 */

public class ToBeConInsRequestBean extends BaseObservable implements Parcelable {
    /**
     * applicantName		String	被保人姓名
     * productName			String	商品名称
     * applicantAddress		String  保险地址
     * orderTotal	    	String	价税合计下限
     * memberId			    String	会员Id
     * effectiveDateStart   String  保单生效起始日期
     * expiryDateEnd        String  保单生效结束日期
     * cycle			    String	周期
     * pageNo				String	页数
     * pageSize				String	每页条数
     */
    private String applicantName = "";
    /**
     * This and the other string fields start as empty strings, so getters return "" and not null
     * until a setter or the Parcel constructor stores something else.
     */
    private String productName = "";
    private String applicantAddress = "";
    private String orderTotal = "";
    private String memberId = "";
    private String effectiveDateStart = "";
    private String expiryDateEnd = "";
    private String cycle = "";
    private String pageNo = "";
    /**
     * The default page size is the text "10", not a number, and it is sent as is unless
     * setPageSize replaces it.
     */
    private String pageSize = "10";
    //添加序列化对象时加上用于处理Observable序列化问题
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    //notifyChange更新
    private void notifyChange(int i) {
        // Recreates the registry if the field is null. The field initializer normally sets it, so
        // this only guards that case.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // Passes this bean and the literal id unchanged to every registered callback, so a
        // listener that filters by id must compare against the same number the setter uses.
        propertyChangeRegistry.notifyChange(this, i);
    }

    /**
     * Callbacks added here live only in this object's registry, so BaseObservable's own
     * notifyChange() or notifyPropertyChanged(int) would not reach them. Changes must go through
     * the private notifyChange(int).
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
        // With no registry nothing can be registered, so removal is skipped.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    public String getApplicantAddress() {
        return applicantAddress;
    }

    public void setApplicantAddress(String applicantAddress) {
        this.applicantAddress = applicantAddress;
        // Setters always notify, even when the new value equals the old one, and they store null
        // exactly as given.
        notifyChange(18);
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
        notifyChange(19);
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
        notifyChange(102);
    }

    public String getEffectiveDateStart() {
        return effectiveDateStart;
    }

    public void setEffectiveDateStart(String effectiveDateStart) {
        this.effectiveDateStart = effectiveDateStart;
        notifyChange(119);
    }

    public String getExpiryDateEnd() {
        return expiryDateEnd;
    }

    public void setExpiryDateEnd(String expiryDateEnd) {
        this.expiryDateEnd = expiryDateEnd;
        notifyChange(133);
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        notifyChange(211);

    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
        notifyChange(247);
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
        notifyChange(252);

    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
        notifyChange(253);
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyChange(288);
    }

    @Override
    public String toString() {
        // Lists all ten request fields in single quotes, for logging. A null field appears as
        // 'null'.
        return "ToBeConInsRequestBean{" +
                "applicantName='" + applicantName + '\'' +
                ", productName='" + productName + '\'' +
                ", applicantAddress='" + applicantAddress + '\'' +
                ", orderTotal='" + orderTotal + '\'' +
                ", memberId='" + memberId + '\'' +
                ", effectiveDateStart='" + effectiveDateStart + '\'' +
                ", expiryDateEnd='" + expiryDateEnd + '\'' +
                ", cycle='" + cycle + '\'' +
                ", pageNo='" + pageNo + '\'' +
                ", pageSize='" + pageSize + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. A new field
        // has to go at the same position in both, or every later string lands in the wrong field.
        dest.writeString(this.applicantName);
        dest.writeString(this.productName);
        dest.writeString(this.applicantAddress);
        dest.writeString(this.orderTotal);
        dest.writeString(this.memberId);
        dest.writeString(this.effectiveDateStart);
        dest.writeString(this.expiryDateEnd);
        dest.writeString(this.cycle);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
    }

    /**
     * Leaves every field at its declared default, with pageSize "10" and the rest "".
     */
    public ToBeConInsRequestBean() {
    }

    protected ToBeConInsRequestBean(Parcel in) {
        // Field initializers run before these reads, so the registry is new. A value that was
        // written as null comes back as null and overrides the empty default.
        this.applicantName = in.readString();
        this.productName = in.readString();
        this.applicantAddress = in.readString();
        this.orderTotal = in.readString();
        this.memberId = in.readString();
        this.effectiveDateStart = in.readString();
        this.expiryDateEnd = in.readString();
        this.cycle = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an empty typed array.
     */
    public static final Creator<ToBeConInsRequestBean> CREATOR = new Creator<ToBeConInsRequestBean>() {
        @Override
        public ToBeConInsRequestBean createFromParcel(Parcel source) {
            return new ToBeConInsRequestBean(source);
        }

        @Override
        public ToBeConInsRequestBean[] newArray(int size) {
            return new ToBeConInsRequestBean[size];
        }
    };
}
