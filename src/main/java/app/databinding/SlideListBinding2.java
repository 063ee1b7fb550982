/*
 * Binds a list layout whose root is a SwipeRefreshLayout, and passes it together with a
 * SlideRecyclerView, a LinearLayout, a RelativeLayout and two text views, each found by id, to
 * SlideListBinding. It declares no variables, so binding is only a dirty bit that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.utils.SlideRecyclerView;

public class SlideListBinding2 extends SlideListBinding {

    /**
     * Five ids fill slots 1 to 5; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231507, 1);
        sViewsWithIds.put(2131232217, 2);
        sViewsWithIds.put(2131232710, 3);
        sViewsWithIds.put(2131232709, 4);
        sViewsWithIds.put(2131231459, 5);
    }
    public SlideListBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SlideListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match SlideListBinding's constructor; slot 0, the root, is
        // passed as the SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (SlideRecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // refreshLayout is the root, so this clears the root's tag before setRootTag attaches this
        // binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so resetting the flags completes the pass.
            dirtyFlags = 0;
        }
    }
}
