/*
 * Fills an order-enquiry card from one RspOrderEnquiriesBean: labelled text lines, four buttons
 * whose visibility follows flags in the bean, and a presenter row handled by SearchOrderAdapter
 * helpers. setOrderEnquiry stores the bean and sets dirty bit 0x2, and invalidateAll sets 0x4.
 * executeBindings acts only when one of these bits is set (mask 0x6); it reads every getter once
 * and then writes all views together. setUser stores the user but sets no bit, and executeBindings
 * never reads the user, so setUser on its own does not change the views.
 */
package app.databinding;

import android.view.View;

public class OrderItemBinding2 extends OrderDetailBinding3 {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are located by id into slots 14 to 16, after the tagged views in 0 to 13;
        // with the root CardView in slot 0 the array needs 17 slots.
        sViewsWithIds.put(2131232862, 14);
        sViewsWithIds.put(2131232688, 15);
        sViewsWithIds.put(2131232822, 16);
    }
    private final android.widget.LinearLayout presenterLayout;
    private final android.widget.TextView agentNameText;
    private final android.widget.TextView createDateText;
    private final android.widget.TextView expiryDateText;
    private final android.widget.TextView nameText;
    private final android.widget.TextView orderIdText;
    private final android.widget.TextView addressText;
    private final android.widget.TextView premiumText;
    private final android.widget.TextView presenterFlagText;

    public OrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private OrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the four buttons, the slot-1 text view, the root CardView and
        // the three id-mapped text views; the slot numbers come from the layout's tags, not from
        // the argument order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.insureButton.setTag(null);
        this.claimsButton.setTag(null);
        this.syncButton.setTag(null);
        // super.nameText is the slot-1 view that gets the product name; the nameText declared in
        // this class shadows it and holds the slot-5 view, which later receives the status text.
        super.nameText.setTag(null);
        this.detailButton.setTag(null);
        this.presenterLayout =  (android.widget.LinearLayout) bindings[12];
        this.presenterLayout.setTag(null);
        this.agentNameText =  (android.widget.TextView) bindings[2];
        this.agentNameText.setTag(null);
        this.createDateText =  (android.widget.TextView) bindings[3];
        this.createDateText.setTag(null);
        this.expiryDateText =  (android.widget.TextView) bindings[4];
        this.expiryDateText.setTag(null);
        this.nameText =  (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.orderIdText =  (android.widget.TextView) bindings[6];
        this.orderIdText.setTag(null);
        this.addressText =  (android.widget.TextView) bindings[7];
        this.addressText.setTag(null);
        this.premiumText =  (android.widget.TextView) bindings[8];
        this.premiumText.setTag(null);
        this.presenterFlagText =  (android.widget.TextView) bindings[9];
        this.presenterFlagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable 381 goes to setUser and 240 goes to setOrderEnquiry; any other id returns
            // false.
            if (381 == variableId) {
                setUser((cn.cynovan.icom.insurance.network.bean.account.LoginUser) variable);
            }
            else if (240 == variableId) {
                setOrderEnquiry((cn.cynovan.icom.insurance.network.bean.OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUser(cn.cynovan.icom.insurance.network.bean.account.LoginUser User) {
        // Only the field is set: no dirty bit, no notification and no rebind follow.
        this.user = User;
    }
    public void setOrderEnquiry(cn.cynovan.icom.insurance.network.bean.OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean OrderEnquiry) {
        this.orderEnquiry = OrderEnquiry;
        synchronized(this) {
            // Bit 0x2 is half of the 0x6 mask that executeBindings tests, so setting it makes the
            // next pass refresh every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are snapshotted and cleared, so a setOrderEnquiry that
        // races with this pass raises a new bit and triggers another pass rather than being
        // dropped.
        cn.cynovan.icom.insurance.network.bean.OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean orderEnquiry = this.orderEnquiry;
        java.lang.String orderEnquiryGetProduct_name = null;
        java.lang.String orderEnquiryGetPresenterFlag = null;
        java.lang.String agentNameValue = null;
        java.lang.String createDateValue = null;
        java.lang.String replenishOrderValue = null;
        java.lang.String validityValue = null;
        java.lang.String orderIdValue = null;
        java.lang.String addressValue = null;
        int addressVisibility = 0;
        int claimVisibility = 0;
        int renewalVisibility = 0;
        int serviceVisibility = 0;
        int replenishOrderVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String orderEnquiryGetExpiry_date = null;
            java.lang.String orderEnquiryGetReplenishOrderId = null;
            java.lang.String orderEnquiryGetAgentName = null;
            java.lang.String orderEnquiryGetHaveService = null;
            java.lang.String orderEnquiryGetEffective_date = null;
            java.lang.String orderEnquiryGetShowOrderId = null;
            java.lang.String orderEnquiryGetCreate_date = null;
            java.lang.String orderEnquiryGetAddress = null;
            boolean orderEnquiryHasClaim = false;
            boolean orderEnquiryGetAllowRenewalFlag = false;

                // With a null bean every string stays null and both booleans stay false, yet the
                // views below are still written: labels are followed by the text "null", the claim
                // and renewal buttons are GONE, and the address and premium lines are GONE because
                // TextUtils.isEmpty(null) is true.
                if (orderEnquiry != null) {
                    // read orderEnquiry.expiry_date
                    orderEnquiryGetExpiry_date = orderEnquiry.getExpiry_date();
                    // read orderEnquiry.replenishOrderId
                    orderEnquiryGetReplenishOrderId = orderEnquiry.getReplenishOrderId();
                    // read orderEnquiry.agentName
                    orderEnquiryGetAgentName = orderEnquiry.getAgentName();
                    // read orderEnquiry.haveService
                    orderEnquiryGetHaveService = orderEnquiry.getHaveService();
                    // read orderEnquiry.hasClaim
                    orderEnquiryHasClaim = orderEnquiry.isHasClaim();
                    // read orderEnquiry.presenterFlag
                    orderEnquiryGetPresenterFlag = orderEnquiry.getPresenterFlag();
                    // read orderEnquiry.allowRenewalFlag
                    orderEnquiryGetAllowRenewalFlag = orderEnquiry.isAllowRenewalFlag();
                    // read orderEnquiry.product_name
                    orderEnquiryGetProduct_name = orderEnquiry.getProduct_name();
                    // read orderEnquiry.effective_date
                    orderEnquiryGetEffective_date = orderEnquiry.getEffective_date();
                    // read orderEnquiry.showOrderId
                    orderEnquiryGetShowOrderId = orderEnquiry.getShowOrderId();
                    // read orderEnquiry.create_date
                    orderEnquiryGetCreate_date = orderEnquiry.getCreate_date();
                    // read orderEnquiry.address
                    orderEnquiryGetAddress = orderEnquiry.getAddress();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderEnquiryHasClaim) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderEnquiryGetAllowRenewalFlag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Emptiness is tested on the raw id before concatenation, so the premium line hides
            // whenever the id is null or empty.
            boolean replenishOrderIdEmpty = android.text.TextUtils.isEmpty(orderEnquiryGetReplenishOrderId);
            // String concatenation turns a null id into the text "null": an id of "42" gives label
            // + "42", and null gives label + "null", though the line is then hidden.
            replenishOrderValue = this.premiumText.getResources().getString(2131755116) + orderEnquiryGetReplenishOrderId;
            agentNameValue = this.agentNameText.getResources().getString(2131755952) + orderEnquiryGetAgentName;
            // The insure button shows only when haveService exactly equals the resource string;
            // since getString does not return null, a null haveService never matches and the
            // button is GONE.
            boolean serviceMatches = android.text.TextUtils.equals(orderEnquiryGetHaveService, this.insureButton.getResources().getString(2131756136));
            // Claim and renewal visibility come straight from the bean's boolean flags, which stay
            // false when the bean is null.
            claimVisibility = orderEnquiryHasClaim ? View.VISIBLE : View.GONE;
            renewalVisibility = orderEnquiryGetAllowRenewalFlag ? View.VISIBLE : View.GONE;
            // The validity line is built in three parts: this label plus the effective date, then
            // a separator string, then the expiry date appended below. For effective "A" and
            // expiry "B" it reads label + "A" + separator + "B".
            java.lang.String effectiveDateValue = this.expiryDateText.getResources().getString(2131756135) + orderEnquiryGetEffective_date;
            orderIdValue = this.orderIdText.getResources().getString(2131755800) + orderEnquiryGetShowOrderId;
            createDateValue = this.createDateText.getResources().getString(2131755799) + orderEnquiryGetCreate_date;
            addressValue = this.addressText.getResources().getString(2131755075) + orderEnquiryGetAddress;
            // As with the replenish id, emptiness is tested on the raw address, so the address
            // line is GONE for null or "" even though addressValue always holds the label.
            boolean addressEmpty = android.text.TextUtils.isEmpty(orderEnquiryGetAddress);
            if ((dirtyFlags & 0x6L) != 0) {
                if (replenishOrderIdEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (serviceMatches) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (addressEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            replenishOrderVisibility = replenishOrderIdEmpty ? View.GONE : View.VISIBLE;
            serviceVisibility = serviceMatches ? View.VISIBLE : View.GONE;
            // effective date, separator, expiry date
            java.lang.String effectiveDateWithSeparator = effectiveDateValue + this.expiryDateText.getResources().getString(2131756062);
            addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            validityValue = effectiveDateWithSeparator + orderEnquiryGetExpiry_date;
        }
        // Every view is written as a group whenever bit 0x2 or 0x4 was set, so any change rewrites
        // the whole card.
        if ((dirtyFlags & 0x6L) != 0) {
            this.insureButton.setVisibility(serviceVisibility);
            // These tags replace the null tags set in the constructor; all four buttons carry the
            // same bean, hidden ones included.
            this.insureButton.setTag(orderEnquiry);
            this.claimsButton.setTag(orderEnquiry);
            this.claimsButton.setVisibility(claimVisibility);
            this.syncButton.setVisibility(renewalVisibility);
            this.syncButton.setTag(orderEnquiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.nameText, orderEnquiryGetProduct_name);
            this.detailButton.setTag(orderEnquiry);
            // The presenter row's visibility and the wording of presenterFlagText both derive from
            // the same presenterFlag string, through two SearchOrderAdapter helpers.
            cn.cynovan.icom.insurance.adapter.SearchOrderAdapter.setVisibilityByStatus(this.presenterLayout, orderEnquiryGetPresenterFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentNameText, agentNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDateText, createDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDateText, validityValue);
            // Unlike the other texts, the status helper receives the whole bean, possibly null,
            // and decides the text itself.
            cn.cynovan.icom.insurance.ui.main.fragment.OrderSearchFragment.setStatusText(this.nameText, orderEnquiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderIdValue);
            this.addressText.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.premiumText, replenishOrderValue);
            this.premiumText.setVisibility(replenishOrderVisibility);
            cn.cynovan.icom.insurance.adapter.SearchOrderAdapter.setRiskStatusText(this.presenterFlagText, orderEnquiryGetPresenterFlag);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
