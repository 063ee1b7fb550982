/*
 * Binds one prepaid-order list item to two observable variables, a SingleOrderInfosBean and a
 * ForOpeRequestBean. It fills the order id, source, dates, total and address texts and decides
 * whether the action button, the amount text and the address line are visible. Setters and field
 * callbacks record changes as bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the flags under the lock, derives each value only when a mask covering its inputs is hit,
 * and sets only the matching views.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.PrePayOrderAdapter;
import cn.cynovan.icom.insurance.adapter.SearchOrderAdapter;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;

public class OrderPrePayItemBinding extends OrderInfoBinding2 {

    private static final SparseIntArray sViewIds;
    /**
     * Private views filled from slots 2 to 6 and 9 to 11 in the constructor; within this class
     * only executeBindings updates them.
     */
    private final TextView tvPresenterFlag;
    private final TextView tvOrderTotal;
    private final TextView tvOrderSource;
    private final TextView tvCreateDate;
    private final TextView tvInsurancePeriod;
    private final TextView tvOrderId;
    private final TextView tvOrderDetail;
    private final TextView tvApplicantAddress;
    // Bits mark which bound values changed; -1 forces a full rebind.
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Only these three slots are looked up by id, and the parent receives them as plain
        // TextViews.
        sparseIntArray.put(R.id.divider_1, 13);
        sparseIntArray.put(R.id.phone_text, 14);
        sparseIntArray.put(R.id.layout_order_bottom, 15);
    }

    public OrderPrePayItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewIds));
    }

    private OrderPrePayItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the count of observed fields, matching local ids 0 and 1 in the two
        // updateRegistration calls. Each view this binding updates has its tag cleared before use.
        super(dataBindingComponent, view, 2, (TextView) objArr[1], (AppCompatButton) objArr[12], (LinearLayout) objArr[0], (TextView) objArr[7], (TextView) objArr[15], (TextView) objArr[14], (TextView) objArr[13], (TextView) objArr[8]);
        // All bits set so that every group is rebound at least once, even before invalidateAll
        // runs.
        mDirtyFlags = -1L;
        titleText.setTag(null);
        actionButton.setTag(null);
        container.setTag(null);
        tvPresenterFlag = (TextView) objArr[10];
        tvPresenterFlag.setTag(null);
        tvOrderTotal = (TextView) objArr[11];
        tvOrderTotal.setTag(null);
        tvOrderSource = (TextView) objArr[2];
        tvOrderSource.setTag(null);
        tvCreateDate = (TextView) objArr[3];
        tvCreateDate.setTag(null);
        tvInsurancePeriod = (TextView) objArr[4];
        tvInsurancePeriod.setTag(null);
        tvOrderId = (TextView) objArr[5];
        tvOrderId.setTag(null);
        tvOrderDetail = (TextView) objArr[6];
        tvOrderDetail.setTag(null);
        tvApplicantAddress = (TextView) objArr[9];
        tvApplicantAddress.setTag(null);
        amountText.setTag(null);
        statusText.setTag(null);
        setRootTag(view);
        // invalidateAll then narrows the flags to 0x1000 alone; every mask in executeBindings
        // includes that bit, so the first pass still sets every view.
        invalidateAll();
    }

    /**
     * Maps a changed field of the order bean to its own bit, so only dependent views refresh.
     * Field 0 sets 0x1, which every order mask includes, and each other listed field sets one bit
     * from 0x4 to 0x400. For example, field 245 sets 0x8, which the 0x1009 mask for the source
     * text contains. Unlisted fields return false.
     */
    private boolean onOrderInfoChanged(OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 288) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 117) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 132) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 242) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 247) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 59) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 sets 0x2 and field 112 sets 0x800. Both bits fall only in the 0x1802 mask for
     * amountText and the 0x1c03 mask for the action button, so request-bean changes never rebuild
     * the order texts.
     */
    private boolean onRequestBeanChanged(ForOpeRequestBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 112) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the order bean and 1 the request bean, the same ids the two setters pass
        // to updateRegistration.
        if (localFieldId == 0) {
            return onOrderInfoChanged((OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onRequestBeanChanged((ForOpeRequestBean) object, fieldId);
    }

    @Override
    public void setSingleOrderInfo(OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean bean) {
        // Registering under local id 0 moves observation from any earlier bean to this one, so its
        // later field changes reach onOrderInfoChanged.
        updateRegistration(0, bean);
        this.mSingleOrderInfo = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 240 is the id that setVariable routes to this setter.
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setRequestBean(ForOpeRequestBean bean) {
        // Same pattern under local id 1 with bit 0x2, which only the visibility masks 0x1802 and
        // 0x1c03 include.
        updateRegistration(1, bean);
        this.mRequestBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any field bits already pending, and the
            // full-rebind bit covers them.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change made during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Either variable may be null, and every getter below is guarded, so a null bean yields
        // null values rather than an exception.
        OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean bean = this.mSingleOrderInfo;
        ForOpeRequestBean forOpeRequestBean = this.mRequestBean;
        String addressText;
        String presenterFlag;
        String productName;
        String orderSourceText;
        String orderIdText;
        String periodText;
        String createDateText;
        String orderTotalText;
        int addressVisibility;
        // 0x13fd is the union of the order-field bits 0x1 and 0x4 to 0x200 with 0x1000. A change
        // limited to 0x2 or 0x800 skips this block, and none of the order-text setters below match
        // such a change either.
        if ((0x13fdL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1081L) != 0L) {
                String orderId = bean != null ? bean.getOrderId() : null;
                // Each label is a string resource from the target view's own resources followed by
                // the bean value.
                orderIdText = tvOrderId.getResources().getString(2131755800) + orderId;
            } else {
                orderIdText = null;
            }
            long sourceFlags = dirtyFlags & 0x1009L;
            if (sourceFlags != 0L) {
                // TextUtils.equals is false for null against a non-null string, so a null bean or
                // source always takes the second display string.
                boolean isSourceMatch = TextUtils.equals(bean != null ? bean.getOrderSource() : null,
                        tvOrderSource.getResources().getString(2131755788));
                if (sourceFlags != 0L) {
                    // 0x40000 and 0x20000 only record which branch ran; no mask below tests them.
                    dirtyFlags |= isSourceMatch ? 262144L : 131072L;
                }
                Resources resources;
                int stringId;
                if (isSourceMatch) {
                    resources = tvOrderSource.getResources();
                    stringId = 2131755789;
                } else {
                    resources = tvOrderSource.getResources();
                    stringId = 2131755791;
                }
                orderSourceText = resources.getString(stringId);
            } else {
                orderSourceText = null;
            }
            // The product name needs no prefix and is read straight from the bean under mask
            // 0x1005, which includes field bit 0x4.
            if ((dirtyFlags & 0x1005L) != 0L && bean != null) {
                productName = bean.getProductName();
            } else {
                productName = null;
            }
            // Mask 0x1001 holds only the whole-bean and full-rebind bits, so no single field
            // change refreshes the presenter flag.
            if ((dirtyFlags & 0x1001L) != 0L && bean != null) {
                presenterFlag = bean.getPresenterFlag();
            } else {
                presenterFlag = null;
            }
            if ((dirtyFlags & 0x1011L) != 0L) {
                String createDate = bean != null ? bean.getCreateDate() : null;
                createDateText = tvCreateDate.getResources().getString(2131755799) + createDate;
            } else {
                createDateText = null;
            }
            // Four parts are joined: a prefix, the effective date, a separator resource and the
            // expiry date. Bits 0x20 and 0x40 therefore both feed this one view.
            if ((dirtyFlags & 0x1061L) != 0L) {
                String expiryDate;
                String effectiveDate;
                if (bean != null) {
                    expiryDate = bean.getExpiryDate();
                    effectiveDate = bean.getEffectiveDate();
                } else {
                    expiryDate = null;
                    effectiveDate = null;
                }
                String periodStart = tvInsurancePeriod.getResources().getString(2131756135) + effectiveDate;
                String periodWithSeparator = periodStart + tvInsurancePeriod.getResources().getString(2131756062);
                periodText = periodWithSeparator + expiryDate;
            } else {
                periodText = null;
            }
            long addressFlags = dirtyFlags & 0x1101L;
            if (addressFlags != 0L) {
                String applicantAddress;
                if (bean != null) {
                    applicantAddress = bean.getApplicantAddress();
                } else {
                    applicantAddress = null;
                }
                addressText = tvApplicantAddress.getResources().getString(2131755075) + applicantAddress;
                // An empty or null address hides the line with GONE (8) while its text is still
                // set; otherwise the line is VISIBLE (0). For example, "" gives 8. The 0x100000
                // and 0x80000 bits only record the outcome.
                boolean isAddressEmpty = TextUtils.isEmpty(applicantAddress);
                if (addressFlags != 0L) {
                    dirtyFlags |= isAddressEmpty ? 1048576L : 524288L;
                }
                if (isAddressEmpty) {
                    addressVisibility = 8;
                } else {
                    addressVisibility = 0;
                }
            } else {
                addressText = null;
                addressVisibility = 0;
            }
            if ((dirtyFlags & 0x1201L) != 0L) {
                String orderTotal = bean != null ? bean.getOrderTotal() : null;
                orderTotalText = tvOrderTotal.getResources().getString(2131755950) + orderTotal;
            } else {
                orderTotalText = null;
            }
        } else {
            orderTotalText = null;
            createDateText = null;
            periodText = null;
            orderIdText = null;
            orderSourceText = null;
            productName = null;
            presenterFlag = null;
            addressText = null;
            addressVisibility = 0;
        }
        boolean isDoTypeMatch;
        int typeActionVisibility;
        // doType drives two results. Matching one resource string hides amountText, and matching
        // another starts the chain that can show the action button.
        if ((dirtyFlags & 0x1c03L) != 0L) {
            String doType;
            if (forOpeRequestBean != null) {
                doType = forOpeRequestBean.getDoType();
            } else {
                doType = null;
            }
            long typeActionFlags = dirtyFlags & 0x1802L;
            if (typeActionFlags != 0L) {
                boolean isHiddenType = TextUtils.equals(doType, amountText.getResources().getString(2131755995));
                if (typeActionFlags != 0L) {
                    dirtyFlags |= isHiddenType ? 4194304L : 2097152L;
                }
                if (isHiddenType) {
                    typeActionVisibility = 8;
                } else {
                    typeActionVisibility = 0;
                }
            } else {
                typeActionVisibility = 0;
            }
            // Computed whenever this block runs; a match sets 0x4000, the only bit that lets the
            // next step read the certify type.
            isDoTypeMatch = TextUtils.equals(doType, actionButton.getResources().getString(2131755792));
            if ((dirtyFlags & 0x1c03L) != 0L) {
                if (isDoTypeMatch) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            isDoTypeMatch = false;
            typeActionVisibility = 0;
        }
        boolean isCertifyMatch;
        if ((dirtyFlags & 0x4000L) != 0L) {
            isCertifyMatch = TextUtils.equals(bean != null ? bean.getCertifyType() : null,
                    actionButton.getResources().getString(2131756158));
        } else {
            isCertifyMatch = false;
        }
        // Turns the chain into an AND: isCertifyMatch survives only if doType matched too. The
        // result sets 0x1000000, which unlocks the signature check, or 0x800000.
        long certifyFlags = dirtyFlags & 0x1c03L;
        if (certifyFlags != 0L) {
            if (!isDoTypeMatch) {
                isCertifyMatch = false;
            }
            if (certifyFlags != 0L) {
                if (isCertifyMatch) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            isCertifyMatch = false;
        }
        boolean isSignatureMatch;
        if ((0x1000000L & dirtyFlags) != 0L) {
            isSignatureMatch = TextUtils.equals(bean != null ? bean.getSignatureFlag() : null,
                    actionButton.getResources().getString(2131755025));
        } else {
            isSignatureMatch = false;
        }
        // The button is shown (0) only when doType, certify type and signature flag all equal
        // their resource strings, and is GONE (8) otherwise. For example, a matching doType with a
        // null order bean fails the certify test and hides the button. 0x10000 and 0x8000 only
        // mark the result.
        long actionFlags = dirtyFlags & 0x1c03L;
        int actionVisibility;
        if (actionFlags != 0L) {
            if (!isCertifyMatch) {
                isSignatureMatch = false;
            }
            if (actionFlags != 0L) {
                dirtyFlags |= isSignatureMatch ? 65536L : 32768L;
            }
            actionVisibility = isSignatureMatch ? 0 : 8;
        } else {
            actionVisibility = 0;
        }
        if ((dirtyFlags & 0x1005L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, productName);
        }
        if ((dirtyFlags & 0x1001L) != 0L) {
            // The bean is set as the tag on the action button, the container and the status text
            // only when the whole bean changes. Field-level bits 0x4 to 0x400 never reach this
            // block.
            this.actionButton.setTag(bean);
            this.container.setTag(bean);
            SearchOrderAdapter.setRiskStatusText(this.tvPresenterFlag, presenterFlag);
            PrePayOrderAdapter.setStatusText(this.tvOrderDetail, bean);
            this.statusText.setTag(bean);
        }
        if ((0x1c03L & dirtyFlags) != 0L) {
            // The mask equals the one that computed actionVisibility, so the default 0 from the
            // skipped branch is never applied.
            this.actionButton.setVisibility(actionVisibility);
        }
        if ((0x1201L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvOrderTotal, orderTotalText);
        }
        if ((dirtyFlags & 0x1009L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOrderSource, orderSourceText);
        }
        if ((0x1011L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCreateDate, createDateText);
        }
        if ((0x1061L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvInsurancePeriod, periodText);
        }
        if ((dirtyFlags & 0x1081L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
        }
        if ((0x1101L & dirtyFlags) != 0L) {
            // Text and visibility share mask 0x1101, so both always come from the same address
            // value.
            TextViewBindingAdapter.setText(this.tvApplicantAddress, addressText);
            this.tvApplicantAddress.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            // Mask 0x1802 contains no order-bean bit, so order changes never alter amountText
            // visibility.
            this.amountText.setVisibility(typeActionVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (240 == variableId) {
            setSingleOrderInfo((OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean) variable);
        }
        else if (319 == variableId) {
            setRequestBean((ForOpeRequestBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
