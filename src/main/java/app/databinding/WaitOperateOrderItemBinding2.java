/*
 * Binds one order bean to a card of text views and four buttons, and keeps the card current as the
 * bean's observable properties change. setOrderInfo registers the bean in observed slot 0 and
 * flags a rebind. Property callbacks then reach onFieldChange, which has markDirty set one bit of
 * mDirtyFlags per property. executeBindings takes and clears those bits under the lock, computes
 * each label, visibility or tag whose mask overlaps them, and writes only those views. Bit 0x2000,
 * set by invalidateAll, and bit 0x1, set for a new bean or a change to all properties, are part of
 * every mask, so either one refreshes every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.adapter.SearchOrderAdapter;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment;

public class WaitOperateOrderItemBinding2 extends OrderOperateBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 16–19 are found by view id. Slots 0–15 are views that receive values, and
        // mapBindings locates them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232865, 16);
        sViewsWithIds.put(2131232862, 17);
        sViewsWithIds.put(2131232688, 18);
        sViewsWithIds.put(2131232822, 19);
    }
    /**
     * Bits 0x1–0x1000 mark bean properties and 0x2000 marks invalidate-all. The higher bits that
     * executeBindings ORs into its local copy are never stored here.
     */
    private long mDirtyFlags = -1L;
    /**
     * These hold views from slots 1, 3–8, 10 and 13 that receive values but are not passed to the
     * parent constructor.
     */
    private final TextView productNameText;
    private final TextView orderTotalText;
    private final TextView operateLabel;
    private final TextView orderIdText;
    private final TextView addressText;
    private final TextView presenterView;
    private final LinearLayout serviceLayout;
    private final TextView createDateText;
    private final TextView validityText;

    public WaitOperateOrderItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 20 slots: indexes 0–15 come from binding tags and 16–19 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private WaitOperateOrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setOrderInfo uses for
        // the bean. Slot 0 is the CardView root itself.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[12]
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[14]
            , (AppCompatButton) bindings[15]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            );
        // The tag-located views have their marker tags cleared here. The whole-object branch of
        // executeBindings later reuses the tags of the buttons, card, button layout and label1 to
        // hold the bean.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.card.setTag(null);
        this.buttonLayout.setTag(null);
        this.label1.setTag(null);
        this.productNameText = (TextView) bindings[1];
        this.productNameText.setTag(null);
        this.orderTotalText = (TextView) bindings[10];
        this.orderTotalText.setTag(null);
        this.serviceLayout = (LinearLayout) bindings[13];
        this.serviceLayout.setTag(null);
        this.createDateText = (TextView) bindings[3];
        this.createDateText.setTag(null);
        this.validityText = (TextView) bindings[4];
        this.validityText.setTag(null);
        this.operateLabel = (TextView) bindings[5];
        this.operateLabel.setTag(null);
        this.orderIdText = (TextView) bindings[6];
        this.orderIdText.setTag(null);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag(null);
        this.presenterView = (TextView) bindings[8];
        this.presenterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is included in every mask checked by executeBindings, so invalidating
                // forces every view to be recomputed.
                mDirtyFlags = 0x2000L;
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
        // Only variable id 154 is handled. Any other id returns false so the caller knows the
        // value was not taken, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (154 == variableId) {
            setOrderInfo((OrderResponseList.WaitOperateOrderInfosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(OrderResponseList.WaitOperateOrderInfosBean OrderInfo) {
        // Moves the property listener in slot 0 from any previous bean to this one, so later
        // property changes arrive at onFieldChange. A null bean leaves nothing registered.
        updateRegistration(0, OrderInfo);
        this.operateOrderInfo = OrderInfo;
        synchronized(this) {
            // Bit 0x1 means the whole object changed; it sits in every view mask, so all views are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 154 changed before the rebind is queued.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so every callback for the bean comes through
                // here.
                return markDirty((OrderResponseList.WaitOperateOrderInfosBean) object, fieldId);
        }
        return false;
    }

    // Sets the dirty bit that belongs to the changed property of the bound order
    private boolean markDirty(OrderResponseList.WaitOperateOrderInfosBean object, int fieldId) {
        // Field id 0 is the library's all-properties notification. It maps to bit 0x1, the same
        // bit as replacing the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // An id with no matching bit returns false, so the binding does not schedule a rebind for
        // it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under one lock. A change arriving during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the whole pass uses the same object even if
        // setOrderInfo runs meanwhile.
        OrderResponseList.WaitOperateOrderInfosBean orderInfo = this.operateOrderInfo;
        String orderInfoPayStatus;
        int claimVisibility;
        String orderInfoProductName;
        String createDateLabel;
        String validityLabel;
        int invoiceVisibility;
        String invoiceText;
        int serviceVisibility;
        String addressLabel;
        String orderTotalLabel;
        int electronicVisibility;
        String orderInfoPresenterFlag;
        String orderIdLabel;
        int addressVisibility;

        // 0x3fff covers bits 0x1 through 0x2000. When none of them is set, the else branch leaves
        // every text null and every visibility 0, and later checks write nothing.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                // With a null bean the left side is null, so TextUtils.equals returns false
                // against the resource string and button4 stays VISIBLE. Only an exact match hides
                // it.
                boolean isElectronic = TextUtils.equals(orderInfo != null ? orderInfo.getIsElectronicInsurance() : null,
                        button4.getResources().getString(2131755025));
                if ((dirtyFlags & 0x3001L) != 0) {
                    dirtyFlags |= isElectronic ? 0x8000L : 0x4000L;
                }
                electronicVisibility = isElectronic ? View.GONE : View.VISIBLE;
            } else {
                electronicVisibility = 0;
            }
            // The presenter flag is read only when bit 0x80, 0x1 or 0x2000 is set, and is
            // otherwise null without a call to the bean.
            orderInfoPresenterFlag = (dirtyFlags & 0x2081L) != 0 && orderInfo != null ? orderInfo.getPresenterFlag() : null;
            orderInfoPayStatus = (dirtyFlags & 0x2801L) != 0 && orderInfo != null ? orderInfo.getPayStatus() : null;
            if ((dirtyFlags & 0x2001L) != 0) {
                // The value stays false when there is no bean, which leaves button2 GONE.
                boolean hasClaim = false;
                if (orderInfo != null) {
                    hasClaim = orderInfo.isHasClaim();
                }
                if ((dirtyFlags & 0x2001L) != 0) {
                    dirtyFlags |= hasClaim ? 0x20000L : 0x10000L;
                }
                claimVisibility = hasClaim ? View.VISIBLE : View.GONE;
            } else {
                claimVisibility = 0;
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                String orderInfoCreateDate = orderInfo != null ? orderInfo.getCreateDate() : null;
                // The resource string is the prefix and the create date is appended directly after
                // it. Bit 0x4 or a whole-object change rebuilds it.
                createDateLabel = (createDateText.getResources().getString(2131755799)) + (orderInfoCreateDate);
            } else {
                createDateLabel = null;
            }
            // Mask 0x2019 includes both 0x8 and 0x10 because both dates sit in one string, so
            // changing either rebuilds the whole text.
            if ((dirtyFlags & 0x2019L) != 0) {
                String orderInfoEffectiveDate = null;
                String orderInfoExpiryDate = null;
                if (orderInfo != null) {
                    orderInfoEffectiveDate = orderInfo.getEffectiveDate();
                    orderInfoExpiryDate = orderInfo.getExpiryDate();
                }
                // Layout: first resource, effective date, second resource, expiry date.
                validityLabel = (((validityText.getResources().getString(2131756135)) + (orderInfoEffectiveDate)) + (validityText.getResources().getString(2131756062))) + (orderInfoExpiryDate);
            } else {
                validityLabel = null;
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                String orderInfoApplicantAddress = null;
                if (orderInfo != null) {
                    orderInfoApplicantAddress = orderInfo.getApplicantAddress();
                }
                // Emptiness is tested on the raw address, not on the label. The label always
                // starts with a resource prefix, so only an empty or null address hides the view,
                // for example an address of "" gives GONE.
                boolean addressEmpty = TextUtils.isEmpty(orderInfoApplicantAddress);
                addressLabel = (addressText.getResources().getString(2131755075)) + (orderInfoApplicantAddress);
                if ((dirtyFlags & 0x2041L) != 0) {
                    dirtyFlags |= addressEmpty ? 0x800000L : 0x400000L;
                }
                addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            } else {
                addressLabel = null;
                addressVisibility = 0;
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                String orderInfoOrderId = orderInfo != null ? orderInfo.getOrderId() : null;
                orderIdLabel = (orderIdText.getResources().getString(2131755800)) + (orderInfoOrderId);
            } else {
                orderIdLabel = null;
            }
            orderInfoProductName = (dirtyFlags & 0x2003L) != 0 && orderInfo != null ? orderInfo.getProductName() : null;
            if ((dirtyFlags & 0x2401L) != 0) {
                // button1 shows only when the bean's service value equals the resource string
                // exactly. A null bean compares as unequal and hides it.
                boolean hasService = TextUtils.equals(orderInfo != null ? orderInfo.getHaveService() : null,
                        button1.getResources().getString(2131756136));
                if ((dirtyFlags & 0x2401L) != 0) {
                    dirtyFlags |= hasService ? 0x2000000L : 0x1000000L;
                }
                serviceVisibility = hasService ? View.VISIBLE : View.GONE;
            } else {
                serviceVisibility = 0;
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                String orderInfoOrderTotal = orderInfo != null ? orderInfo.getOrderTotal() : null;
                orderTotalLabel = (orderTotalText.getResources().getString(2131755950)) + (orderInfoOrderTotal);
            } else {
                orderTotalLabel = null;
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                String orderInfoInvoiceState = orderInfo != null ? orderInfo.getInvoiceState() : null;
                // Both comparisons use the same invoice state, and either resource can match. For
                // example, a match on the first resource hides label1. A match on the second shows
                // label1 with the alternate text, and a match on neither shows it with the default
                // text.
                boolean hideInvoice = TextUtils.equals(orderInfoInvoiceState, label1.getResources().getString(2131755676));
                boolean useAlternateInvoiceText = TextUtils.equals(orderInfoInvoiceState, label1.getResources().getString(2131755678));
                if ((dirtyFlags & 0x2101L) != 0) {
                    dirtyFlags |= hideInvoice ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x2101L) != 0) {
                    dirtyFlags |= useAlternateInvoiceText ? 0x80000L : 0x40000L;
                }
                invoiceVisibility = hideInvoice ? View.GONE : View.VISIBLE;
                invoiceText = label1.getResources().getString(useAlternateInvoiceText ? 2131755675 : 2131755223);
            } else {
                invoiceText = null;
                invoiceVisibility = 0;
            }
        } else {
            orderIdLabel = null;
            orderInfoPayStatus = null;
            invoiceText = null;
            orderTotalLabel = null;
            orderInfoPresenterFlag = null;
            createDateLabel = null;
            validityLabel = null;
            orderInfoProductName = null;
            addressLabel = null;
            serviceVisibility = 0;
            electronicVisibility = 0;
            invoiceVisibility = 0;
            claimVisibility = 0;
            addressVisibility = 0;
        }

        // Each view is written only when its own mask overlaps the dirty bits, so a single
        // property change touches only the views derived from it.
        if ((dirtyFlags & 0x2401L) != 0) {
            this.button1.setVisibility(serviceVisibility);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // The bean itself is stored as the tag of each button, the card, the button layout and
            // label1. Only a whole-object change or invalidate-all rewrites these tags and
            // button2's visibility.
            this.button1.setTag(orderInfo);
            this.button2.setTag(orderInfo);
            this.button2.setVisibility(claimVisibility);
            this.button3.setTag(orderInfo);
            this.button4.setTag(orderInfo);
            this.card.setTag(orderInfo);
            this.buttonLayout.setTag(orderInfo);
            this.label1.setTag(orderInfo);
            // The order status text comes from a static helper that receives the whole bean, which
            // may be null.
            Order_ForOperateFragment.setOrderStatusText(this.operateLabel, orderInfo);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // The pay status, or null when there is no bean, goes to a static helper that sets
            // button3.
            OrderResponseList.setForHisOrderBluetoothVisibility(this.button3, orderInfoPayStatus);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.button4.setVisibility(electronicVisibility);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.label1, invoiceText);
            this.label1.setVisibility(invoiceVisibility);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, orderInfoProductName);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.orderTotalText, orderTotalLabel);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // One presenter flag drives two static helpers: one for serviceLayout's visibility and
            // one for presenterView's text.
            SearchOrderAdapter.setVisibilityByStatus(this.serviceLayout, orderInfoPresenterFlag);
            SearchOrderAdapter.setRiskStatusText(this.presenterView, orderInfoPresenterFlag);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            TextViewBindingAdapter.setText(this.createDateText, createDateLabel);
        }
        if ((dirtyFlags & 0x2019L) != 0) {
            TextViewBindingAdapter.setText(this.validityText, validityLabel);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, orderIdLabel);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // Text and visibility change together, so an empty address hides the line even though
            // its label text is set.
            TextViewBindingAdapter.setText(this.addressText, addressLabel);
            this.addressText.setVisibility(addressVisibility);
        }
    }
}
