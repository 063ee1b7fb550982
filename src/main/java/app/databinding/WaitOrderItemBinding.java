/*
 * Binds one pending-order card. An observable WaitOperateOrderInfosBean supplies seven TextViews
 * with product name, applicant, dates, period, policy number, address and total, and a
 * ToBeConInsController supplies the confirm button's click listener. Each bean property change
 * maps to its own dirty bit; setBean sets 0x1, setController 0x2 and invalidateAll 0x400.
 * executeBindings takes and clears the mask, then recomputes and writes only the views whose mask
 * overlaps it. The bean is also set as the tag of both the button and the card.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ToBeConInsFragment;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class WaitOrderItemBinding extends ToBeConInsBinding {

    /**
     * Null, so no view is looked up by resource id; all nine slots are filled by mapBindings
     * without a table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 whole bean, 0x2 controller, 0x4 product name, 0x8 applicant name, 0x10 create
     * date, 0x20 and 0x40 the two period dates, 0x80 policy number, 0x100 address, 0x200 order
     * total, 0x400 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView1;

    public WaitOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private WaitOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the bean, which setBean
        // registers.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[8]
            , (CardView) bindings[0]
            );
        this.confirmButton.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so a full invalidation
                // rewrites every view.
                mDirtyFlags = 0x400L;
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
        // Ids 89 and 239 select the controller and the bean; any other id returns false.
        if (89 == variableId) {
            setController((Order_ToBeConInsFragment.ToBeConInsController) variable);
        }
        else if (239 == variableId) {
            setBean((OrderResponseList.WaitOperateOrderInfosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(Order_ToBeConInsFragment.ToBeConInsController Controller) {
        // The controller is not observed. Only a call to this setter marks 0x2 and causes the
        // click listener to be bound again.
        this.toBeConInsController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setBean(OrderResponseList.WaitOperateOrderInfosBean Bean) {
        // Slot 0 now observes the new bean instead of the previous one, so the new bean's later
        // property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.waitOperateOrderInfo = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((OrderResponseList.WaitOperateOrderInfosBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(OrderResponseList.WaitOperateOrderInfosBean Bean, int fieldId) {
        // Field id 0 sets 0x1, which every bean mask includes, so all bean texts are rebuilt. Each
        // other id sets one bit; for example, id 274 sets 0x80 and only the policy-number line is
        // rebuilt. Unknown ids return false and cause no rebind.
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
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 18) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes made during this pass queue
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order_ToBeConInsFragment.ToBeConInsController controller = toBeConInsController;
        OrderResponseList.WaitOperateOrderInfosBean bean = waitOperateOrderInfo;
        // The listener is read only when the controller or full-rebind bit is set. A null
        // controller yields a null listener, which removes the button's click listener when it is
        // set.
        ThrottledClickListener controllerItemClickListener = (dirtyFlags & 0x402L) != 0 && controller != null ? controller.itemClickListener : null;
        boolean beanPolicyNoEmpty = false;
        String createDateText;
        String beanApplicantName;
        String addressText;
        String orderTotalText;
        String beanPolicyNo;
        String periodText;
        String beanProductName;

        // 0x7fd covers every bit except 0x2, so a controller-only change skips all text work.
        if ((dirtyFlags & 0x7fdL) != 0) {
            if ((dirtyFlags & 0x411L) != 0) {
                String beanCreateDate = bean != null ? bean.getCreateDate() : null;
                // A null bean or null create date is concatenated as the literal text null after
                // the label.
                createDateText = this.mboundView3.getResources().getString(2131755124) + beanCreateDate;
            } else {
                createDateText = null;
            }
            beanApplicantName = (dirtyFlags & 0x409L) != 0 && bean != null ? bean.getApplicantName() : null;
            if ((dirtyFlags & 0x501L) != 0) {
                String beanApplicantAddress = bean != null ? bean.getApplicantAddress() : null;
                addressText = this.mboundView6.getResources().getString(2131755075) + beanApplicantAddress;
            } else {
                addressText = null;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                String beanOrderTotal = bean != null ? bean.getOrderTotal() : null;
                orderTotalText = this.mboundView7.getResources().getString(2131755950) + beanOrderTotal;
            } else {
                orderTotalText = null;
            }
            // An empty or null policy number, as TextUtils.isEmpty decides, later selects a
            // placeholder string resource in place of the number. Bits 0x1000 and 0x800 record the
            // branch on the local copy only.
            if ((dirtyFlags & 0x481L) != 0) {
                if (bean != null) {
                    beanPolicyNo = bean.getPolicyNo();
                } else {
                    beanPolicyNo = null;
                }
                beanPolicyNoEmpty = TextUtils.isEmpty(beanPolicyNo);
                if ((dirtyFlags & 0x481L) != 0) {
                    if (beanPolicyNoEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            } else {
                beanPolicyNo = null;
            }
            if ((dirtyFlags & 0x461L) != 0) {
                String beanEffectiveDate;
                String beanExpiryDate;
                if (bean != null) {
                    beanEffectiveDate = bean.getEffectiveDate();
                    beanExpiryDate = bean.getExpiryDate();
                } else {
                    beanEffectiveDate = null;
                    beanExpiryDate = null;
                }
                // Period text is the label resource, the effective date, the separator resource
                // and the expiry date; a null date appears as null.
                String periodStart = this.mboundView4.getResources().getString(2131756135) + beanEffectiveDate;
                String periodWithSeparator = periodStart + this.mboundView4.getResources().getString(2131756062);
                periodText = periodWithSeparator + beanExpiryDate;
            } else {
                periodText = null;
            }
            beanProductName = (dirtyFlags & 0x405L) != 0 && bean != null ? bean.getProductName() : null;
        } else {
            periodText = null;
            beanProductName = null;
            createDateText = null;
            beanApplicantName = null;
            addressText = null;
            orderTotalText = null;
            beanPolicyNo = null;
        }
        // Kept so the policy text computation and its setText test the same bits.
        long policyNoFlags = dirtyFlags & 0x481L;
        String policyNoText;
        if (policyNoFlags != 0) {
            // Example: with policy number P1 the text is the prefix resource followed by P1; with
            // an empty or null number the prefix is followed by the placeholder resource.
            String policyNoStr = beanPolicyNoEmpty ? this.mboundView5.getResources().getString(2131755686) : beanPolicyNo;
            policyNoText = this.mboundView5.getResources().getString(2131755848) + policyNoStr;
        } else {
            policyNoText = null;
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The tags are updated only for a new bean or a full rebind (0x401), not for single
            // property changes.
            this.confirmButton.setTag(bean);
            this.orderCard.setTag(bean);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.confirmButton.setOnClickListener(controllerItemClickListener);
        }
        // Each setText uses the same mask that produced its text, so a view receives a value only
        // when that value was computed in this pass.
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanProductName);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, beanApplicantName);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, createDateText);
        }
        if ((dirtyFlags & 0x461L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, periodText);
        }
        if (policyNoFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, policyNoText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, addressText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, orderTotalText);
        }
    }
}
