/*
 * Binds a constraint layout holding a recycler view and two text views, with no variables. The
 * constructor maps four views, passes all four to the superclass, including the root in slot 0,
 * and requests a first rebind. Nothing is bound, so executeBindings only resets dirtyFlags, which
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBinding2 extends ConstraintRecyclerBinding2 {

    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        // Maps the three child view ids to slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232690, 1);
        sViewsWithIds.put(2131232250, 2);
        sViewsWithIds.put(2131232653, 3);
    }

    public RecyclerListBinding2(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int parentId, Object childObj, int fieldId) {
        // Returns false because the constructor declares zero observed local fields.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private RecyclerListBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
        // The root in slot 0 becomes the superclass's container field instead of a local one,
        // which is why its tag is cleared through that field below.
        super(component, rootView, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        
        this.container.setTag( null);

        setRootTag(rootView);
        // Called last, after every view field is set, so the first rebind runs on a complete
        // binding.
        invalidateAll();
    }

}
