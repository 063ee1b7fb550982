/*
 * Binds a claim detail layout that has no variables and observes nothing. The constructor collects
 * six views, hands five to the base class and keeps the root itself. It then schedules one pass,
 * which only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ClaimDetailBinding extends ClaimDetailBindingBase  {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Routes five view ids to slots 1 to 5 of the six-slot array; slot 0 is the root layout,
        // found through its binding tag.
        viewIdMap.put(2131233179, 1);
        viewIdMap.put(2131232629, 2);
        viewIdMap.put(2131232933, 3);
        viewIdMap.put(2131232246, 4);
        viewIdMap.put(2131232654, 5);
    }
    private final ConstraintLayout rootLayout;

    public ClaimDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    // field id decisions
    static final int FIELD_NUM = 0;

    private ClaimDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order and types; a wrong view type
        // throws ClassCastException when the binding is built.
        super(bindingComponent, root, FIELD_NUM
            , (RecyclerView) bindings[ 4], (TextView) bindings[ 2], (TextView) bindings[ 5], (TextView) bindings[ 3], (View) bindings[ 1]
        );
        // bind view fields
        this.rootLayout = (ConstraintLayout) bindings[ 0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Returns true for every id and stores nothing, since no field here holds a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the bits; no view in this layout takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
