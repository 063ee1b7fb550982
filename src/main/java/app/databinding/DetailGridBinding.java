/*
 * Binds a static layout that has views but no data variables. The constructor maps views by id
 * into a nine-slot array, hands eight of them to the superclass and keeps the root layout itself.
 * Because nothing is bound, invalidateAll only sets a flag and executeBindings just clears it. So
 * hasPendingBindings reports true from construction until a binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailGridBinding extends DetailTextsBinding {

    /**
     * Maps a view id to its slot in the bindings array; no id maps to slot 0, which the
     * constructor reads as the root ConstraintLayout.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131232801, 1);
        sViewIds.put(2131232738, 2);
        sViewIds.put(2131232622, 3);
        sViewIds.put(2131232700, 4);
        sViewIds.put(2131232803, 5);
        sViewIds.put(2131232625, 6);
        sViewIds.put(2131232624, 7);
        sViewIds.put(2131233203, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailGridBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 9 is one more than the highest slot, 8, in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private DetailGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so nothing is stored; the method reports true for every id passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1 before any
     * pass can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
