/*
 * Holds the filter and paging parameters for a policy search: holder details, policy and order
 * ids, product, several start/end date ranges, type codes and member codes. As a data-binding
 * Observable, most setters store the value and then notify callbacks through a registry created on
 * demand. As a Parcelable, writeToParcel and the Parcel constructor move all 27 fields in one
 * fixed order, and CREATOR calls that constructor. A fresh instance holds page 1, size 10, isPage
 * "1" and empty date strings.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RenewalSearchRequestBeanV2 implements Observable, Parcelable {

    /**
     * Declaring this before the fields causes no problem: it only calls the constructor when
     * createFromParcel runs, after the class is fully initialised.
     */
    public static final Parcelable.Creator<RenewalSearchRequestBeanV2> CREATOR = new Parcelable.Creator<RenewalSearchRequestBeanV2>() {
        @Override
        public RenewalSearchRequestBeanV2 createFromParcel(Parcel source) {
            return new RenewalSearchRequestBeanV2(source);
        }

        @Override
        public RenewalSearchRequestBeanV2[] newArray(int size) {
            return new RenewalSearchRequestBeanV2[size];
        }
    };
    private String holderName; //投保人（或被保险人）姓名（该字段为模糊搜索）
    private String holderPhoneNumber; // 手机号码
    private String holderCertificateNumber; //证件号码
    private String agentName; //推荐人
    private String gasUserId; //瓦斯户号
    private String holderAddress; //部门地址
    private String policyNo; //保单号码
    private String orderId; //投保单号
    private String productName; //产品名称
    private String effectiveDateStart; //起保日期（起）
    private String effectiveDateEnd; //起保日期 （止）
    private String expiryDateStart; //到期日期 （起）
    private String expiryDateEnd; //到期日期（止）
    private String waitType; //0:待投保，1:待配送，2：待承保 waitTypeCode
    private String CommCalcKind; //1 一类，2 二类，3 三类 CommCalcKindCode
    private String queryType; //保单管理-查询类型1:保单筛选2:黄金首期3:我的保单 queryTypeCode
    private String memberId; //MemberId
    private String memberComCode; //MemberComCode
    /**
     * Unlike the other strings, these four date fields and isPage start non-null, so a fresh
     * instance carries empty strings for the create and insured date ranges rather than null.
     */
    private String createDateStart = ""; //投保日期（起）
    private String createDateEnd = ""; //投保日期（止）
    private String isPage = "1";   // 是否分页
    private String insuredDateStart = ""; //生效日期（起）
    private String insuredDateEnd = ""; //生效日期（止）
    /**
     * Paging starts at page 1 here, whereas RenewalSearchRequestBean starts at 0.
     */
    private int pageNo = 1; //当前页数
    private int pageSize = 10; //每页数量
    private String payState; // 0 当月 1 次月
    private String clueTypeCode; //clueTypeCode
    /**
     * Transient and left out of the parcel. The null checks below rebuild it when an instance
     * exists without its field initializers having run.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Called by the notifying setters. It creates the registry if absent, then passes this object
     * and the id to every registered callback while holding this object's lock, which add and
     * remove also take.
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

    public String getAgentName() {

        return agentName;
    }

    public String getClueTypeCode() {
        return clueTypeCode;
    }

    public String getCommCalcKind() {
        return CommCalcKind;
    }

    public String getCreateDateEnd() {
        return createDateEnd;
    }

    public String getCreateDateStart() {
        return createDateStart;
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

    public String getGasUserId() {
        return gasUserId;
    }

    public String getHolderAddress() {
        return holderAddress;
    }

    public String getHolderCertificateNumber() {
        return holderCertificateNumber;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getHolderPhoneNumber() {
        return holderPhoneNumber;
    }

    public String getInsuredDateEnd() {
        return insuredDateEnd;
    }

    public String getInsuredDateStart() {
        return insuredDateStart;
    }

    public String getIsPage() {
        return isPage;
    }

    public String getMemberComCode() {
        return memberComCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderId() {
        return orderId;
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

    public String getPolicyNo() {
        return policyNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getWaitType() {
        return waitType;
    }

    /**
     * All notifying setters pass the same id, 131, so a callback sees the same id whichever field
     * changed and must re-read the values it needs. The value is stored before notifying.
     */
    public void setAgentName(String agentName) {
        this.agentName = agentName;
        notifyChange(131);
    }

    public void setClueTypeCode(String clueTypeCode) {
        this.clueTypeCode = clueTypeCode;
        notifyChange(131);
    }

    /**
     * Assigns the capitalised field CommCalcKind. The parameter name differs only in case, so no
     * "this." prefix is needed.
     */
    public void setCommCalcKind(String commCalcKind) {
        CommCalcKind = commCalcKind;
        notifyChange(131);
    }

    public void setCreateDateEnd(String createDateEnd) {
        this.createDateEnd = createDateEnd;
        notifyChange(131);
    }

    public void setCreateDateStart(String createDateStart) {
        this.createDateStart = createDateStart;
        notifyChange(131);
    }

    public void setEffectiveDateEnd(String effectiveDateEnd) {
        this.effectiveDateEnd = effectiveDateEnd;
        notifyChange(131);
    }

    public void setEffectiveDateStart(String effectiveDateStart) {
        this.effectiveDateStart = effectiveDateStart;
        notifyChange(131);
    }

    public void setExpiryDateEnd(String expiryDateEnd) {
        this.expiryDateEnd = expiryDateEnd;
        notifyChange(131);
    }

    public void setExpiryDateStart(String expiryDateStart) {
        this.expiryDateStart = expiryDateStart;
        notifyChange(131);
    }

    public void setGasUserId(String gasUserId) {
        this.gasUserId = gasUserId;
        notifyChange(131);
    }

    public void setHolderAddress(String holderAddress) {
        this.holderAddress = holderAddress;
        notifyChange(131);
    }

    public void setHolderCertificateNumber(String holderCertificateNumber) {
        this.holderCertificateNumber = holderCertificateNumber;
        notifyChange(131);
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
        notifyChange(131);
    }

    public void setHolderPhoneNumber(String holderPhoneNumber) {
        this.holderPhoneNumber = holderPhoneNumber;
        notifyChange(131);
    }

    /**
     * Sends no notification. This setter, setInsuredDateStart, setPageNo, setPageSize and
     * setPayState only store the value, so views bound to this object are not told of these
     * changes.
     */
    public void setInsuredDateEnd(String insuredDateEnd) {
        this.insuredDateEnd = insuredDateEnd;
    }

    public void setInsuredDateStart(String insuredDateStart) {
        this.insuredDateStart = insuredDateStart;
    }

    public void setIsPage(String isPage) {
        this.isPage = isPage;
        notifyChange(131);
    }

    public void setMemberComCode(String memberComCode) {
        this.memberComCode = memberComCode;
        notifyChange(131);
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        notifyChange(131);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyChange(131);
    }

    /**
     * Accepts any int, including zero or negatives, without a check.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
        notifyChange(131);
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyChange(131);
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
        notifyChange(131);
    }

    public void setWaitType(String waitType) {
        this.waitType = waitType;
        notifyChange(131);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order runs from holderName first to clueTypeCode last, with the two ints between
     * insuredDateEnd and payState. It must match the Parcel constructor exactly; a Parcel stores
     * no field names, so any mismatch shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.holderName);
        dest.writeString(this.holderPhoneNumber);
        dest.writeString(this.holderCertificateNumber);
        dest.writeString(this.agentName);
        dest.writeString(this.gasUserId);
        dest.writeString(this.holderAddress);
        dest.writeString(this.policyNo);
        dest.writeString(this.orderId);
        dest.writeString(this.productName);
        dest.writeString(this.effectiveDateStart);
        dest.writeString(this.effectiveDateEnd);
        dest.writeString(this.expiryDateStart);
        dest.writeString(this.expiryDateEnd);
        dest.writeString(this.waitType);
        dest.writeString(this.CommCalcKind);
        dest.writeString(this.queryType);
        dest.writeString(this.memberId);
        dest.writeString(this.memberComCode);
        dest.writeString(this.createDateStart);
        dest.writeString(this.createDateEnd);
        dest.writeString(this.isPage);
        dest.writeString(this.insuredDateStart);
        dest.writeString(this.insuredDateEnd);
        // Written with writeInt, so the reader must call readInt at this same position.
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeString(this.payState);
        dest.writeString(this.clueTypeCode);
    }

    /**
     * Keeps the field defaults: page 1, size 10, isPage "1" and empty create and insured date
     * strings.
     */
    public RenewalSearchRequestBeanV2() {
    }

    /**
     * Restores the fields in write order, overwriting the initializer defaults. An object
     * parcelled with a null createDateStart therefore comes back null, not "". No setter runs, so
     * no callbacks fire and the registry starts empty.
     */
    protected RenewalSearchRequestBeanV2(Parcel in) {
        this.holderName = in.readString();
        this.holderPhoneNumber = in.readString();
        this.holderCertificateNumber = in.readString();
        this.agentName = in.readString();
        this.gasUserId = in.readString();
        this.holderAddress = in.readString();
        this.policyNo = in.readString();
        this.orderId = in.readString();
        this.productName = in.readString();
        this.effectiveDateStart = in.readString();
        this.effectiveDateEnd = in.readString();
        this.expiryDateStart = in.readString();
        this.expiryDateEnd = in.readString();
        this.waitType = in.readString();
        this.CommCalcKind = in.readString();
        this.queryType = in.readString();
        this.memberId = in.readString();
        this.memberComCode = in.readString();
        this.createDateStart = in.readString();
        this.createDateEnd = in.readString();
        this.isPage = in.readString();
        this.insuredDateStart = in.readString();
        this.insuredDateEnd = in.readString();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.payState = in.readString();
        this.clueTypeCode = in.readString();
    }
}
