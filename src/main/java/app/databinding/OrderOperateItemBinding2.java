/*
 * Binds one order row: a checkable card showing the order's product, source, dates, address, total
 * and status, plus buttons whose visibility depends on the order and on a request's do-type.
 * Setters and property callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step, recomputes only the values
 * whose masks match, and writes them to the views. Both bound objects are registered as
 * observables, so their property changes reach the same mask through onFieldChange, while the
 * check box writes back through checkedCallback.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.SearchOrderAdapter;
import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment;
import cn.cynovan.icom.insurance.widget.RoundCheckBox;

public class OrderOperateItemBinding2 extends OrderOperateBinding2  {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Views reached only through this class, named by their slot in the bindings array.
     */
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView9;
    // writes the check box state back into the bound order
    private InverseBindingListener checkedCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Fires on a check change; with no order bound, the new state is dropped instead of
            // stored.
            boolean checked = checkBox.isChecked();
            OrderResponseList.WaitOperateOrderInfosBean orderInfo = OrderOperateItemBinding2.this.orderInfo;
            if (orderInfo != null) {
                orderInfo.setIsSelected(checked);
            }
        }
    };
    /**
     * Bits 0x1 and 0x2 mark a new order or request object, 0x4 through 0x2000 single order
     * properties, 0x4000 a request property and 0x8000 a full rebind. The all-ones start keeps a
     * bind pending until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These id-only views fill slots 15 to 17 of the 18-slot array; slot 0 is the root card
        // and 1 to 14 are the bound views.
        sViewsWithIds.put(R.id.btn_left_top, 15);
        sViewsWithIds.put(R.id.guideline_no_status_login, 16);
        sViewsWithIds.put(R.id.fl_card, 17);
    }

    public OrderOperateItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private OrderOperateItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the order and 1 for the request, matching the
        // updateRegistration calls in the setters.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[14]
                , (AppCompatButton) bindings[13]
                , (RoundCheckBox) bindings[1]
                , (CardView) bindings[0]
                , (AppCompatButton) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[8]);
        // Clears the tags mapBindings used to find the views. The buttons, card and fieldTwo later
        // receive the order itself as their tag.
        this.actionButton.setTag(null);
        this.primaryButton.setTag(null);
        this.checkBox.setTag(null);
        this.cardView.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.fieldFive.setTag(null);
        this.fieldTwo.setTag(null);
        setRootTag(root);
        // A full rebind makes the first executeBindings write every view and attach the check-box
        // listener.
        invalidateAll();

    }

    // each property id of the order item marks its own dirty bit
    private boolean dirtyWaitOperate(OrderResponseList.WaitOperateOrderInfosBean object, int fieldId) {
        // Field id 0 is the whole-object notification and sets 0x1, which every order-driven mask
        // contains, so all order views refresh. Every other id maps to one bit: id 18 sets 0x200,
        // and of the per-view masks only 0x8201 holds it, so just the address text and visibility
        // change. Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 288) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 132) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 242) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 282) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 247) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 337) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean dirtyForOperate(ForOpeRequestBean object, int fieldId) {
        // Id 0 sets the same 0x2 bit as setRequest. Id 112 sets 0x4000, which feeds the do-type
        // masks 0xf003, 0xd003 and 0xc002 but no order text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 240 and 319 are the ids the setters also pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (240 == variableId) {
            setOrderInfo((OrderResponseList.WaitOperateOrderInfosBean) variable);
        } else if (319 == variableId) {
            setRequest((ForOpeRequestBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration: 0 means the order, 1 the
        // request.
        switch (localFieldId) {
            case 0:
                return dirtyWaitOperate((OrderResponseList.WaitOperateOrderInfosBean) object, fieldId);
            case 1:
                return dirtyForOperate((ForOpeRequestBean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setRequest(ForOpeRequestBean vm) {
        // Observation moves to this request, so its later property changes arrive in onFieldChange
        // as local field 1.
        updateRegistration(1, vm);
        this.request = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8000 is in every condition that writes a view, so this
            // alone makes the next pass rewrite everything.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    public void setOrderInfo(OrderResponseList.WaitOperateOrderInfosBean vm) {
        // Registers the order under slot 0 so its notifications reach dirtyWaitOperate; bit 0x1
        // then refreshes every order-driven view.
        updateRegistration(0, vm);
        this.orderInfo = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives mid-pass sets
            // fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderResponseList.WaitOperateOrderInfosBean orderInfo = this.orderInfo;
        ForOpeRequestBean request = this.request;
        int goneVisibility = 8;
        boolean orderInfoIsSelected;
        String orderInfoProductName;
        String orderInfoPresenterFlag;
        String orderSourceText;
        String orderTotalText;
        int addressVisibility;
        String addressText;
        String orderIdText;
        String validityText;
        String createDateText;
        // 0x8ffd covers the order object, its bits 0x4 to 0x800 and a full rebind. A pass caused
        // only by fields 59 or 337 or by the request skips all text work.
        if ((0x8ffdL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x8101L) != 0L) {
                String orderInfoOrderId = orderInfo != null ? orderInfo.getOrderId() : null;
                // Label prefix plus order id; with no order the id is null, and Java concatenation
                // appends the word null.
                orderIdText = mboundView6.getResources().getString(2131755800) + orderInfoOrderId;
            } else {
                orderIdText = null;
            }
            long orderSourceFlags = dirtyFlags & 0x8011L;
            if (orderSourceFlags != 0L) {
                // TextUtils.equals is false when only one side is null, so a missing source picks
                // the second label.
                boolean isSourceMatched = TextUtils.equals(orderInfo != null ? orderInfo.getOrderSource() : null,
                        mboundView2.getResources().getString(2131755788));
                if (orderSourceFlags != 0L) {
                    // Upper bits set on the local copy only record the branch taken and are never
                    // written back to mDirtyFlags.
                    dirtyFlags |= isSourceMatched ? 2097152L : 1048576L;
                }
                Resources resources;
                int sourceTextId;
                if (isSourceMatched) {
                    resources = mboundView2.getResources();
                    sourceTextId = 2131755789;
                } else {
                    resources = mboundView2.getResources();
                    sourceTextId = 2131755791;
                }
                orderSourceText = resources.getString(sourceTextId);
            } else {
                orderSourceText = null;
            }
            if ((dirtyFlags & 0x8009L) != 0L && orderInfo != null) {
                orderInfoProductName = orderInfo.getProductName();
            } else {
                orderInfoProductName = null;
            }
            if ((dirtyFlags & 0x8401L) != 0L && orderInfo != null) {
                orderInfoPresenterFlag = orderInfo.getPresenterFlag();
            } else {
                orderInfoPresenterFlag = null;
            }
            if ((dirtyFlags & 0x8021L) != 0L) {
                String orderInfoCreateDate = orderInfo != null ? orderInfo.getCreateDate() : null;
                createDateText = mboundView3.getResources().getString(2131755799) + orderInfoCreateDate;
            } else {
                createDateText = null;
            }
            if ((dirtyFlags & 0x8005L) != 0L && orderInfo != null) {
                // With no order, the check box defaults to unchecked.
                orderInfoIsSelected = orderInfo.getIsSelected();
            } else {
                orderInfoIsSelected = false;
            }
            // Fields 117 and 132 both feed this text, built as label, effective date, separator,
            // then expiry date.
            if ((dirtyFlags & 0x80c1L) != 0L) {
                String orderInfoExpiryDate;
                String orderInfoEffectiveDate;
                if (orderInfo != null) {
                    orderInfoExpiryDate = orderInfo.getExpiryDate();
                    orderInfoEffectiveDate = orderInfo.getEffectiveDate();
                } else {
                    orderInfoExpiryDate = null;
                    orderInfoEffectiveDate = null;
                }
                String effectivePart = mboundView4.getResources().getString(2131756135) + orderInfoEffectiveDate;
                String separatorPart = effectivePart + mboundView4.getResources().getString(2131756062);
                validityText = separatorPart + orderInfoExpiryDate;
            } else {
                validityText = null;
            }
            long addressFlags = dirtyFlags & 0x8201L;
            if (addressFlags != 0L) {
                String orderInfoApplicantAddress;
                if (orderInfo != null) {
                    orderInfoApplicantAddress = orderInfo.getApplicantAddress();
                } else {
                    orderInfoApplicantAddress = null;
                }
                addressText = mboundView9.getResources().getString(2131755075) + orderInfoApplicantAddress;
                // isEmpty covers both null and empty, so a missing address hides the row with GONE
                // (8) while its text is still set.
                boolean isAddressEmpty = TextUtils.isEmpty(orderInfoApplicantAddress);
                if (addressFlags != 0L) {
                    dirtyFlags |= isAddressEmpty ? 8388608L : 4194304L;
                }
                if (isAddressEmpty) {
                    addressVisibility = 8;
                } else {
                    addressVisibility = 0;
                }
            } else {
                addressText = null;
                // A placeholder: when the address is not dirty, the visibility write at the end is
                // skipped under the same mask.
                addressVisibility = 0;
            }
            if ((dirtyFlags & 0x8801L) != 0L) {
                String orderInfoOrderTotal = orderInfo != null ? orderInfo.getOrderTotal() : null;
                orderTotalText = mboundView11.getResources().getString(2131755950) + orderInfoOrderTotal;
            } else {
                orderTotalText = null;
            }
        } else {
            // Defaults for a pass that changes no order text. None of them reach a view, because
            // every text write below is gated by a mask inside 0x8ffd.
            orderTotalText = null;
            validityText = null;
            addressText = null;
            addressVisibility = 0;
            orderIdText = null;
            orderSourceText = null;
            orderInfoProductName = null;
            orderInfoPresenterFlag = null;
            createDateText = null;
            orderInfoIsSelected = false;
        }
        boolean secondDoTypeMatched;
        int tvIdVisibility;
        boolean fourthDoTypeMatched;
        int btnThirdVisibility;
        // 0xf003 gathers every input to button visibility: the order object, its fields 59 and
        // 337, the request, its field 112 and a full rebind.
        if ((dirtyFlags & 0xf003L) != 0L) {
            String requestDoType;
            if (request != null) {
                requestDoType = request.getDoType();
            } else {
                // A null request leaves the do-type null, which equals no resource string, so
                // fieldFive shows, the primary button hides, and the two later button checks fail.
                requestDoType = null;
            }
            // 0xc002 means the request, or its field 112, changed. The third button and fieldFive
            // depend only on the request's do-type.
            long doTypeFlags = dirtyFlags & 0xc002L;
            if (doTypeFlags != 0L) {
                boolean tvIdDoTypeMatched = TextUtils.equals(requestDoType, fieldFive.getResources().getString(2131755995));
                boolean thirdDoTypeMatched = TextUtils.equals(requestDoType, primaryButton.getResources().getString(2131756044));
                if (doTypeFlags != 0L) {
                    dirtyFlags |= tvIdDoTypeMatched ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xc002L) != 0L) {
                    dirtyFlags |= thirdDoTypeMatched ? 8589934592L : 4294967296L;
                }
                if (tvIdDoTypeMatched) {
                    tvIdVisibility = 8;
                } else {
                    tvIdVisibility = 0;
                }
                // The third button shows only for a matching do-type, while fieldFive hides for its own
                // match.
                btnThirdVisibility = thirdDoTypeMatched ? 0 : 8;
            } else {
                btnThirdVisibility = 0;
                tvIdVisibility = 0;
            }
            // This match runs on every pass through 0xf003, because the secondary button depends
            // on all of those inputs.
            secondDoTypeMatched = TextUtils.equals(requestDoType, secondaryButton.getResources().getString(2131755792));
            if ((dirtyFlags & 0xf003L) != 0L) {
                if (secondDoTypeMatched) {
                    // Bit 0x80000 decides below whether the certify type is compared for the
                    // secondary button; 0x20000 does the same for the action button.
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            long fourthFlags = dirtyFlags & 0xd003L;
            if (fourthFlags != 0L) {
                // Uses the same string as the secondary button but is tested under 0xd003, which
                // leaves out field 337, so a change to that field alone never touches the action
                // button.
                fourthDoTypeMatched = TextUtils.equals(requestDoType, actionButton.getResources().getString(2131755792));
                if (fourthFlags != 0L) {
                    if (fourthDoTypeMatched) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                fourthDoTypeMatched = false;
            }
        } else {
            fourthDoTypeMatched = false;
            btnThirdVisibility = 0;
            tvIdVisibility = 0;
            secondDoTypeMatched = false;
        }
        boolean secondCertifyMatched;
        boolean fourthCertifyMatched;
        // These bits are set only after a do-type match, so the order's certify type is read only
        // for a button that can still become visible.
        if ((dirtyFlags & 0xa0000L) != 0L) {
            String orderInfoCertifyType;
            if (orderInfo != null) {
                orderInfoCertifyType = orderInfo.getCertifyType();
            } else {
                orderInfoCertifyType = null;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                secondCertifyMatched = TextUtils.equals(orderInfoCertifyType, secondaryButton.getResources().getString(2131756158));
            } else {
                secondCertifyMatched = false;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                fourthCertifyMatched = TextUtils.equals(orderInfoCertifyType, actionButton.getResources().getString(2131756158));
            } else {
                fourthCertifyMatched = false;
            }
        } else {
            fourthCertifyMatched = false;
            secondCertifyMatched = false;
        }
        long fourthVisibilityFlags = dirtyFlags & 0xd003L;
        int btnFourthVisibility;
        if (fourthVisibilityFlags != 0L) {
            // Forcing the certify result false on a do-type mismatch shows the action button only
            // when both match. For example, a matching do-type with a different certify type gives
            // GONE (8).
            if (!fourthDoTypeMatched) {
                fourthCertifyMatched = false;
            }
            if (fourthVisibilityFlags != 0L) {
                dirtyFlags |= fourthCertifyMatched ? 2147483648L : 1073741824L;
            }
            if (!fourthCertifyMatched) {
                btnFourthVisibility = 8;
            } else {
                btnFourthVisibility = 0;
            }
        } else {
            btnFourthVisibility = 0;
        }
        long secondFlags = dirtyFlags & 0xf003L;
        if (secondFlags != 0L) {
            // The secondary button chains the same way: the do-type, then the certify type, then
            // the signature flag below must all match.
            if (!secondDoTypeMatched) {
                secondCertifyMatched = false;
            }
            if (secondFlags != 0L) {
                if (secondCertifyMatched) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            secondCertifyMatched = false;
        }
        boolean signatureMatched;
        // The signature flag is compared only when bit 0x2000000 recorded a certify match.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            signatureMatched = TextUtils.equals(orderInfo != null ? orderInfo.getSignatureFlag() : null,
                    secondaryButton.getResources().getString(2131755025));
        } else {
            signatureMatched = false;
        }
        long secondVisibilityFlags = dirtyFlags & 0xf003L;
        int btnSecondVisibility;
        if (secondVisibilityFlags != 0L) {
            if (!secondCertifyMatched) {
                signatureMatched = false;
            }
            if (secondVisibilityFlags != 0L) {
                dirtyFlags |= signatureMatched ? 536870912L : 268435456L;
            }
            // Example: do-type and certify type match but the signature flag differs, so
            // signatureMatched is false and the button gets GONE (8).
            btnSecondVisibility = signatureMatched ? 0 : goneVisibility;
        } else {
            btnSecondVisibility = 0;
        }
        if ((dirtyFlags & 0x8001L) != 0L) {
            // Buttons, card and fieldTwo carry the current order as their tag. They are refreshed
            // when the order object changes or on a full rebind, not on single property changes.
            this.actionButton.setTag(orderInfo);
            this.primaryButton.setTag(orderInfo);
            this.cardView.setTag(orderInfo);
            this.secondaryButton.setTag(orderInfo);
            // A static helper receives the whole order and sets this view's status text.
            Order_ForOperateFragment.setOrderStatusText(this.mboundView5, orderInfo);
            this.fieldTwo.setTag(orderInfo);
        }
        if ((dirtyFlags & 0xd003L) != 0L) {
            this.actionButton.setVisibility(btnFourthVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            this.primaryButton.setVisibility(btnThirdVisibility);
            this.fieldFive.setVisibility(tvIdVisibility);
        }
        if ((0x8005L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, orderInfoIsSelected);
        }
        if ((dirtyFlags & 0x8009L) != 0L) {
            // The check box also serves as the product-name label.
            TextViewBindingAdapter.setText(this.checkBox, orderInfoProductName);
        }
        if ((0x8000L & dirtyFlags) != 0L) {
            // Attached only on a full rebind. checkedCallback reads the orderInfo field when it
            // fires, so a later order swap needs no new listener.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedCallback);
        }
        if ((0xf003L & dirtyFlags) != 0L) {
            this.secondaryButton.setVisibility(btnSecondVisibility);
        }
        if ((dirtyFlags & 0x8401L) != 0L) {
            // The raw presenter flag goes to a static adapter method, which decides the text.
            SearchOrderAdapter.setRiskStatusText(this.mboundView10, orderInfoPresenterFlag);
        }
        if ((0x8801L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, orderTotalText);
        }
        if ((dirtyFlags & 0x8011L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, orderSourceText);
        }
        if ((dirtyFlags & 0x8021L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, createDateText);
        }
        if ((0x80c1L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, validityText);
        }
        if ((dirtyFlags & 0x8101L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, orderIdText);
        }
        if ((dirtyFlags & 0x8201L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, addressText);
            // Visibility is written with the text, so both follow the same address value.
            this.mboundView9.setVisibility(addressVisibility);
        }
	}

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Any bit left, including the all-ones start, means a pass is still due.
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }
}
