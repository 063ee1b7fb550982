/*
 * Wraps a layout holding one SmartTable under a LinearLayout root, with no variables or
 * expressions. The constructor passes the table to SmartTableBinding. The single dirty bit, set by
 * invalidateAll and cleared by executeBindings, only marks the first pass as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;

import com.bin.david.form.core.SmartTable;

public class SmartTableBinding2 extends SmartTableBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // The table sits at slot 1; the root at slot 0 is kept in mboundView0.
        VIEW_IDS.put(R.id.smart_table, 1);
    }

    public SmartTableBinding2(DataBindingComponent bindingObject, View root) {
        // 2 is the highest slot, 1, plus one.
        this(bindingObject, root, ViewDataBinding.mapBindings(bindingObject, root, 2, null, VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Cleared by the next pass; nothing else here sets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        // Any id is reported as set, though nothing is stored.
        return variableSet;
    }

    private SmartTableBinding2(DataBindingComponent bindingObject, View root, Object[] bindings) {
        super(bindingObject, root, 0
                , (SmartTable) bindings[1]
                );
        // The root's binding tag is cleared before setRootTag links the root to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
