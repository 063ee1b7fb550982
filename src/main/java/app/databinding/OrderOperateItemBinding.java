/*
 * Fills one order card from a WaitOperateOrderInfosBean. It writes prefixed text for the creation
 * date, validity period, status, order id, applicant address and total, plain text for the product
 * name, and helper-driven text for the operate and presenter-flag views. setOrderInfo watches the
 * bean through listener slot 0 and sets bit 0x1, and each field change on the bean sets one bit
 * through onOrderInfoChanged. executeBindings clears the shared bits under the lock, builds only
 * the strings whose bits are set and writes only those views. It also hides the address view when
 * the address is empty and stores the bean as the card's tag.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import cn.cynovan.icom.insurance.adapter.SearchOrderAdapter;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment;

public class OrderOperateItemBinding extends WaitOperateOrderBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two ids give slots 10 and 11, which the parent constructor receives as its second
        // and third views. mapBindings fills slots 0 to 9 without an id.
        sViewsWithIds.put(2131232822, 10);
        sViewsWithIds.put(2131232865, 11);
    }
    // views
    private final TextView productNameText;
    private final TextView createDateText;
    private final TextView periodText;
    private final TextView statusDescText;
    private final TextView orderIdText;
    private final TextView operateText;
    private final TextView applicantAddressText;
    private final TextView presenterFlagText;
    private final TextView orderTotalText;

    private long dirtyFlags = -1L;

    public OrderOperateItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OrderOperateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, index 0, which holds the order bean.
        super(bindingComponent, root, 1
            , (CardView) bindings[0], (TextView) bindings[10], (TextView) bindings[11]);
        // Clearing the card's binding tag frees it for the bean that executeBindings stores there.
        this.cardView.setTag(null);
        this.productNameText = (TextView) bindings[1];
        this.productNameText.setTag(null);
        this.createDateText = (TextView) bindings[2];
        this.createDateText.setTag(null);
        this.periodText = (TextView) bindings[3];
        this.periodText.setTag(null);
        this.statusDescText = (TextView) bindings[4];
        this.statusDescText.setTag(null);
        this.orderIdText = (TextView) bindings[5];
        this.orderIdText.setTag(null);
        this.operateText = (TextView) bindings[6];
        this.operateText.setTag(null);
        this.applicantAddressText = (TextView) bindings[7];
        this.applicantAddressText.setTag(null);
        this.presenterFlagText = (TextView) bindings[8];
        this.presenterFlagText.setTag(null);
        this.orderTotalText = (TextView) bindings[9];
        this.orderTotalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x400 alone. Every mask in executeBindings includes it, so a full pass
            // rewrites all nine text views and the card tag.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 154 is the same id that setOrderInfo passes to notifyPropertyChanged. Other ids return
        // false and are ignored.
        if (154 == variableId) {
            setOrderInfo((OrderResponseList.WaitOperateOrderInfosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(OrderResponseList.WaitOperateOrderInfosBean OrderInfo) {
        // Moves slot 0 to the new bean so its property changes arrive at onOrderInfoChanged. The
        // previously registered bean stops being watched.
        updateRegistration(0, OrderInfo);
        this.orderInfo = OrderInfo;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the bean rebuilds every string, resets the
            // card tag and reruns both static helpers.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onOrderInfoChanged((OrderResponseList.WaitOperateOrderInfosBean) object, fieldId);
        }
        return false;
    }
    private boolean onOrderInfoChanged(OrderResponseList.WaitOperateOrderInfosBean OrderInfo, int fieldId) {
        switch (fieldId) {
            // Id 0 means all properties may have changed and is handled like a new bean.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each remaining case sets the one bit listed in the flag mapping. An id not listed
            // returns false.
            case 288: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 93: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            // Effective and expiry dates have separate bits, 0x8 and 0x10, but both feed the
            // single period text, whose mask 0x419 holds both.
            case 117: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 132: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 343: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 242: {
                synchronized (this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 18: {
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 282: {
                synchronized (this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 247: {
                synchronized (this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Snapshot and clear in one locked block, so a change during the pass sets a fresh bit
            // and another pass instead of being erased.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Values start null, false or 0. With a null orderInfo the getters are skipped, and each
        // prefixed text becomes its resource string followed by the word null, because Java string
        // concatenation renders a null reference that way.
        String orderInfoCreateDate = null;
        String orderInfoApplicantAddress = null;
        String orderInfoStatusDesc = null;
        String orderTotalTextResourcesGetString2131755950AndOrderInfoOrderTotal = null;
        boolean orderInfoApplicantAddressEmpty = false;
        String orderInfoProductName = null;
        String statusDescTextResourcesGetString2131755803AndOrderInfoStatusDesc = null;
        String periodTextResourcesGetString2131756135AndOrderInfoEffectiveDateAndOrderInfoExpiryDate = null;
        OrderResponseList.WaitOperateOrderInfosBean orderInfo = this.orderInfo;
        String orderInfoEffectiveDate = null;
        String orderInfoOrderId = null;
        int orderInfoApplicantAddressIsEmpty = 0;
        String applicantAddressTextResourcesGetString2131755075AndOrderInfoApplicantAddress = null;
        String orderInfoPresenterFlag = null;
        String orderInfoOrderTotal = null;
        String createDateTextResourcesGetString2131755799AndOrderInfoCreateDate = null;
        String orderIdTextResourcesGetString2131755800AndOrderInfoOrderId = null;
        String orderInfoExpiryDate = null;

        // 0x7ff covers bits 0 to 10, which are all the bits set by setters, listeners and
        // invalidateAll.
        if ((dirtyFlagsLocal & 0x7ffL) != 0) {
            // Mask 0x405 is createDate's bit 0x4 plus 0x1 and 0x400. The other masks follow the
            // same pattern with their own field bits.
            if ((dirtyFlagsLocal & 0x405L) != 0) {
                if (orderInfo != null) {
                    // read orderInfo.createDate
                    orderInfoCreateDate = orderInfo.getCreateDate();
                }
                // The prefix is read through the target view's resources and joined directly to
                // the date, with no separator added here.
                createDateTextResourcesGetString2131755799AndOrderInfoCreateDate = createDateText.getResources().getString(2131755799) + orderInfoCreateDate;
            }
            if ((dirtyFlagsLocal & 0x421L) != 0) {
                if (orderInfo != null) {
                    // read orderInfo.statusDesc
                    orderInfoStatusDesc = orderInfo.getStatusDesc();
                }
                statusDescTextResourcesGetString2131755803AndOrderInfoStatusDesc = statusDescText.getResources().getString(2131755803) + orderInfoStatusDesc;
            }
            // Product name and presenter flag carry no prefix, so they are read only when the bean
            // exists and are otherwise passed on as null.
            if ((dirtyFlagsLocal & 0x501L) != 0 && orderInfo != null) {
                // read orderInfo.presenterFlag
                orderInfoPresenterFlag = orderInfo.getPresenterFlag();
            }
            if ((dirtyFlagsLocal & 0x419L) != 0) {
                if (orderInfo != null) {
                    // read orderInfo.effectiveDate
                    orderInfoEffectiveDate = orderInfo.getEffectiveDate();
                    // read orderInfo.expiryDate
                    orderInfoExpiryDate = orderInfo.getExpiryDate();
                }
                // Example: effective date A and expiry date B produce prefix + A + separator + B,
                // with both fixed pieces taken from string resources. A change to either date
                // rebuilds the whole string.
                periodTextResourcesGetString2131756135AndOrderInfoEffectiveDateAndOrderInfoExpiryDate = periodText.getResources().getString(2131756135) + orderInfoEffectiveDate
                        + periodText.getResources().getString(2131756062) + orderInfoExpiryDate;
            }
            // A change to the address bit 0x80, a new bean or invalidateAll recomputes the address
            // text and its visibility together, since both come from the same value.
            long applicantAddressFlags = dirtyFlagsLocal & 0x481L;
            if (applicantAddressFlags != 0) {
                if (orderInfo != null) {
                    // read orderInfo.applicantAddress
                    orderInfoApplicantAddress = orderInfo.getApplicantAddress();
                }
                // read TextUtils.isEmpty(orderInfo.applicantAddress)
                orderInfoApplicantAddressEmpty = TextUtils.isEmpty(orderInfoApplicantAddress);
                // TextUtils.isEmpty is true for null and for a zero-length string. A null address
                // gives hidden text reading the prefix plus null, and an empty one gives hidden
                // text of the prefix alone.
                applicantAddressTextResourcesGetString2131755075AndOrderInfoApplicantAddress = applicantAddressText.getResources().getString(2131755075) + orderInfoApplicantAddress;
                if (applicantAddressFlags != 0) {
                    // Bits 0x1000 and 0x800 are added to the local copy only. The shared
                    // dirtyFlags field keeps whatever changes arrived after the snapshot.
                    dirtyFlagsLocal |= orderInfoApplicantAddressEmpty ? 0x1000L : 0x800L;
                }
                // hidden (View.GONE) when there is no applicant address
                if (orderInfoApplicantAddressEmpty) {
                    // Otherwise the value stays 0, View.VISIBLE, so a later non-empty address
                    // shows the view again.
                    orderInfoApplicantAddressIsEmpty = 8;
                }
            }
            if ((dirtyFlagsLocal & 0x441L) != 0) {
                if (orderInfo != null) {
                    // read orderInfo.orderId
                    orderInfoOrderId = orderInfo.getOrderId();
                }
                orderIdTextResourcesGetString2131755800AndOrderInfoOrderId = orderIdText.getResources().getString(2131755800) + orderInfoOrderId;
            }
            if ((dirtyFlagsLocal & 0x403L) != 0 && orderInfo != null) {
                // read orderInfo.productName
                orderInfoProductName = orderInfo.getProductName();
            }
            // orderTotal's bit is 0x200, so 0x601 matches for that field, a new bean or
            // invalidateAll.
            if ((dirtyFlagsLocal & 0x601L) != 0) {
                if (orderInfo != null) {
                    // read orderInfo.orderTotal
                    orderInfoOrderTotal = orderInfo.getOrderTotal();
                }
                orderTotalTextResourcesGetString2131755950AndOrderInfoOrderTotal = orderTotalText.getResources().getString(2131755950) + orderInfoOrderTotal;
            }
        }
        // Mask 0x401 has no field bit, so the card tag and operate text change only on a new bean,
        // property id 0 or invalidateAll. A change to one field such as statusDesc does not rerun
        // setOrderStatusText.
        if ((dirtyFlagsLocal & 0x401L) != 0) {
            this.cardView.setTag(orderInfo);
            Order_ForOperateFragment.setOrderStatusText(this.operateText, orderInfo);
        }
        if ((dirtyFlagsLocal & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, orderInfoProductName);
        }
        if ((dirtyFlagsLocal & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.createDateText, createDateTextResourcesGetString2131755799AndOrderInfoCreateDate);
        }
        if ((dirtyFlagsLocal & 0x419L) != 0) {
            TextViewBindingAdapter.setText(this.periodText, periodTextResourcesGetString2131756135AndOrderInfoEffectiveDateAndOrderInfoExpiryDate);
        }
        if ((dirtyFlagsLocal & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.statusDescText, statusDescTextResourcesGetString2131755803AndOrderInfoStatusDesc);
        }
        if ((dirtyFlagsLocal & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, orderIdTextResourcesGetString2131755800AndOrderInfoOrderId);
        }
        if ((dirtyFlagsLocal & 0x481L) != 0) {
            // Visibility is applied before the text, and both come from the address read in this
            // pass.
            this.applicantAddressText.setVisibility(orderInfoApplicantAddressIsEmpty);
            TextViewBindingAdapter.setText(this.applicantAddressText, applicantAddressTextResourcesGetString2131755075AndOrderInfoApplicantAddress);
        }
        if ((dirtyFlagsLocal & 0x501L) != 0) {
            // Passes the raw presenterFlag to the adapter helper; it is null when the bean is
            // null.
            SearchOrderAdapter.setRiskStatusText(this.presenterFlagText, orderInfoPresenterFlag);
        }
        if ((dirtyFlagsLocal & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.orderTotalText, orderTotalTextResourcesGetString2131755950AndOrderInfoOrderTotal);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): orderInfo.productName
        flag 2 (0x4L): orderInfo.createDate
        flag 3 (0x8L): orderInfo.effectiveDate
        flag 4 (0x10L): orderInfo.expiryDate
        flag 5 (0x20L): orderInfo.statusDesc
        flag 6 (0x40L): orderInfo.orderId
        flag 7 (0x80L): orderInfo.applicantAddress
        flag 8 (0x100L): orderInfo.presenterFlag
        flag 9 (0x200L): orderInfo.orderTotal
        flag 10 (0x400L): all (invalidateAll)
        flag 11 (0x800L): applicant address present
        flag 12 (0x1000L): applicant address empty
    flag mapping end*/
}
