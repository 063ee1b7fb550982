/*
 * Holds the filter and paging fields of an order search and reports each change to data-binding
 * listeners. Every setter stores its value and then calls notifyChange with a fixed property id.
 * notifyChange forwards that id through a lazily created PropertyChangeRegistry to the callbacks
 * added by addOnPropertyChangedCallback. writeToParcel flattens the same fields into a Parcel, and
 * the Parcel constructor, reached through CREATOR, rebuilds them by reading in exactly the written
 * order. The registry is never parceled, so a rebuilt copy starts with no callbacks.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * Filters start as empty strings rather than null, so a fresh instance carries blank criteria.
 * Only historydataflag, presenterFlag, isPage, pageNo and pageSize start with other values.
 */
public class OrderSearchRequstBean implements Observable, Parcelable {

    /**
     * 投保人姓名
     */
    private String name = "";
    /**
     * 所属团队名称
     */
    private String agentGroup = "";
    /**
     * 投保人证件号码
     */
    private String certificate_number = "";
    /**
     * 投保人住址
     */
    private String address = "";
    /**
     * 投保人手机号
     */
    private String phone_number = "";
    /**
     * 所属门店名称
     */
    private String agentName = "";
    /**
     * 用户ID(经销商ID)
     */
    private String gas_user_id = "";
    /**
     * 投保日期
     */
    private String create_date_state = "";
    /**
     * Pairs with create_date_state as the other end of the same date range. Both are stored
     * exactly as given, with no format or ordering check.
     */
    private String create_date_end = "";
    /**
     * 产品类型
     */
    private String product_name = "";
    /**
     * 保险起期
     */
    private String effective_date_state = "";
    /**
     * Pairs with effective_date_state in the same way as the create-date range above.
     */
    private String effective_date_end = "";
    /**
     * 保险止期
     */
    private String expiry_date_state = "";
    /**
     * Pairs with expiry_date_state in the same way as the create-date range above.
     */
    private String expiry_date_end = "";
    /**
     * 支付状态 --> 投保-订单状态
     * 显示待支付和待承保、已退保
     */
    private String payState = "";
    /**
     * 保单号
     */
    private String policy_no = "";
    /**
     * 续保标识
     * 0-首年订单，1-续保订单
     */
    private String renewalType = "";

    /**
     * 默认显示历史投保数据，设置为0不显示历史数据
     */
    private String historydataflag = "1";

    /**
     * 补充订单号
     */
    private String replenishOrderId = "";



    /**
     * 是否代人投保：Y-是 N-否
     */
    private String presenterFlag = "N";



    /**
     * Leaves every field at its declared default. Java runs the field initializers, including
     * those declared below this constructor, before its body.
     */
    public OrderSearchRequstBean() {
    }

    /**
     * Starts at page 1. setPageNo does not bound it, so zero or negative values are stored and
     * parceled as given.
     */
    private int pageNo = 1;
    /**
     * Ten rows per page unless changed. It is kept as an int and written with writeInt, while
     * isPage is a String written with writeString.
     */
    private int pageSize = 10;
    private String isPage = "0";//0分页1不分页

    public String getAddress() {
        return address;
    }

    /**
     * Like every setter here, it assigns first and notifies second, so a callback that reads
     * getAddress sees the new value. It notifies even when the value did not change.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyChange(5);
    }

    public String getAgentGroup() {
        return agentGroup;
    }

    public void setAgentGroup(String agentGroup) {
        this.agentGroup = agentGroup;
        notifyChange(9);
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
        notifyChange(11);
    }

    public String getCertificate_number() {
        return certificate_number;
    }

    public void setCertificate_number(String certificate_number) {
        this.certificate_number = certificate_number;
        notifyChange(57);
    }

    public String getCreate_date_end() {
        return create_date_end;
    }

    public void setCreate_date_end(String create_date_end) {
        this.create_date_end = create_date_end;
        notifyChange(97);
    }

    public String getCreate_date_state() {
        return create_date_state;
    }

    public void setCreate_date_state(String create_date_state) {
        this.create_date_state = create_date_state;
        notifyChange(99);
    }



    public String getEffective_date_end() {
        return effective_date_end;
    }

    public void setEffective_date_end(String effective_date_end) {
        this.effective_date_end = effective_date_end;
        notifyChange(120);
    }

    public String getEffective_date_state() {
        return effective_date_state;
    }

    public void setEffective_date_state(String effective_date_state) {
        this.effective_date_state = effective_date_state;
        notifyChange(122);
    }

    public String getGas_user_id() {
        return gas_user_id;
    }

    public void setGas_user_id(String gas_user_id) {
        this.gas_user_id = gas_user_id;
        notifyChange(145);
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
        notifyChange(260);
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
        notifyChange(292);
    }

    public String getExpiry_date_end() {
        return expiry_date_end;
    }

    public void setExpiry_date_end(String expiry_date_end) {
        this.expiry_date_end = expiry_date_end;
        notifyChange(135);
    }

    public String getExpiry_date_state() {
        return expiry_date_state;
    }

    public void setExpiry_date_state(String expiry_date_state) {
        this.expiry_date_state = expiry_date_state;
        notifyChange(137);
    }

    public String getPolicy_no() {
        return policy_no;
    }

    public void setPolicy_no(String policy_no) {
        this.policy_no = policy_no;
        notifyChange(277);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(230);
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
        notifyChange(269);
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        notifyChange(252);
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyChange(253);
    }

    public String getIsPage() {
        return isPage;
    }

    public void setIsPage(String isPage) {
        this.isPage = isPage;
        notifyChange(188);
    }


    public String getHistorydataflag() {
        return historydataflag;
    }

    public void setHistorydataflag(String historydataflag) {
        this.historydataflag = historydataflag;
        notifyChange(155);
    }

    public String getReplenishOrderId() {
        return replenishOrderId;
    }

    public void setReplenishOrderId(String replenishOrderId) {
        this.replenishOrderId = replenishOrderId;
        notifyChange(316);
    }

    public String getRenewalType() {
        return renewalType;
    }

    public void setRenewalType(String renewalType) {
        this.renewalType = renewalType;
        notifyChange(313);
    }

    /**
     * Falls back to "N" when the stored flag is null or empty, which can follow
     * setPresenterFlag(null) or reading a Parcel that held null. For example, after
     * setPresenterFlag("") this returns "N", while writeToParcel and toString still carry the
     * empty string.
     */
    public String getPresenterFlag() {
        return TextUtils.isEmpty(presenterFlag)?"N":presenterFlag;
    }

