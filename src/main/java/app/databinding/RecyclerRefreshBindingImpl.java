/*
 * Binds a layout whose root is a SwipeRefreshLayout holding an XRecyclerView, with no variables to
 * set. The root fills slot 0 and the one id-mapped view fills slot 1; both go to
 * RecyclerListBinding5, and the only state kept here is a dirty flag that rebinding clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecyclerRefreshBindingImpl extends RecyclerListBinding5  {

    private static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231508, 1);
    }

    public RecyclerRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root at slot 0 and the single mapped id at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // There is no separate root field here; the root is the superclass's refreshLayout, so its
        // tag is cleared through that field.
        this.refreshLayout.setTag(null);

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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
