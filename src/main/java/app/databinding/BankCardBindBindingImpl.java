/*
 * Concrete binding for the bank-card screen: it maps the inflated layout into a slot array, passes
 * the views to the parent, and keeps six text fields in step with the bean in both directions.
 * Bean property changes arrive through onFieldChange, which sets one bit per property in
 * mDirtyFlags. requestRebind later runs executeBindings, which copies only the flagged getter
 * values into the views. Text edits flow back through five InverseBindingListeners that
 * executeBindings attaches during a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.RequestBindBankCardBean;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

public class BankCardBindBindingImpl extends BankCardBindBinding {

    /**
     * Maps nine layout ids to slots 7 to 15 for the views that have no binding expression. Slot 0,
     * the container, and slots 1 to 6, the six bound text fields, are not listed; mapBindings
     * finds them through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mContainer;


    /**
     * Pending-work bits: 0x1 to 0x40 come from bean property changes and 0x80 from invalidateAll.
     * The initial -1 reports pending work until the constructor's invalidateAll narrows it to
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_front, 7);
        sViewsWithIds.put(R.id.image_back, 8);
        sViewsWithIds.put(R.id.bank_name, 9);
        sViewsWithIds.put(R.id.bank_type_spinner, 10);
        sViewsWithIds.put(R.id.provinceSpinner, 11);
        sViewsWithIds.put(R.id.info_text, 12);
        sViewsWithIds.put(R.id.scan_button, 13);
        sViewsWithIds.put(R.id.tip_text, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
    }


    public BankCardBindBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private BankCardBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the bean, which is watched as local field 0. Each
        // cast must match the view at its slot, for example userName from slot 1 and idCardNo from
        // slot 6.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (MaterialSpinner) bindings[9]
                , (MaterialEditText) bindings[1]
                , (MaterialEditText) bindings[2]
                , (MaterialSpinner) bindings[10]
                , (MaterialEditText) bindings[3]
                , (MaterialEditText) bindings[6]
                , (MaterialEditText) bindings[5]
                , (MaterialSpinner) bindings[11]
                , (AppCompatImageButton) bindings[13]
                , (TextView) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (Button) bindings[15]
                , (TextView) bindings[14]
        );
        // Clears the bound views' tags once mapping is done, then tags the root with this binding.
        this.bankAddress.setTag(null);
        this.userName.setTag(null);
        this.bankNo.setTag(null);
        this.bankPassword.setTag(null);
        this.idCardNo.setTag(null);
        this.mobilePhone.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // invalidate all to initiate a data binding executing pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80. Every mask in executeBindings contains 0x80, so the
     * scheduled pass reloads all six strings and also attaches the text watchers.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128l;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is handled. Returning false for any other id means no
        // rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onBeanChanged((RequestBindBankCardBean.DataBean) object, fieldId);
            }
        }
        return false;
    }

    // each bindable property id of the bean marks its own dirty bit
    private boolean onBeanChanged(RequestBindBankCardBean.DataBean Bean, int fieldId) {
        // The field id chooses the bit. 0 sets 0x1, which every text mask includes, so all six
        // fields refresh. 387 sets 0x2 (user name), 34 sets 0x4 (bank number), 35 sets 0x8
        // (password), 32 sets 0x10 (address), 389 sets 0x20 (phone) and 388 sets 0x40 (ID card).
        // Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1l;
            }
            return true;
        } else if (fieldId == 387) {
            synchronized (this) {
                mDirtyFlags |= 2l;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 4l;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 8l;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 16l;
            }
            return true;
        } else if (fieldId == 389) {
            synchronized (this) {
                mDirtyFlags |= 32l;
            }
            return true;
        } else if (fieldId == 388) {
            synchronized (this) {
                mDirtyFlags |= 64l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock. A change that arrives while this pass
        // runs then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBankCardBean once, so every getter in this pass uses the same bean. userName,
        // bankAddress and bankNo share their names with view fields, which is why the view writes
        // below go through this.
        RequestBindBankCardBean.DataBean requestBindBankCardBean = mBankCardBean;
        java.lang.String userName = null;
        java.lang.String bankAddress = null;
        java.lang.String userIdcardNo = null;
        java.lang.String bankNo = null;
        java.lang.String bankPwd = null;
        java.lang.String userMobilePhone = null;

        // Any of the eight bits starts the reads. Each read is guarded by its own bit together
        // with 0x1 and 0x80. For example, a change with field id 35 sets only 0x8: 0x89 matches,
        // so only getBank_pwd runs, while 0x91, 0xc1, 0x85, 0xa1 and 0x83 all miss. A null bean
        // leaves the string null.
        if ((dirtyFlags & 0xffl) != 0) {
            if ((dirtyFlags & 0x91l) != 0) {
                if (requestBindBankCardBean != null) {
                    // read requestBindBankCardBean.bankAddress
                    bankAddress = requestBindBankCardBean.getBank_address();
                }
            }
            if ((dirtyFlags & 0xc1l) != 0) {
                if (requestBindBankCardBean != null) {
                    // read requestBindBankCardBean.userIdcardNo
                    userIdcardNo = requestBindBankCardBean.getUser_idcard_no();
                }
            }
            if ((dirtyFlags & 0x85l) != 0) {
                if (requestBindBankCardBean != null) {
                    // read requestBindBankCardBean.bankNo
                    bankNo = requestBindBankCardBean.getBank_no();
                }
            }
            if ((dirtyFlags & 0xa1l) != 0) {
                if (requestBindBankCardBean != null) {
                    // read requestBindBankCardBean.userMobilePhone
                    userMobilePhone = requestBindBankCardBean.getUser_mobile_phone();
                }
            }
            if ((dirtyFlags & 0x89l) != 0) {
                if (requestBindBankCardBean != null) {
                    // read requestBindBankCardBean.bankPwd
                    bankPwd = requestBindBankCardBean.getBank_pwd();
                }
            }
            if ((dirtyFlags & 0x83l) != 0) {
                if (requestBindBankCardBean != null) {
                    // read requestBindBankCardBean.userIdcardName
                    userName = requestBindBankCardBean.getUser_idcard_name();
                }
            }
        }
        // Each text write uses the same mask as its read, so a view is written only when its
        // string was computed in this pass. With a null bean the view receives null.
        if ((dirtyFlags & 0x91l) != 0) {

            TextViewBindingAdapter.setText(this.bankAddress, bankAddress);
        }
        // Watchers are installed only in a pass after invalidateAll, so they are attached once
        // rather than on every property change.
        if ((dirtyFlags & 0x80l) != 0) {

            // These watchers are attached before the setText calls that follow, so the first fill
            // of bankNo, bankPassword, idCardNo and mobilePhone can run through their listeners
            // and write the text back into the bean. bankAddress was already filled above, before
            // its watcher.
            TextViewBindingAdapter.setTextWatcher(this.bankAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, bankAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.bankNo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, bankNoListener);
            TextViewBindingAdapter.setTextWatcher(this.bankPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, bankPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.idCardNo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, idCardNoListener);
            TextViewBindingAdapter.setTextWatcher(this.mobilePhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mobilePhoneListener);
        }
        if ((dirtyFlags & 0x83l) != 0) {

            TextViewBindingAdapter.setText(this.userName, userName);
        }
        if ((dirtyFlags & 0x85l) != 0) {

            TextViewBindingAdapter.setText(this.bankNo, bankNo);
        }
        if ((dirtyFlags & 0x89l) != 0) {

            TextViewBindingAdapter.setText(this.bankPassword, bankPwd);
        }
        if ((dirtyFlags & 0xc1l) != 0) {

            TextViewBindingAdapter.setText(this.idCardNo, userIdcardNo);
        }
        if ((dirtyFlags & 0xa1l) != 0) {

            TextViewBindingAdapter.setText(this.mobilePhone, userMobilePhone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a change notification or invalidateAll until executeBindings zeroes the flags.
        synchronized (this) {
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

    /**
     * Fires on changes to the bank address view once executeBindings has attached it. Here
     * bankAddress names the view field, not executeBindings' local string. The bean is read once
     * into a local, and with no bean the edit stays only in the view.
     */
    private InverseBindingListener bankAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the bean
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bankAddress);
            RequestBindBankCardBean.DataBean bankCardBean = mBankCardBean;
            boolean bankCardBeanJavaLangObjectNull = false;

            bankCardBeanJavaLangObjectNull = ((bankCardBean) != (null));
            if (bankCardBeanJavaLangObjectNull) {

                bankCardBean.setBank_address(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the bank number field, feeding setBank_no.
     */
    private InverseBindingListener bankNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bankNo);
            RequestBindBankCardBean.DataBean bankCardBean = mBankCardBean;
            boolean bankCardBeanJavaLangObjectNull = false;

            bankCardBeanJavaLangObjectNull = ((bankCardBean) != (null));
            if (bankCardBeanJavaLangObjectNull) {

                bankCardBean.setBank_no(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the password field, feeding setBank_pwd.
     */
    private InverseBindingListener bankPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bankPassword);
            boolean bankCardBeanJavaLangObjectNull = false;
            RequestBindBankCardBean.DataBean bankCardBean = mBankCardBean;
            bankCardBeanJavaLangObjectNull = ((bankCardBean) != (null));
            if (bankCardBeanJavaLangObjectNull) {

                bankCardBean.setBank_pwd(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the ID card field, feeding setUser_idcard_no.
     */
    private InverseBindingListener idCardNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(idCardNo);
            RequestBindBankCardBean.DataBean bankCardBean = mBankCardBean;
            boolean bankCardBeanJavaLangObjectNull = false;

            bankCardBeanJavaLangObjectNull = ((bankCardBean) != (null));
            if (bankCardBeanJavaLangObjectNull) {

                bankCardBean.setUser_idcard_no(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the phone field, feeding setUser_mobile_phone. userName gets no listener,
     * so its binding runs one way only, from the bean into the view.
     */
    private InverseBindingListener mobilePhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mobilePhone);
            RequestBindBankCardBean.DataBean bankCardBean = mBankCardBean;
            boolean bankCardBeanJavaLangObjectNull = false;

            bankCardBeanJavaLangObjectNull = ((bankCardBean) != (null));
            if (bankCardBeanJavaLangObjectNull) {

                bankCardBean.setUser_mobile_phone(callbackArg_0);
            }
        }
    };

}
