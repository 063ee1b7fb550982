/*
 * Binds a layout holding one table under a linear-layout root; the table reaches the superclass
 * from slot 1 of the mapped views. The binding declares no variables, so each pass only resets
 * mDirtyFlags and never writes to the table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

import com.bin.david.form.core.SmartTable;

public class TableBinding extends TableBaseBinding {
    
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout mRootLayout;
    
    private long mDirtyFlags;
    
    private TableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since there is no observable bean to register.
        super(bindingComponent, root, 0, ((SmartTable) (bindings[1])));
        this.mDirtyFlags = -1;
        this.mRootLayout = ((LinearLayout) (bindings[0]));
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public TableBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0, and the table, found through sViewsWithIds, at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings() only clears this bit. The table is filled by whoever holds the public field.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id, though nothing is stored or bound.
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        TableBinding.sViewsWithIds.put(R.id.table, 1);
    }
}
