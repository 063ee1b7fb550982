/*
 * Keeps a bank-card form in two-way sync with a RequestBindingBankCardBean and puts a click
 * handler's listener on two views. Setters store the bean or handler, set bits in mDirtyFlags
 * under the object lock and request a rebind, while field changes on the observed bean come in
 * through onFieldChange and set one bit each. executeBindings later takes and clears those bits,
 * reads only the getters whose bits are set and pushes those values into the views. Text watchers
 * installed on a full rebind send edits back into the current bean. Every method shares the bit
 * layout in the closing flag-mapping comment, so a new property needs its own bit and matching
 * masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BindBankCardBinding extends BindBankBinding {

    /**
     * Pairs each listed view id with a fixed slot, 9 to 15, in the 16-slot array that mapBindings
     * fills; the constructor's casts read those same slot numbers, so a slot changed here must
     * change there too.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231813, 9);
        sViewsWithIds.put(2131231744, 10);
        sViewsWithIds.put(2131230933, 11);
        sViewsWithIds.put(2131230845, 12);
        sViewsWithIds.put(2131230842, 13);
        sViewsWithIds.put(2131230930, 14);
        sViewsWithIds.put(2131230929, 15);
    }

    public BindBankCardBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 16 makes mapBindings return slots 0 to 15, which the private constructor casts
        // into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private BindBankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable registrations; only slot 0 is used, by setBankCard for
        // the bean.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[13]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
                , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[12]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.Button) bindings[8]
        );
        this.titleText.setTag(null);
        this.cardNoInput.setTag(null);
        this.ownerInput.setTag(null);
        this.cityInput.setTag(null);
        this.branchInput.setTag(null);
        this.errorText.setTag(null);
        this.cardImage.setTag(null);
        this.footerLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first executeBindings runs with the full-rebind bit,
        // after every view field has been assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100, the full-rebind bit, rather than ORing it in. Every mask
     * tested in executeBindings includes 0x100, so the next pass reads every getter, sets every
     * text and click listener, and reinstalls the text watchers.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that onFieldChange set after the last
            // executeBindings took and cleared them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids other than these two are rejected with false; a value of the wrong type
        // makes the cast throw ClassCastException.
        if (49 == variableId) {
            setBankCard((cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean) variable);
        }
        else if (89 == variableId) {
            setBank((cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BindBankFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made for the bean in setBankCard, so any other slot is
        // ignored and false means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onBankCardFieldChange((cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean) object, fieldId);
        }
        return false;
    }
    private boolean onBankCardFieldChange(cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean BankCard, int fieldId) {
        // Each known field id ORs in its own bit from the flag mapping and returns true so a
        // rebind is requested; unknown ids return false and leave the flags alone. For example, a
        // bankNo change sets 0x8, so only the masks containing 0x8 (0x1fd, 0x109) pass and only
        // ownerInput is reset.
        switch (fieldId) {
            // whole bean changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // userIdcardName
            case 383: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // bankNo
            case 27: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // ebaoBankName
            case 116: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // bankAddress
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // bankPwd
            case 29: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // bankPwdTrue
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBankCard(cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean BankCard) {
        // Moves the slot-0 observation from the previous bean to this one before storing it, so
        // later field changes on the new bean reach onFieldChange.
        updateRegistration(0, BankCard);
        this.mBankCard = BankCard;
        synchronized(this) {
            // Bit 0x1 marks the whole bean as replaced and is in every bean mask, so the next pass
            // rereads all six getters and sets all six texts, but it skips the watchers, which
            // need 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setBank(cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BindBankFragment.ClickHandler Bank) {
        // The handler is not registered for observation, so a later change to its listener field
        // appears only after setBank is called again or invalidateAll runs; bit 0x2 is set only
        // here.
        this.mBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that lands while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean bankCard = mBankCard;
        // These locals stay null when bankCard or bank is null, so the view updates below then
        // pass null text and a null click listener.
        java.lang.String bankCardBankAddress = null;
        cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BindBankFragment.ClickHandler bank = mBank;
        java.lang.String bankCardEbaoBankName = null;
        cn.cynovan.icom.insurance.utils.ThrottledClickListener bankListener = null;
        java.lang.String bankCardUserIdcardName = null;
        java.lang.String bankCardBankNo = null;
        java.lang.String bankCardBankPwdTrue = null;
        java.lang.String bankCardBankPwd = null;

        // 0x1fd covers the bean bit, bits 2 to 7 and the full-rebind bit, and leaves out only 0x2,
        // so a handler-only change skips every bean read.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // Each inner mask is 0x101 plus one field bit: 0x121 is bean, bankAddress and full
            // rebind. Replacing the bean or a full rebind therefore rereads every field, while a
            // single field change rereads only its own.
            if ((dirtyFlags & 0x121L) != 0) {
                if (bankCard != null) {
                    // read bankCard.bankAddress
                    bankCardBankAddress = bankCard.getBankAddress();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (bankCard != null) {
                    // read bankCard.ebaoBankName
                    bankCardEbaoBankName = bankCard.getEbaoBankName();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (bankCard != null) {
                    // read bankCard.bankNo
                    bankCardBankNo = bankCard.getBankNo();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (bankCard != null) {
                    // read bankCard.userIdcardName
                    bankCardUserIdcardName = bankCard.getUserIdcardName();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (bankCard != null) {
                    // read bankCard.bankPwdTrue
                    bankCardBankPwdTrue = bankCard.getBankPwdTrue();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (bankCard != null) {
                    // read bankCard.bankPwd
                    bankCardBankPwd = bankCard.getBankPwd();
                }
            }
        }
        // bank.listener is read only when the handler was replaced (0x2) or on a full rebind.
        if ((dirtyFlags & 0x102L) != 0) {



                if (bank != null) {
                    // read bank.listener
                    bankListener = bank.listener;
                }
        }
        // titleText shows bankAddress. This setText and the five below each use the same mask as
        // their getter read above, so a text is set only in a pass where its value was read.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bankCardBankAddress);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers are attached only on a full rebind, as after invalidateAll, pairing each
            // view with the inverse listener that writes its text into the bean: titleText to
            // bankAddress, cardNoInput to userIdcardName, ownerInput to bankNo, cityInput to
            // bankPwd, branchInput to bankPwdTrue and errorText to ebaoBankName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , bankAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNoInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , idcardNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ownerInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , bankNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , bankPwdListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.branchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , bankPwdTrueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , ebaoBankNameListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoInput, bankCardUserIdcardName);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerInput, bankCardBankNo);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, bankCardBankPwd);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchInput, bankCardBankPwdTrue);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, bankCardEbaoBankName);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // cardImage and submitButton share one listener; a null handler or a null listener
            // field removes both click listeners.
            this.cardImage.setOnClickListener(bankListener);
            this.submitButton.setOnClickListener(bankListener);
        }
    }
    /**
     * Reads titleText's current text as a string and stores it as the bean's bankAddress. The bean
     * is read once into a local so the null check and the write use the same object, and nothing
     * is written while no bean is set.
     */
    private InverseBindingListener bankAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(titleText);
            cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean localBankCard = mBankCard;
            if (localBankCard != null) {
                localBankCard.setBankAddress(text);
            }
        }
    };

    /**
     * Same pattern, taking cardNoInput's text into userIdcardName.
     */
    private InverseBindingListener idcardNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(cardNoInput);
            cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean localBankCard = mBankCard;
            if (localBankCard != null) {
                localBankCard.setUserIdcardName(text);
            }
        }
    };

    /**
     * Same pattern, taking ownerInput's text into bankNo.
     */
    private InverseBindingListener bankNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ownerInput);
            cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean localBankCard = mBankCard;
            if (localBankCard != null) {
                localBankCard.setBankNo(text);
            }
        }
    };

    /**
     * Same pattern, taking cityInput's text into bankPwd.
     */
    private InverseBindingListener bankPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(cityInput);
            cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean localBankCard = mBankCard;
            if (localBankCard != null) {
                localBankCard.setBankPwd(text);
            }
        }
    };

    /**
     * Same pattern, taking branchInput's text into bankPwdTrue.
     */
    private InverseBindingListener bankPwdTrueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(branchInput);
            cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean localBankCard = mBankCard;
            if (localBankCard != null) {
                localBankCard.setBankPwdTrue(text);
            }
        }
    };

    /**
     * Writes the text of errorText back to ebaoBankName.
     */
    private InverseBindingListener ebaoBankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(errorText);
            cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean localBankCard = mBankCard;
            if (localBankCard != null) {
                localBankCard.setEbaoBankName(text);
            }
        }
    };


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankCard
        flag 1 (0x2L): bank
        flag 2 (0x4L): bankCard.userIdcardName
        flag 3 (0x8L): bankCard.bankNo
        flag 4 (0x10L): bankCard.ebaoBankName
        flag 5 (0x20L): bankCard.bankAddress
        flag 6 (0x40L): bankCard.bankPwd
        flag 7 (0x80L): bankCard.bankPwdTrue
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
