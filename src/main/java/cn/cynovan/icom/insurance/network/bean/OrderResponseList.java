/*
 * Models an order-list response as data-binding observable beans: a top-level holder with a batch
 * flag, an order count, groups of prepaid orders and a flat list of orders waiting for action.
 * Each group holds SingleOrderInfosBean rows and an expanded flag, while WaitOperateOrderInfosBean
 * adds selection and claim flags and compares instances by order id. Each class keeps its own
 * PropertyChangeRegistry, which is created on demand. Most setters store the value and then call a
 * private notifyChange with a fixed integer property id, so registered callbacks hear about the
 * change. A static helper sets a print button's visibility from the current user's printing
 * setting and an order status, and several getters substitute defaults for empty values.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.bean.order.OrderCluesInfo;
import cn.cynovan.icom.insurance.utils.AppUtils;

import java.util.List;

/**
 * Callbacks added to this holder are kept in the propertyChangeRegistry field declared here, not
 * in anything inherited from BaseObservable. They are reached only through the private
 * notifyChange below.
 */
public class OrderResponseList extends BaseObservable implements Observable {
    private String isPayBatchFlag;
    /**
     * Either list stays null until its setter runs. The getters return the stored reference
     * itself, so adding to or removing from a list's contents sends no notification.
     */
    private List<OrderInfoPrePayLists> orderInfoPrePayLists;
    /**
     * The count is a separate int that nothing here derives from or checks against the sizes of
     * the two lists. Keeping it consistent with them is up to whoever calls the setters.
     */
    private int ordersCount;
    private List<WaitOperateOrderInfosBean> waitOperateOrderInfos;

    // The bluetooth print button stays hidden for unpaid, failed or uninsured orders.
    public static void setForHisOrderBluetoothVisibility(AppCompatButton holder, String orderStatus) {
        // The user is read fresh on every call, so a change to the printing setting affects the
        // next call without any cached state here.
        LoginUser currentUser = AppUtils.getCurrentUser();
        // Only the values "Y" and "N" are handled. Any other value matches neither branch and
        // leaves the button's visibility exactly as it was before the call, which for a reused
        // view means its earlier state.
        if (currentUser.getBluetoothPrinting().equals("Y")) {
            // TextUtils.equals accepts null, so a null status matches none of the four values.
            // With the setting "Y", a null status therefore falls through to VISIBLE, while
            // "PREPAY" gives GONE.
            if (TextUtils.equals(orderStatus, "PREPAY") || TextUtils.equals(orderStatus, "PAY_PROCESSE") || TextUtils.equals(orderStatus, "ACPTINSD_FAILURE") || TextUtils.equals(orderStatus, "UNINSURED")) {
                holder.setVisibility(View.GONE);
            } else {
                // Reached for every status outside the four listed, null included.
                holder.setVisibility(View.VISIBLE);
            }
        } else if (currentUser.getBluetoothPrinting().equals("N")) {
            // With "N" the button is hidden whatever the order status is.
            holder.setVisibility(View.GONE);
        }
    }

