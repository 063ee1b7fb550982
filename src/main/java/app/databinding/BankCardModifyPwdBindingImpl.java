/*
 * Binds a screen of nine child views in a linear layout and wires one click listener, taken from
 * the bound presenter, onto its three buttons. The constructor maps the inflated views by index,
 * clears the buttons' tags and calls invalidateAll. setPresenter, or setVariable with ID 89,
 * stores the presenter and sets flag 0x1. executeBindings later copies and clears the dirty flags.
 * If either flag was set, it pushes presenter.clickListener onto nextButton, sendCodeButton and
 * confirmButton, or null when no presenter is set. Every read and write of mDirtyFlags is
 * synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;

public class BankCardModifyPwdBindingImpl extends BankCardModifyPwdBinding  {

    /**
     * Maps each listed view ID to its slot in the array that mapBindings fills; slots 0 to 3 are
     * absent, and those are the views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_modify_one, 4);
        sViewsWithIds.put(R.id.img_verify_code_one, 5);
        sViewsWithIds.put(R.id.tv_verify_code_one, 6);
        sViewsWithIds.put(R.id.et_verify_code_one, 7);
        sViewsWithIds.put(R.id.ll_modify_two, 8);
        sViewsWithIds.put(R.id.et_verify_code_two, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BankCardModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slot 0 for the root layout plus slots 1 to 9 for
        // the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BankCardModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable objects are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            );
        // Tags are cleared once mapping has located these views, so they keep no leftover tag
        // value.
        this.nextButton.setTag(null);
        this.sendCodeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the three buttons receive a listener even if setPresenter is
        // never called; with no presenter that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-rebind bit, instead of OR-ing it; executeBindings tests
                // the mask 0x3, so this acts like a presenter change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 89 is the ID this binding uses for the presenter variable, and setPresenter reports
            // its change under the same number; any other ID returns false.
            if (89 == variableId) {
                setPresenter((cn.cynovan.icom.insurance.bankcard.BankCardModifyPwdActivity.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.cynovan.icom.insurance.bankcard.BankCardModifyPwdActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a setPresenter call made while
            // bindings run sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.cynovan.icom.insurance.bankcard.BankCardModifyPwdActivity.ClickHandler presenter = mPresenter;
        cn.cynovan.icom.insurance.utils.ThrottledClickListener presenterClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the presenter bit and the full-rebind bit. With a null presenter
        // the listener stays null, which removes any listener the buttons had before.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter.clickListener
                    presenterClickListenerAndroidViewViewOnClickListener = presenter.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.nextButton.setOnClickListener(presenterClickListenerAndroidViewViewOnClickListener);
            this.sendCodeButton.setOnClickListener(presenterClickListenerAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(presenterClickListenerAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
