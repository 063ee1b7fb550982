/*
 * Holds the query parameters for an operations-side order lookup as mutable strings, and makes
 * each change observable to data binding and each instance passable between Android components
 * through a Parcel. Every setter stores its value and then calls notifyChange with a fixed
 * property id, which reaches only the callbacks added through addOnPropertyChangedCallback.
 * writeToParcel and the Parcel constructor must visit the same fields in the same order. Only
 * doType has no default: the optional filters start as empty strings, and the paging fields start
 * at page 1 with 1000 rows.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * 运营前台请求参数实体类
 */
@SuppressWarnings("unused")
public class ForOpeRequestBean extends BaseObservable implements Observable, Parcelable {
    //(必填)请求方法类型
    private String doType;
    /*****************
     * 上面是必填
     */
    private String applicantName = "";//申请人姓名
    /**
     * Optional filters default to "" rather than null, so a getter returns "" until its setter
     * runs; a Parcel read replaces these defaults and can yield null where null was written.
     */
    private String orderId = "";//订单号
    private String productName = "";//产品名称
    private String applicantAddress = "";//投保人地址（寄件地址）
    private String effective_date_start = "";//生效时间
    private String effective_date_end = "";//失效时间
    private String expiry_date_start = "";//失效时间
    private String expiry_date_end = "";//失效时间
    private String orderSource = "";//订单来源
    private String orderTotal = "";//订单总额
    private String memberId = "";//操作人
    private String payMethod = "";//支付方式
    private String payStatus = "";//支付状态
    private String operatorId = "";//最终操作人
    private String appStatus = "";//申请单状态
    private String batchNumber = "";//批次号
    private String queryDate = "";//操作时间(订单完成时间)
    private String create_date = "";//操作时间(订单创建)
    private String create_date_start = "";//操作时间(订单创建)
    private String create_date_end = "";//操作时间(订单创建)
    private String presenterFlag = "";//是否是赠险标识

    /*****************
     * 上面是非必填
     * 下面是分页
     */
    private String isPage = "1";//是否需要分页 (0-否 1-是)
    /**
     * With the defaults, a bean whose paging fields are never set asks for page "1" of at most
     * "1000" rows with paging on ("1"); all three are strings, so numbers must be passed as text.
     */
    private String pageNo = "1";//分页起始
    private String pageSize = "1000";//页条数

    /**
     * Sets only the required method type; every filter and paging field keeps its default.
     */
    public ForOpeRequestBean(String doType) {
        this.doType = doType;
    }

    /**
     * Binding callbacks are held here rather than in BaseObservable's own registry, because the
     * add and remove methods below are overridden to use this field; being transient, it is left
     * out of Java serialization.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    public String getCreate_date() {
        return create_date;
    }

    public String getExpiry_date_start() {
        return expiry_date_start;
    }

    public String getExpiry_date_end() {
        return expiry_date_end;
    }

    public String getCreate_date_start() {
        return create_date_start;
    }

    public String getCreate_date_end() {
        return create_date_end;
    }

    public void setExpiry_date_start(String expiry_date_start) {
        this.expiry_date_start = expiry_date_start;
        // Each setter passes its own fixed id after storing the value, so observers read the new
        // value when notified; changing an id changes which bound property observers hear about.
        notifyChange(136);
    }

    public void setExpiry_date_end(String expiry_date_end) {
        this.expiry_date_end = expiry_date_end;
        notifyChange(135);
    }

    public void setCreate_date_start(String create_date_start) {
        this.create_date_start = create_date_start;
        notifyChange(98);
    }

    public void setCreate_date_end(String create_date_end) {
        this.create_date_end = create_date_end;
        notifyChange(97);
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
        notifyChange(96);
    }


    public String getPresenterFlag() {
        // TextUtils.isEmpty is true for both null and "", so an unset flag or a null read from a
        // Parcel is reported as "N", while any other value, for example "Y", is returned
        // unchanged. The field still holds the raw value, and writeToParcel sends that, not "N".
        if (TextUtils.isEmpty(presenterFlag)) {
            return "N";
        }
        return presenterFlag;
    }

    public void setPresenterFlag(String presenterFlag) {
        this.presenterFlag = presenterFlag;
        notifyChange(282);
    }

    // 通知数据绑定属性变更，propertyId 为生成的 BR 字段值
    private void notifyChange(int propertyId) {
        // Recreates the registry when the field is null so a notification never dereferences null;
        // with no callbacks added, the call informs nobody.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // This bean is passed as the sender, so a callback can read the changed value back through
        // the matching getter.
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Same lazy creation as in notifyChange, so a callback can be added even if the field is
        // null.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removing when no registry exists does nothing, rather than creating an empty one.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        notifyChange(238);
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
        notifyChange(17);
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
        notifyChange(42);
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
        notifyChange(296);
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
        notifyChange(247);
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
        notifyChange(245);
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        notifyChange(211);
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
        notifyChange(259);
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
        notifyChange(261);
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
        notifyChange(19);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyChange(242);

    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyChange(288);
    }

    public String getApplicantAddress() {
        return applicantAddress;
    }

    public void setApplicantAddress(String applicantAddress) {
        this.applicantAddress = applicantAddress;
        notifyChange(18);
    }

    public String getIsPage() {
        return isPage;
    }

    public void setIsPage(String isPage) {
        this.isPage = isPage;
        notifyChange(188);
    }

    public String getPageNo() {
        return pageNo;
    }

    /**
     * The page number is stored as given; nothing here checks that it is numeric or positive.
     */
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

