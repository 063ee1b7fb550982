/*
 * Fills an order card with text from an observable WaitOperateOrderInfosBean and refreshes each
 * text only when the property feeding it changes. Property callbacks reach onFieldChange for local
 * field 0, where onChangeOrder turns each property id into one dirty bit. executeBindings then
 * takes and clears those bits and tests a mask per view. Every mask also contains 0x1, meaning the
 * whole order changed, and 0x200, meaning invalidateAll, so either refreshes all views. Composite
 * texts join a string-resource prefix with a bean value.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class WaitOperateOrderItemBinding extends OrderItemBinding  {

    /**
     * Null: no view needs an id-to-slot table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Six TextViews held only by this class, filled from slots 1 to 6.
     */
    @NonNull
    private final android.widget.TextView productNameText;
    @NonNull
    private final android.widget.TextView applicantNameText;
    @NonNull
    private final android.widget.TextView orderIdText;
    @NonNull
    private final android.widget.TextView insuredDateText;
    @NonNull
    private final android.widget.TextView periodText;
    @NonNull
    private final android.widget.TextView orderTotalText;

    public WaitOperateOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WaitOperateOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the observed order, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[1];
        this.productNameText.setTag(null);
        this.applicantNameText = (android.widget.TextView) bindings[2];
        this.applicantNameText.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[3];
        this.orderIdText.setTag(null);
        this.insuredDateText = (android.widget.TextView) bindings[4];
        this.insuredDateText.setTag(null);
        this.periodText = (android.widget.TextView) bindings[5];
        this.periodText.setTag(null);
        this.orderTotalText = (android.widget.TextView) bindings[6];
        this.orderTotalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Sets only 0x200, which every mask in executeBindings contains, so the next pass rebuilds all
     * texts and the card tag.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id without storing the value, so the order is never assigned through
     * this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((cn.cynovan.icom.insurance.network.bean.OrderResponseList.WaitOperateOrderInfosBean) object, fieldId);
        }
        return false;
    }
    // every observed property of the order marks its own dirty bit
    private boolean onChangeOrder(cn.cynovan.icom.insurance.network.bean.OrderResponseList.WaitOperateOrderInfosBean OrderInfo, int fieldId) {
        // Field id 0 stands for the whole object and sets 0x1. Example: a change to property 242
        // sets only 0x10, which among the per-view masks matches only 0x211, so just the order-id
        // text is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unrecognised property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Property callbacks that arrive during this pass keep their bits for the next pass,
        // because the copy and the reset happen under one lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.cynovan.icom.insurance.network.bean.OrderResponseList.WaitOperateOrderInfosBean orderInfo = mOrderInfo;
        java.lang.String productName = null;
        java.lang.String orderIdJavaLangStringInfoAndOrderId = null;
        java.lang.String applicantName = null;
        java.lang.String insuredDateJavaLangStringInfoAndInsuredDat = null;
        java.lang.String periodTextResourcesGetStringRString = null;
        java.lang.String orderTotalJavaLangStringInfoAndOrderTotal = null;

        // 0x3fd is the union of all per-view masks, so no value is computed when none of them is
        // dirty.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if ((dirtyFlags & 0x211L) != 0) {
                java.lang.String orderId = orderInfo != null ? orderInfo.getOrderId() : null;
                orderIdJavaLangStringInfoAndOrderId = orderIdText.getResources().getString(2131755800) + orderId;
            }
            // The period text depends on two properties, bits 0x40 and 0x80, and is built as
            // prefix, effective date, a separator resource and the expiry date.
            if ((dirtyFlags & 0x2c1L) != 0) {
                java.lang.String expiryDate = null;
                java.lang.String effectiveDate = null;
                if (orderInfo != null) {
                    expiryDate = orderInfo.getExpiryDate();
                    effectiveDate = orderInfo.getEffectiveDate();
                }
                java.lang.String periodStart = periodText.getResources().getString(2131756135) + effectiveDate;
                java.lang.String periodWithSeparator = periodStart + periodText.getResources().getString(2131756062);
                periodTextResourcesGetStringRString = periodWithSeparator + expiryDate;
            }
            // Applicant and product names stay null when the order is null, which clears their
            // views.
            if ((dirtyFlags & 0x209L) != 0 && orderInfo != null) {
                applicantName = orderInfo.getApplicantName();
            }
            if ((dirtyFlags & 0x205L) != 0 && orderInfo != null) {
                productName = orderInfo.getProductName();
            }
            if ((dirtyFlags & 0x301L) != 0) {
                java.lang.String orderTotal = orderInfo != null ? orderInfo.getOrderTotal() : null;
                orderTotalJavaLangStringInfoAndOrderTotal = orderTotalText.getResources().getString(2131755950) + orderTotal;
            }
            if ((dirtyFlags & 0x221L) != 0) {
                java.lang.String insuredDate = null;
                if (orderInfo != null) {
                    insuredDate = orderInfo.getInsured_date();
                }
                insuredDateJavaLangStringInfoAndInsuredDat = insuredDateText.getResources().getString(2131756036) + insuredDate;
            }
        }
        // The card's tag holds the current order and is refreshed only on whole-object changes or
        // full rebinds, not on single-property changes.
        if ((dirtyFlags & 0x201L) != 0) {
            this.cardView.setTag(orderInfo);
        }
        // Each setText runs under the same mask used to build its value, so a view is never
        // overwritten with a value left null only because its mask was clean.
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, productName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.applicantNameText, applicantName);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, orderIdJavaLangStringInfoAndOrderId);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.insuredDateText, insuredDateJavaLangStringInfoAndInsuredDat);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {
            TextViewBindingAdapter.setText(this.periodText, periodTextResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.orderTotalText, orderTotalJavaLangStringInfoAndOrderTotal);
        }
    }
}
