/*
 * Binds a bank card request to a form and a click handler to three buttons. The setters record
 * what changed as dirty bits and request a rebind. executeBindings then writes six text views from
 * the card, attaches watchers that copy edits back, and sets the handler's listener on the
 * buttons, each step gated by the bits that affect it. Because the card is observed, a property
 * change on it also refreshes the six views.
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

import cn.cynovan.icom.insurance.bankcard.BindBankCarActivity;
import cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding for the bank card binding screen: the card request two ways into its fields (card
 * number, holder, passwords, bank name, branch) and the listener's click handler on the scan,
 * submit and cancel buttons. Dirty bits: 1 listener, 2 card request or one of its properties,
 * 4 full rebind.
 */
public class ActivityBindBankCarBinding extends BindBankCardBinding2 {

    /**
     * Null because every view is reached through its binding tag and none through its id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
     * then replaces this with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityBindBankCarBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the views of the base class are tagged binding_1 to binding_16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityBindBankCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setBankCard fills with the card at index
        // 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (MaterialSpinner) bindings[2]
            , (MaterialEditText) bindings[3]
            , (MaterialEditText) bindings[4]
            , (MaterialSpinner) bindings[5]
            , (MaterialEditText) bindings[6]
            , (MaterialEditText) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatImageButton) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (Button) bindings[15]
            , (Button) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found these views by their tags, and clearing the tags afterwards leaves
        // them free for other use.
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
        this.bankSpinner.setTag(null);
        this.cardNumberInput.setTag(null);
        this.nameInput.setTag(null);
        this.bankTypeSpinner.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.sendCodeText.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because the full-rebind bit alone runs all three
                // steps of executeBindings: 0x4 falls inside each of the masks 0x6, 0x4 and 0x5.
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
        // 89 is the only id this binding accepts. Any other id returns false, which tells the
        // caller that the variable is not on this layout.
        if (89 == variableId) {
            setListener((BindBankCarActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(BindBankCarActivity.ClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setBankCard(RequestBindingBankCardBean bankCard) {
        // Moves the change listener from the previous card, if any, to this card at local field 0,
        // so that onFieldChange fires when the card changes.
        updateRegistration(0, bankCard);
        this.mBankCard = bankCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /** Any property of the observed card request rewrites the fields from it. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; a change from any other slot is not handled here.
        if (localFieldId != 0) return false;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Returning true asks the framework to schedule a rebind. Bit 0x2 then limits that pass to
        // rewriting the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestBindingBankCardBean card = mBankCard;
        // Runs on a card change or a full rebind. For example, after setBankCard alone the bits
        // are 0x2, and 0x2 & 0x6 is 2, so the views are rewritten. Meanwhile 0x2 & 0x4 and 0x2 &
        // 0x5 are both 0, so the watchers and buttons are left alone. A null card blanks the
        // views.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(nameInput, card == null ? null : card.getBankNo());
            TextViewBindingAdapter.setText(cardNumberInput, card == null ? null : card.getUserIdcardName());
            TextViewBindingAdapter.setText(phoneInput, card == null ? null : card.getBankPwd());
            TextViewBindingAdapter.setText(codeInput, card == null ? null : card.getBankPwdTrue());
            TextViewBindingAdapter.setText(sendCodeText, card == null ? null : card.getEbaoBankName());
            TextViewBindingAdapter.setText(tipText, card == null ? null : card.getBankAddress());
        }
        // Watchers are attached only on a full rebind, so setting a new card does not add another
        // watcher to each view.
        if ((dirtyFlags & 0x4L) != 0) {
            watch(nameInput, text -> mBankCard.setBankNo(text));
            watch(cardNumberInput, text -> mBankCard.setUserIdcardName(text));
            watch(phoneInput, text -> mBankCard.setBankPwd(text));
            watch(codeInput, text -> mBankCard.setBankPwdTrue(text));
            watch(sendCodeText, text -> mBankCard.setEbaoBankName(text));
            watch(tipText, text -> mBankCard.setBankAddress(text));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ThrottledClickListener clickListener = mListener == null ? null : mListener.clickListener;
            closeButton.setOnClickListener(clickListener);
            submitButton.setOnClickListener(clickListener);
            cancelButton.setOnClickListener(clickListener);
        }
    }

    /** Inverse binding: the view's text goes back into the card request current at that moment. */
    private void watch(TextView view, java.util.function.Consumer<String> setter) {
        InverseBindingListener listener = () -> {
            // Edits made while no card is set are dropped.
            if (mBankCard != null) setter.accept(TextViewBindingAdapter.getTextString(view));
        };
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }
}
