/*
 * Binds a small layout that declares no variables. The constructor collects five views from the
 * root, passes the four id-mapped ones to the superclass, keeps the root LinearLayout itself and
 * marks the binding dirty. Because setVariable stores nothing and executeBindings only clears the
 * flags, a rebind never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

public class CheckBoxItemBinding2 extends CheckBoxItemBinding {

    /**
     * Maps view ids to slots 1 to 4 of the bindings array; slot 0 holds the root, which is not
     * listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232682, 1);
        sViewsWithIds.put(R.id.check_box_button, 2);
        sViewsWithIds.put(R.id.agent, 3);
        sViewsWithIds.put(R.id.agent_membership_number, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and the
     * first executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    private final android.widget.LinearLayout container;

    public CheckBoxItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CheckBoxItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.cynovan.icom.insurance.widget.RoundCheckBox) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing the value, so callers get true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
