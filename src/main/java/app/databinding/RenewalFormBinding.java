/*
 * Concrete form binding with nine id-mapped views and no bindable variables. The public
 * constructor has ViewDataBinding.mapBindings collect the root and the nine views into a ten-slot
 * array, using sViewsWithIds to place each id at a fixed index. It then hands those slots to the
 * DetailFieldsBinding constructor. After that, rebinding is only flag bookkeeping: invalidateAll
 * sets mDirtyFlags and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class RenewalFormBinding extends DetailFieldsBinding {
    /**
     * Slot 0 holds the root layout, which is read after the super call, so the ids take slots 1 to
     * 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.carColorValue, 1);
        sViewsWithIds.put(R.id.accidentNo, 2);
        sViewsWithIds.put(R.id.carFrameValue, 3);
        sViewsWithIds.put(R.id.carRegDateValue, 4);
        sViewsWithIds.put(R.id.accidentDate, 5);
        sViewsWithIds.put(R.id.carUsageTypeValue, 6);
        sViewsWithIds.put(R.id.carTypeValue, 7);
        sViewsWithIds.put(R.id.auditingDate, 8);
        sViewsWithIds.put(R.id.carAgeValue, 9);
    }
    /**
     * Starts with every bit set so a pending bind shows before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RenewalFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array size: the root slot plus the nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private RenewalFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not index order. For example, slot 5
        // comes first. Slots 1, 3 and 6 are passed as plain View and the other six as TextView, so
        // a non-TextView view in a TextView slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate the binding and request a rebind of descendants views.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // no observed fields, so a field change never needs a rebind
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    // nothing to bind; only clears the pending flag
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // true while a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