    /**
     * Marked transient so it stays out of serialization. If an instance ever exists without this
     * initializer having run, the field is null, which is why every method that uses it checks
     * first and recreates it.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override // androidx.databinding.Observable
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Lazily recreating the registry means adding a callback always succeeds, even when the
        // field was left null.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    public String getIsPayBatchFlag() {
        return isPayBatchFlag;
    }

    public List<OrderInfoPrePayLists> getOrderInfoPrePayLists() {
        return orderInfoPrePayLists;
    }

    public int getOrdersCount() {
        return ordersCount;
    }

    public List<WaitOperateOrderInfosBean> getWaitOperateOrderInfos() {
        return waitOperateOrderInfos;
    }

    @Override // androidx.databinding.Observable
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // A null registry means no callback was ever added to it, so there is nothing to remove
        // and the call does nothing. Creating a registry here would serve no purpose.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public void setIsPayBatchFlag(String isPayBatchFlag) {
        this.isPayBatchFlag = isPayBatchFlag;
        // The field is stored before notifying, so a callback that reads getIsPayBatchFlag sees
        // the new value. The integer is handed unchanged to every callback as the property id, and
        // a listener that filters by id reacts only when it checks for this same number.
        notifyChange(189);
    }

    public void setOrderInfoPrePayLists(List<OrderInfoPrePayLists> orderInfoPrePayLists) {
        this.orderInfoPrePayLists = orderInfoPrePayLists;
        // Only replacing the list reference notifies. Edits made through the list returned by the
        // getter reach no callback.
        notifyChange(243);
    }

    public void setOrdersCount(int ordersCount) {
        this.ordersCount = ordersCount;
        // One notification is sent per call, even when the new count equals the old one.
        notifyChange(249);
    }

    public void setWaitOperateOrderInfos(List<WaitOperateOrderInfosBean> waitOperateOrderInfos) {
        this.waitOperateOrderInfos = waitOperateOrderInfos;
        notifyChange(394);
    }

    /**
     * This helper is shared by the four setters above. It creates the registry if it is missing
     * and then fires exactly one notification per call, with no comparison against the previous
     * value.
     */
    private void notifyChange(int propertyId){
        if(propertyChangeRegistry == null){
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // Each registered callback is run with this holder as the sender and propertyId as the
        // changed property.
        propertyChangeRegistry.notifyChange(this,propertyId);
    }

    /**
     * Each group has one serial number and its list of single orders. Like the holder, it keeps
     * callbacks in its own registry rather than through BaseObservable.
     */
    public static class OrderInfoPrePayLists extends BaseObservable implements Observable {
        private String isAgentPayment;
        private String orderSerialNo;
        private List<SingleOrderInfosBean> singleOrderInfos;
        /// 是否展开
        private boolean expanded = true;

        /**
         * Same pattern as the holder's registry: it is transient and recreated lazily wherever it
         * is found null.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        @Override // androidx.databinding.Observable
        public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        public String getIsAgentPayment() {
            return isAgentPayment;
        }

        public String getOrderSerialNo() {
            return orderSerialNo;
        }

        public List<SingleOrderInfosBean> getSingleOrderInfos() {
            return singleOrderInfos;
        }

        public boolean isExpanded() {
            return expanded;
        }

        @Override // androidx.databinding.Observable
        public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            // With no registry there is nothing registered, so removal is skipped.
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
            // Every call sends the expanded id, including a call that sets the same value again.
            // Flipping a group with setExpanded(!isExpanded()) turns true into false and notifies
            // once.
            notifyChange(131);
        }

        public void setIsAgentPayment(String isAgentPayment) {
            this.isAgentPayment = isAgentPayment;
            // The setters themselves are not synchronized; only the registry access inside
            // notifyChange takes the lock. The field write therefore happens outside it.
            notifyChange(184);
        }

        public void setOrderSerialNo(String orderSerialNo) {
            this.orderSerialNo = orderSerialNo;
            notifyChange(244);
        }

        /**
         * Replaces the whole row list. A change to a single row notifies on that row object, not
         * on this group.
         */
        public void setSingleOrderInfos(List<SingleOrderInfosBean> singleOrderInfos) {
            this.singleOrderInfos = singleOrderInfos;
            notifyChange(338);
        }

        /**
         * Because this method is synchronized, callbacks run on the calling thread while the
         * group's lock is held. Any other thread that adds or removes a callback on this group
         * waits until every callback has returned.
         */
        private synchronized void notifyChange(int propertyId){
            if(propertyChangeRegistry == null){
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this,propertyId);
        }

        /**
         * Unlike its siblings, this class implements Observable directly without extending
         * BaseObservable, so this registry is the only place its callbacks live. Fields typed
         * Object hold whatever value was assigned, with no conversion.
         */
        public static class SingleOrderInfosBean implements Observable {
            private String appStatus;
            private String applicantAddress;
            private String applicantName;
            private Object batchNumber;
            private Object certifyNo;
            private String certifyType;
            private OrderCluesInfo cluesInfo;
            private String createDate;
            private Object create_date_end;
            private Object create_date_start;
            private String effectiveDate;
            private String expiryDate;
            private String insuredType;
            private Object insured_date;
            private Object invoiceState;
            private String isDeductType;
            private String isrefund;
            private String memberId;
            private String moreYearFlag;
            private Object msgFlag;
            private String orderFrom;
            private String orderId;
            private String orderSource;
            private String orderStatus;
            private String orderTotal;
            private String payStatus;
            private Object paymentMethod;
            private String phoneNumber;
            private Object policyNo;
            private String premStatus;
            private String presenterFlag;
            private String productId;
            private String productName;
            private String signatureFlag;
            private Object statusCode;
            private Object statusDesc;
            private String supplierCode;

            /**
             * Transient and lazily recreated, the same as in the other beans.
             */
            private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

            @Override // androidx.databinding.Observable
            public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
                if (propertyChangeRegistry == null) {
                    propertyChangeRegistry = new PropertyChangeRegistry();
                }
                propertyChangeRegistry.add(callback);
            }

            public String getAppStatus() {
                return appStatus;
            }

            public String getApplicantAddress() {
                return applicantAddress;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public Object getBatchNumber() {
                return batchNumber;
            }

            public Object getCertifyNo() {
                return certifyNo;
            }

            public String getCertifyType() {
                // A null or empty code falls back to "04", so callers always get a non-empty
                // value. For example, both "" and null return "04", while a stored non-empty code
                // is returned as it is.
                return TextUtils.isEmpty(certifyType) ? "04" : certifyType;
            }

            public OrderCluesInfo getCluesInfo() {
                return cluesInfo;
            }

            public String getCreateDate() {
                return createDate;
            }

            public Object getCreate_date_end() {
                return create_date_end;
            }

            public Object getCreate_date_start() {
                return create_date_start;
            }

            public String getEffectiveDate() {
                return effectiveDate;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public String getInsuredType() {
                return insuredType;
            }

            public Object getInsured_date() {
                return insured_date;
            }

            public Object getInvoiceState() {
                return invoiceState;
            }

            public String getIsDeductType() {
                return isDeductType;
            }

            public String getIsrefund() {
                return isrefund;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getMoreYearFlag() {
                return moreYearFlag;
            }

            public Object getMsgFlag() {
                return msgFlag;
            }

            public String getOrderFrom() {
                // Null becomes "", so callers can call equals or other methods on the result
                // without checking for null. The stored field itself is left unchanged.
                return TextUtils.isEmpty(orderFrom) ? "" : orderFrom;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderSource() {
                return orderSource;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getOrderTotal() {
                return orderTotal;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public Object getPaymentMethod() {
                return paymentMethod;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public Object getPolicyNo() {
                return policyNo;
            }

            public String getPremStatus() {
                return premStatus;
            }

            public String getPresenterFlag() {
                // A null or empty flag reads as "N", while any stored non-empty value passes
                // through unchanged.
                return TextUtils.isEmpty(presenterFlag) ? "N" : presenterFlag;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getSignatureFlag() {
                return signatureFlag;
            }

            public Object getStatusCode() {
                return statusCode;
            }

            public Object getStatusDesc() {
                return statusDesc;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            @Override // androidx.databinding.Observable
            public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
                if (propertyChangeRegistry != null) {
                    // Nothing is registered when the registry is null, so the remove call is
                    // skipped.
                    propertyChangeRegistry.remove(callback);
                }
            }

            public void setAppStatus(String appStatus) {
                this.appStatus = appStatus;
                // Each setter stores its value and then sends its own fixed id. Several of these
                // ids are the same numbers used by WaitOperateOrderInfosBean for fields with the
                // same names.
                notifyChange(17);
            }

            public void setApplicantAddress(String applicantAddress) {
                this.applicantAddress = applicantAddress;
                notifyChange(18);
            }

            public void setApplicantName(String applicantName) {
                this.applicantName = applicantName;
                notifyChange(19);
            }

            public void setBatchNumber(Object batchNumber) {
                this.batchNumber = batchNumber;
                notifyChange(42);
            }

            public void setCertifyNo(Object certifyNo) {
                this.certifyNo = certifyNo;
                notifyChange(58);
            }

            public void setCertifyType(String certifyType) {
                this.certifyType = certifyType;
                notifyChange(59);
            }

            /**
             * This setter sends no notification, so bound observers see a new cluesInfo only after
             * some other change triggers a refresh.
             */
            public void setCluesInfo(OrderCluesInfo cluesInfo) {
                this.cluesInfo = cluesInfo;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
                notifyChange(93);
            }

            public void setCreate_date_end(Object create_date_end) {
                this.create_date_end = create_date_end;
                notifyChange(97);
            }

            public void setCreate_date_start(Object create_date_start) {
                this.create_date_start = create_date_start;
                notifyChange(98);
            }

            public void setEffectiveDate(String effectiveDate) {
                this.effectiveDate = effectiveDate;
                notifyChange(117);
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
                notifyChange(132);
            }

            public void setInsuredType(String insuredType) {
                this.insuredType = insuredType;
                notifyChange(176);
            }

            public void setInsured_date(Object insured_date) {
                this.insured_date = insured_date;
                notifyChange(177);
            }

            public void setInvoiceState(Object invoiceState) {
                this.invoiceState = invoiceState;
                notifyChange(180);
            }

            public void setIsDeductType(String isDeductType) {
                // Stores the value without notifying, so callbacks are not told about a change to
                // this field.
                this.isDeductType = isDeductType;
            }

            public void setIsrefund(String isrefund) {
                this.isrefund = isrefund;
                notifyChange(194);
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
                notifyChange(211);
            }

            public void setMoreYearFlag(String moreYearFlag) {
                this.moreYearFlag = moreYearFlag;
                notifyChange(220);
            }

            public void setMsgFlag(Object msgFlag) {
                this.msgFlag = msgFlag;
                notifyChange(224);
            }

            public void setOrderFrom(String orderFrom) {
                // Stores the value without notifying. Reads still go through getOrderFrom, which
                // turns null into "".
                this.orderFrom = orderFrom;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
                notifyChange(242);
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
                notifyChange(245);
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
                notifyChange(246);
            }

            public void setOrderTotal(String orderTotal) {
                this.orderTotal = orderTotal;
                notifyChange(247);
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
                notifyChange(261);
            }

            public void setPaymentMethod(Object paymentMethod) {
                this.paymentMethod = paymentMethod;
                notifyChange(265);
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
                notifyChange(268);
            }

            public void setPolicyNo(Object policyNo) {
                this.policyNo = policyNo;
                notifyChange(274);
            }

            public void setPremStatus(String premStatus) {
                this.premStatus = premStatus;
                notifyChange(280);
            }

            public void setPresenterFlag(String presenterFlag) {
                this.presenterFlag = presenterFlag;
                notifyChange(282);
            }

            public void setProductId(String productId) {
                this.productId = productId;
                notifyChange(285);
            }

            public void setProductName(String productName) {
                this.productName = productName;
                notifyChange(288);
            }

            public void setSignatureFlag(String signatureFlag) {
                // Stores the value without notifying, unlike the matching setter in
                // WaitOperateOrderInfosBean.
                this.signatureFlag = signatureFlag;
            }

            public void setStatusCode(Object statusCode) {
                this.statusCode = statusCode;
                notifyChange(342);
            }

            public void setStatusDesc(Object statusDesc) {
                this.statusDesc = statusDesc;
                notifyChange(343);
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
                notifyChange(351);
            }

            /**
             * Synchronized like the group's version, so callbacks for a row run while the row's
             * lock is held.
             */
            private synchronized void notifyChange(int propertyId){
                if(propertyChangeRegistry == null){
                    propertyChangeRegistry = new PropertyChangeRegistry();
                }
                propertyChangeRegistry.notifyChange(this,propertyId);
            }
        }
    }

    /**
     * An order awaiting action. Compared with SingleOrderInfosBean, it adds agent-payment,
     * electronic-insurance, service, claim and selection fields, types the loose fields as String,
     * and defines equality by order id.
     */
    public static class WaitOperateOrderInfosBean extends BaseObservable implements Observable {
        private String appStatus;
        private String applicantAddress;
        private String applicantName;
        private String batchNumber;
        private String certifyNo;
        private String certifyType;
        private OrderCluesInfo cluesInfo;
        private String commCalcKind;
        private String createDate;
        private String create_date_end;
        private String create_date_start;
        private String effectiveDate;
        private String expiryDate;
        private boolean hasClaim;
        private String haveService;
        private String insuredType;
        private String insured_date;
        private String invoiceState;

        private String isAgentPayment;
        private String isDeductType;
        private String isElectronicInsurance;
        /**
         * Read by both getIsSelected and isSelected, and written by both setIsSelected and
         * setSelected, so every pair acts on the same flag.
         */
        private boolean isSelected;
        private String isrefund;
        private String memberId;
        private String moreYearFlag;
        private String msgFlag;
        private String orderFrom;
        private String orderId;
        private String orderSource;
        private String orderStatus;
        private String orderTotal;
        private String payStatus;
        private String paymentMethod;
        private String phoneNumber;
        private String policyNo;
        private String premStatus;
        private String presenterFlag;
        private String productId;
        private String productName;

        private String signatureFlag;
        private String statusCode;
        private String statusDesc;
        private String supplierCode;

        /**
         * Transient and lazily recreated, the same as in the other beans.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        /**
         * Unlike the two nested prepaid classes, this version is not synchronized, so callers
         * notify from whichever thread runs the setter without any locking.
         */
        private void notifyChange(int propertyId){
            if(propertyChangeRegistry == null){
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this,propertyId);
        }

        @Override // androidx.databinding.BaseObservable, androidx.databinding.Observable
        public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public boolean equals(Object obj) {
            // Two beans are equal when their order ids match under TextUtils.equals, which also
            // counts two null ids as equal. Any other type, including null, gives false.
            // List.contains, indexOf and remove rely on this, so a list of selected orders can
            // find or drop an order through a different instance that carries the same id.
            if (obj instanceof WaitOperateOrderInfosBean) {
                WaitOperateOrderInfosBean tempObj = (WaitOperateOrderInfosBean) obj;
                return TextUtils.equals(tempObj.getOrderId(), this.getOrderId());
            } else {
                return false;
            }
        }

        public String getAppStatus() {
            return appStatus;
        }

        public String getApplicantAddress() {
            return applicantAddress;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public String getBatchNumber() {
            return batchNumber;
        }

        public String getCertifyType() {
            // Same default as the prepaid row: a null or empty code reads as "04".
            return TextUtils.isEmpty(certifyType) ? "04" : certifyType;
        }

        public OrderCluesInfo getCluesInfo() {
            return cluesInfo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getHaveService() {
            return haveService;
        }

        public String getInsured_date() {
            return insured_date;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public String getIsAgentPayment() {
            return isAgentPayment;
        }

        public String getIsDeductType() {
            return isDeductType;
        }

        public String getIsElectronicInsurance() {
            return isElectronicInsurance;
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        public String getIsrefund() {
            return isrefund;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getOrderFrom() {
            // Null becomes "", so comparisons on the result need no null check.
            return TextUtils.isEmpty(orderFrom) ? "" : orderFrom;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public String getPremStatus() {
            return premStatus;
        }

        public String getPresenterFlag() {
            // A null or empty flag reads as "N"; otherwise the stored value is returned.
            return TextUtils.isEmpty(presenterFlag) ? "N" : presenterFlag;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSignatureFlag() {
            return signatureFlag;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public boolean isHasClaim() {
            return hasClaim;
        }

        public boolean isSelected() {
            return isSelected;
        }

        @Override // androidx.databinding.BaseObservable, androidx.databinding.Observable
        public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            // Removal is skipped when no registry exists, because nothing could have been
            // registered on it.
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        public void setAppStatus(String appStatus) {
            this.appStatus = appStatus;
            notifyChange(17);
        }

        public void setApplicantAddress(String applicantAddress) {
            this.applicantAddress = applicantAddress;
            notifyChange(18);
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
            notifyChange(19);
        }

        public void setBatchNumber(String batchNumber) {
            this.batchNumber = batchNumber;
            notifyChange(42);
        }

        public void setCertifyType(String certifyType) {
            this.certifyType = certifyType;
            notifyChange(59);
        }

        /**
         * No notification is sent, so observers learn of the new cluesInfo only through a later
         * change to some other field.
         */
        public void setCluesInfo(OrderCluesInfo cluesInfo) {
            this.cluesInfo = cluesInfo;

        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;

            notifyChange(93);
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
            notifyChange(117);
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
            notifyChange(132);
        }

        public void setHasClaim(boolean hasClaim) {
            // hasClaim changes silently: no id is sent, so bound views do not refresh on this
            // alone.
            this.hasClaim = hasClaim;
        }

        public void setHaveService(String haveService) {
            // Stores the value without notifying, the same as setHasClaim.
            this.haveService = haveService;
        }

        public void setInsured_date(String insured_date) {
            this.insured_date = insured_date;
            notifyChange(177);
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
            notifyChange(180);
        }

        public void setIsDeductType(String isDeductType) {
            // Stores the value without notifying, matching the prepaid row's setter.
            this.isDeductType = isDeductType;
        }

        public void setIsElectronicInsurance(String isElectronicInsurance) {
            this.isElectronicInsurance = isElectronicInsurance;
            notifyChange(187);
        }

        public void setIsSelected(boolean selected) {
            isSelected = selected;
            // Sends the same id as setSelected, so observers cannot tell which of the two setters
            // ran.
            notifyChange(192);
        }

        public void setIsrefund(String isrefund) {
            this.isrefund = isrefund;
            notifyChange(194);
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
            notifyChange(211);
        }

        public void setOrderFrom(String orderFrom) {
            // Stores the value without notifying. getOrderFrom still substitutes "" for null on
            // reads.
            this.orderFrom = orderFrom;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
            notifyChange(242);
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
            notifyChange(245);
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
            notifyChange(247);
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
            notifyChange(261);
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            notifyChange(268);
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
            notifyChange(274);
        }

        public void setPremStatus(String premStatus) {
            this.premStatus = premStatus;
            notifyChange(280);
        }

        public void setPresenterFlag(String presenterFlag) {
            this.presenterFlag = presenterFlag;
            notifyChange(282);
        }

        public void setProductId(String productId) {
            this.productId = productId;
            notifyChange(285);
        }

        public void setProductName(String productName) {
            this.productName = productName;
            notifyChange(288);
        }

        public void setSelected(boolean selected) {
            // Duplicates setIsSelected: it writes the same field and sends the same id, so calling
            // either one has identical effects.
            isSelected = selected;
            notifyChange(192);
        }

        public void setSignatureFlag(String signatureFlag) {
            this.signatureFlag = signatureFlag;
            // Unlike the prepaid row's setSignatureFlag, this setter notifies, using its own fixed
            // id.
            notifyChange(337);
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
            notifyChange(342);
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
            notifyChange(343);
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
            notifyChange(351);
        }
    }
}