    public void setPresenterFlag(String presenterFlag) {
        this.presenterFlag = presenterFlag;
        notifyChange(282);
    }

    /**
     * Holds the data-binding callbacks. transient keeps it out of Java serialization and out of
     * serializers that skip transient fields, so a copy rebuilt that way can hold null here; the
     * callback methods therefore check for null before use.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // propertyId is the generated data-binding id of the changed property
    private void notifyChange(int propertyId) {
        // Recreates the registry when it is null, so raising a change on such a copy still
        // succeeds. The change reaches no one, because nothing has been added to the new registry.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // Passes this bean as the sender, so one callback can watch several beans and tell them
        // apart.
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Creates the registry on demand, so a callback can still be attached to an instance whose
        // registry was lost.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // With no registry there is nothing to remove, so none is created here.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }


    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(this.payState);
        dest.writeString(this.policy_no);
        dest.writeString(this.renewalType);
        dest.writeString(this.historydataflag);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.isPage);
        dest.writeString(this.replenishOrderId);
        dest.writeString(this.presenterFlag);
    }

    /**
     * Field initializers run before this body, so the registry is fresh and the defaults are then
     * overwritten. A null that was written for a string comes back as null, not as the empty
     * default.
     */
    protected OrderSearchRequstBean(Parcel in) {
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
        this.payState = in.readString();
        this.policy_no = in.readString();
        this.renewalType = in.readString();
        this.historydataflag = in.readString();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.isPage = in.readString();
        this.replenishOrderId = in.readString();
        this.presenterFlag = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances. newArray only
     * allocates an array of the requested size with null entries.
     */
    public static final Creator<OrderSearchRequstBean> CREATOR = new Creator<OrderSearchRequstBean>() {
        @Override
        public OrderSearchRequstBean createFromParcel(Parcel source) {
            return new OrderSearchRequstBean(source);
        }

        @Override
        public OrderSearchRequstBean[] newArray(int size) {
            return new OrderSearchRequstBean[size];
        }
    };

    @Override
    public String toString() {
        // Prints raw field values, so presenterFlag appears as stored rather than through its "N"
        // fallback. The registry appears through its own toString.
        return "OrderSearchRequstBean{" +
                "name='" + name + '\'' +
                ", agentGroup='" + agentGroup + '\'' +
                ", certificate_number='" + certificate_number + '\'' +
                ", address='" + address + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", agentName='" + agentName + '\'' +
                ", gas_user_id='" + gas_user_id + '\'' +
                ", create_date_state='" + create_date_state + '\'' +
                ", create_date_end='" + create_date_end + '\'' +
                ", product_name='" + product_name + '\'' +
                ", effective_date_state='" + effective_date_state + '\'' +
                ", effective_date_end='" + effective_date_end + '\'' +
                ", expiry_date_state='" + expiry_date_state + '\'' +
                ", expiry_date_end='" + expiry_date_end + '\'' +
                ", payState='" + payState + '\'' +
                ", policy_no='" + policy_no + '\'' +
                ", renewalType='" + renewalType + '\'' +
                ", historydataflag='" + historydataflag + '\'' +
                ", replenishOrderId='" + replenishOrderId + '\'' +
                ", presenterFlag='" + presenterFlag + '\'' +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", isPage='" + isPage + '\'' +
                ", propertyChangeRegistry=" + propertyChangeRegistry +
                '}';
    }
}
