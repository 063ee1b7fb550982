/*
 * Binds an item layout whose LinearLayout root holds a nested LinearLayout and a TextView, with no
 * bound variables. The constructor locates the views through mapBindings, passes them to
 * LinearItemBinding, and requests one rebind. That rebind's executeBindings only resets the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class LinearTextItemBindingImpl extends LinearItemBinding {

    /**
     * Slot 1 takes the view with id line, and slot 2 takes the view whose id is given as a raw
     * number. Slot 0 is the root, hence the array size of 3 in mapBindings.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.line, 1);
        VIEW_IDS.put(2131230926, 2);
    }
    // views
    private final LinearLayout rootLayout;
    // property
    private long dirtyFlags = -1L;

    public LinearTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private LinearTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are checked only at run time. If slot 1 is not a LinearLayout or slot 2 is not
        // a TextView, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, so any earlier bits are replaced. hasPendingBindings
            // stays true until executeBindings clears the value.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
}
