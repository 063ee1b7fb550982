/*
 * Wraps a list layout whose root is a SwipeRefreshLayout and that has no variables or expressions.
 * The constructor passes the mapped views up to RefreshListBinding2. The single dirty bit, set by
 * invalidateAll and cleared by executeBindings, only tracks whether the first pass is still due.
 * setVariable accepts any id as set without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RefreshListBinding3 extends RefreshListBinding2 {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; these four ids fill slots 1 to 4.
        VIEW_IDS.put(R.id.refresh_layout, 1);
        VIEW_IDS.put(R.id.refresh_products_display, 2);
        VIEW_IDS.put(R.id.refresh_products_exception, 3);
        VIEW_IDS.put(R.id.equity_accept_explain, 4);
    }

    public RefreshListBinding3(DataBindingComponent bindingObject, View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingObject, root, ViewDataBinding.mapBindings(bindingObject, root, 5, null, VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes in bound objects can never request a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; the pass only clears the pending state.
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
        return variableSet;
    }

    private RefreshListBinding3(DataBindingComponent bindingObject, View root, Object[] bindings) {
        // The root at slot 0 is the second superclass argument, and slot 4 comes first.
        super(bindingObject, root, 0
                , (XRecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // Only this view has its binding tag cleared here; the others are found through VIEW_IDS.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
