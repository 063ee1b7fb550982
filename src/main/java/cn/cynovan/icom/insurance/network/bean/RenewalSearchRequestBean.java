/*
 * Carries the filter and paging parameters for a renewal search: policy number, holder name,
 * contact details and start/end pairs for payment, effective and expiry dates. As a data-binding
 * Observable, each setter stores its value and then notifies listeners with a per-property id. As
 * a Parcelable, writeToParcel and the Parcel constructor move the same fields in the same order,
 * and CREATOR rebuilds instances through that constructor. Getters return stored values unchanged,
 * null included.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RenewalSearchRequestBean implements Observable, Parcelable {

    /**
     * 保单号码　policy_no (string, optional),
     */
    private String policy_no;
    /**
     * 投保人（或被保险人）姓名（该字段为模糊搜索）name (string, optional)
     */
    private String name;
    /**
     * 专员组编号agentGroup (string, optional)
     */
    private String agentGroup;
    /**
     * 证件号码certificate_number (string, optional)
     */
    private String certificate_number;
    /**
     * 部门地址address (string, optional)
     */
    private String address;
    /**
     * 手机号码phone_number (string, optional)
     */
    private String phone_number;
    /**
     * 推荐人agentName (string),
     */
    private String agentName;
    /**
     * 瓦斯户号 gas_user_id
     */
    private String gas_user_id;
    /**
     * []交费状态 起 create_date_state
     */
    private String create_date_state;
    /**
     * []交费状态 止 create_date_end
     */
    private String create_date_end;
    /**
     * []产品名称 product_name
     */
    private String product_name;
    /**
     * []起保日期  effective_date_state
     */
    private String effective_date_state;
    /**
     * []起保日期  effective_date_end
     */
    private String effective_date_end;
    /**
     * []到期日期  expiry_date_state
     */
    private String expiry_date_state;
    /**
     * []到期日期  expiry_date_end
     */
    private String expiry_date_end;
    /**
     * 分页查询当前页数
     */
    private int pageNo;
    /**
     * 分页查询每页数量
     */
    private int pageSize = 10;


    /**
     * A fresh instance holds pageNo 0, pageSize 10 and isPage "0" until a setter changes them.
     */
    private String isPage = "0";   // 是否分页

    private String payState;

    /**
     * Transient, and never written to the parcel. The null checks below recreate it when an
     * instance exists without its field initializers having run.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Every setter goes through this method. It creates the registry if needed, then tells all
     * registered callbacks that propertyId changed on this object. Add and remove are synchronized
     * on the same object, so registering from another thread waits until a notification finishes.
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
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    public String getAddress() {
        return address;
    }

    public String getAgentGroup() {
        return agentGroup;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getCertificate_number() {
        return certificate_number;
    }

    public String getCreate_date_end() {
        return create_date_end;
    }

    public String getCreate_date_state() {
        return create_date_state;
    }

    public String getEffective_date_end() {
        return effective_date_end;
    }

    public String getEffective_date_state() {
        return effective_date_state;
    }

    public String getExpiry_date_end() {
        return expiry_date_end;
    }

    public String getExpiry_date_state() {
        return expiry_date_state;
    }

    public String getGas_user_id() {
        return gas_user_id;
    }

    public String getIsPage() {
        return isPage;
    }

    public String getName() {
        return name;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPayState() {
        return payState;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getPolicy_no() {
        return policy_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    /**
     * Each setter passes its own id, 5 here and 230 for name, so a callback can tell which
     * property changed.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyChange(5);
    }

    public void setAgentGroup(String agentGroup) {
        this.agentGroup = agentGroup;
        notifyChange(9);
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
        notifyChange(11);
    }

    public void setCertificate_number(String certificate_number) {
        this.certificate_number = certificate_number;
        notifyChange(57);
    }

    public void setCreate_date_end(String create_date_end) {
        this.create_date_end = create_date_end;
        notifyChange(97);
    }

    public void setCreate_date_state(String create_date_state) {
        this.create_date_state = create_date_state;
        notifyChange(99);
    }

    public void setEffective_date_end(String effective_date_end) {
        this.effective_date_end = effective_date_end;
        notifyChange(120);
    }

    public void setEffective_date_state(String effective_date_state) {
        this.effective_date_state = effective_date_state;
        notifyChange(122);
    }

    public void setExpiry_date_end(String expiry_date_end) {
        this.expiry_date_end = expiry_date_end;
        notifyChange(135);
    }

    public void setExpiry_date_state(String expiry_date_state) {
        this.expiry_date_state = expiry_date_state;
        notifyChange(137);
    }

    public void setGas_user_id(String gas_user_id) {
        this.gas_user_id = gas_user_id;
        notifyChange(145);
    }

    public void setIsPage(String isPage) {
        this.isPage = isPage;
        notifyChange(188);
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(230);
    }

    /**
     * There is no range check: zero or negative page numbers are stored and notified exactly as
     * given.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        notifyChange(252);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyChange(253);
    }

    public void setPayState(String payState) {
        this.payState = payState;
        notifyChange(260);
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
        notifyChange(269);
    }

    public void setPolicy_no(String policy_no) {
        this.policy_no = policy_no;
        notifyChange(277);
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
        notifyChange(292);
    }

    /**
     * Writes 17 strings and 2 ints in field declaration order. A Parcel stores no field names, so
     * the constructor must mirror this exact sequence; a swap would shift values into the wrong
     * fields. Null strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.policy_no);
        dest.writeString(this.name);
        dest.writeString(this.agentGroup);
        dest.writeString(this.certificate_number);
        dest.writeString(this.address);
        dest.writeString(this.phone_number);
        dest.writeString(this.agentName);
        dest.writeString(this.gas_user_id);
        dest.writeString(this.create_date_state);
        dest.writeString(this.create_date_end);
        dest.writeString(this.product_name);
        dest.writeString(this.effective_date_state);
        dest.writeString(this.effective_date_end);
        dest.writeString(this.expiry_date_state);
        dest.writeString(this.expiry_date_end);
        // pageNo and pageSize are written as ints between two groups of strings, so the reader
        // must call readInt at exactly this point.
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.isPage);
        dest.writeString(this.payState);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves the field-initializer defaults in place, including a new, empty registry.
     */
    public RenewalSearchRequestBean() {
    }

    /**
     * Field initializers run first, so the registry is fresh, but the parcelled values overwrite
     * the pageSize and isPage defaults, null included. For example, an object parcelled with
     * pageNo 3 and pageSize 10 comes back with 3 and 10. No notifications fire, because no setter
     * is called.
     */
    protected RenewalSearchRequestBean(Parcel in) {
        this.policy_no = in.readString();
        this.name = in.readString();
        this.agentGroup = in.readString();
        this.certificate_number = in.readString();
        this.address = in.readString();
        this.phone_number = in.readString();
        this.agentName = in.readString();
        this.gas_user_id = in.readString();
        this.create_date_state = in.readString();
        this.create_date_end = in.readString();
        this.product_name = in.readString();
        this.effective_date_state = in.readString();
        this.effective_date_end = in.readString();
        this.expiry_date_state = in.readString();
        this.expiry_date_end = in.readString();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.isPage = in.readString();
        this.payState = in.readString();
    }

    /**
     * createFromParcel hands off to the protected constructor. newArray allocates an empty array
     * of the given size for typed-array reads.
     */
    public static final Parcelable.Creator<RenewalSearchRequestBean> CREATOR = new Parcelable.Creator<RenewalSearchRequestBean>() {
        @Override
        public RenewalSearchRequestBean createFromParcel(Parcel source) {
            return new RenewalSearchRequestBean(source);
        }

        @Override
        public RenewalSearchRequestBean[] newArray(int size) {
            return new RenewalSearchRequestBean[size];
        }
    };
}
