/*
 * Binds a static layout with no data variables. The constructor maps views by id into a six-slot
 * array, passes five text views to the superclass and keeps the root layout. invalidateAll sets a
 * single flag and executeBindings only clears it, so the only effect of a binding pass is that
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SummaryTextBinding extends SummaryTextsBinding {

    /**
     * Slots 1 to 5 come from id lookups; slot 0 has no entry and is read by the constructor as the
     * root ConstraintLayout.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131232737, 1);
        sViewIds.put(2131232806, 2);
        sViewIds.put(2131232818, 3);
        sViewIds.put(2131232823, 4);
        sViewIds.put(2131232622, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SummaryTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private SummaryTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 5 first, then slots 1 to 4, so parameter order, not slot
        // order, fixes which field each view fills.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
        // Nothing is stored; true is returned for any id.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