    public String getDoType() {
        return doType;
    }

    public void setDoType(String doType) {
        this.doType = doType;
        // No check is made, so a null or empty method type is stored and sent as-is.
        notifyChange(112);

    }

    public String getEffective_date_start() {
        return effective_date_start;
    }

    public void setEffective_date_start(String effective_date_start) {
        this.effective_date_start = effective_date_start;
        notifyChange(121);
    }

    public String getEffective_date_end() {
        return effective_date_end;
    }

    public void setEffective_date_end(String effective_date_end) {
        this.effective_date_end = effective_date_end;
        notifyChange(120);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads in this exact order, so
        // a new field must go in the same position in both methods, or every later field is read
        // into the wrong property.
        dest.writeString(this.doType);
        dest.writeString(this.applicantName);
        dest.writeString(this.orderId);
        dest.writeString(this.productName);
        dest.writeString(this.applicantAddress);
        dest.writeString(this.effective_date_start);
        dest.writeString(this.effective_date_end);
        dest.writeString(this.expiry_date_start);
        dest.writeString(this.expiry_date_end);
        dest.writeString(this.orderSource);
        dest.writeString(this.orderTotal);
        dest.writeString(this.memberId);
        dest.writeString(this.payMethod);
        dest.writeString(this.payStatus);
        dest.writeString(this.operatorId);
        dest.writeString(this.appStatus);
        dest.writeString(this.batchNumber);
        dest.writeString(this.queryDate);
        dest.writeString(this.create_date);
        dest.writeString(this.create_date_start);
        dest.writeString(this.create_date_end);
        dest.writeString(this.isPage);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        // presenterFlag is written last, matching its last place in the Parcel constructor.
        dest.writeString(this.presenterFlag);
    }

    /**
     * Leaves doType null until setDoType is called; the other fields keep their declared defaults.
     */
    public ForOpeRequestBean() {
    }

    /**
     * Field initializers run before this body, so propertyChangeRegistry starts as a fresh empty
     * registry with no callbacks, and the declared defaults are replaced by whatever the Parcel
     * holds.
     */
    protected ForOpeRequestBean(Parcel in) {
        this.doType = in.readString();
        this.applicantName = in.readString();
        this.orderId = in.readString();
        this.productName = in.readString();
        this.applicantAddress = in.readString();
        this.effective_date_start = in.readString();
        this.effective_date_end = in.readString();
        this.expiry_date_start = in.readString();
        this.expiry_date_end = in.readString();
        this.orderSource = in.readString();
        this.orderTotal = in.readString();
        this.memberId = in.readString();
        this.payMethod = in.readString();
        this.payStatus = in.readString();
        this.operatorId = in.readString();
        this.appStatus = in.readString();
        this.batchNumber = in.readString();
        this.queryDate = in.readString();
        this.create_date = in.readString();
        this.create_date_start = in.readString();
        this.create_date_end = in.readString();
        this.isPage = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        // Must stay the final read, mirroring the final write in writeToParcel.
        this.presenterFlag  = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, and createFromParcel hands
     * the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ForOpeRequestBean> CREATOR = new Parcelable.Creator<ForOpeRequestBean>() {
        @Override
        public ForOpeRequestBean createFromParcel(Parcel source) {
            return new ForOpeRequestBean(source);
        }

        @Override
        public ForOpeRequestBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for Parcel to fill
            // when reading typed arrays.
            return new ForOpeRequestBean[size];
        }
    };
}
