/*
 * Two-way binds three edit fields to an UpOrderPicParamsBean. executeBindings copies the bean's
 * name, amount and account into the fields, and three inverse listeners copy typed text back
 * through the bean's setters. Both directions use mUpOrderPicParams, which onFieldChange treats as
 * observable local field 0, together with one long of dirty bits guarded by synchronized(this).
 * The text watchers are installed only on a full invalidate, which the constructor triggers, so
 * typing is tracked from the first binding pass on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.UpOrderPicParamsBean;

public class PaymentInfoBinding extends UpOrderPicBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // No view has a layout id, so mapBindings finds all four views, the root and the three
        // edit fields, without an id table.
        sViewsWithIds = null;
    }
    // Write edited text back into the bound params
    private InverseBindingListener paymentNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text. If no params bean is bound, the edit is dropped instead of
            // being stored.
            String text = TextViewBindingAdapter.getTextString(paymentNameEdit);
            UpOrderPicParamsBean params = mUpOrderPicParams;
            if (params != null) {
                params.setPaymentName(text);
            }
        }
    };
    private InverseBindingListener paymentAmountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(paymentAmountEdit);
            UpOrderPicParamsBean params = mUpOrderPicParams;
            if (params != null) {
                params.setPaymentAmount(text);
            }
        }
    };
    private InverseBindingListener paymentAccountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(paymentAccountEdit);
            UpOrderPicParamsBean params = mUpOrderPicParams;
            if (params != null) {
                params.setPaymentAccount(text);
            }
        }
    };
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final AppCompatEditText paymentNameEdit;
    private final AppCompatEditText paymentAmountEdit;
    private final AppCompatEditText paymentAccountEdit;

    public PaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the params bean slot 0, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentNameEdit = (AppCompatEditText) bindings[1];
        this.paymentNameEdit.setTag(null);
        this.paymentAmountEdit = (AppCompatEditText) bindings[2];
        this.paymentAmountEdit.setTag(null);
        this.paymentAccountEdit = (AppCompatEditText) bindings[3];
        this.paymentAccountEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask below and is the only bit that installs the text
                // watchers, so each invalidate both refreshes the texts and reattaches the
                // listeners.
                mDirtyFlags = 0x10L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpOrderPicParams((UpOrderPicParamsBean) object, fieldId);
        }
        return false;
    }

    // Maps a changed property of the bound params to its dirty bit
    private boolean onChangeUpOrderPicParams(UpOrderPicParamsBean UpOrderPicParams, int fieldId) {
        // Id 0 means the whole bean changed, and ids 266, 264 and 263 set 0x2, 0x4 and 0x8. For
        // example, id 264 sets 0x4, which only mask 0x15 contains, so just the amount field is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives mid-pass
            // lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpOrderPicParamsBean mUpOrderPicParams = this.mUpOrderPicParams;
        String upOrderPicParamsPaymentAmount;
        String upOrderPicParamsPaymentName;
        String upOrderPicParamsPaymentAccount;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Each field's mask is its own property bit plus 0x1 and 0x10: 0x13 for name, 0x15 for
            // amount and 0x19 for account. With no bean bound, each value stays null.
            upOrderPicParamsPaymentAmount = (dirtyFlags & 0x15L) != 0 && mUpOrderPicParams != null ? mUpOrderPicParams.getPaymentAmount() : null;
            upOrderPicParamsPaymentName = (dirtyFlags & 0x13L) != 0 && mUpOrderPicParams != null ? mUpOrderPicParams.getPaymentName() : null;
            upOrderPicParamsPaymentAccount = (dirtyFlags & 0x19L) != 0 && mUpOrderPicParams != null ? mUpOrderPicParams.getPaymentAccount() : null;
        } else {
            upOrderPicParamsPaymentAccount = null;
            upOrderPicParamsPaymentAmount = null;
            upOrderPicParamsPaymentName = null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.paymentNameEdit, upOrderPicParamsPaymentName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The before, on and after callbacks are passed as null, so only the inverse listener
            // reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.paymentNameEdit, null, null, null, paymentNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.paymentAmountEdit, null, null, null, paymentAmountEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.paymentAccountEdit, null, null, null, paymentAccountEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.paymentAmountEdit, upOrderPicParamsPaymentAmount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.paymentAccountEdit, upOrderPicParamsPaymentAccount);
        }
    }
}
