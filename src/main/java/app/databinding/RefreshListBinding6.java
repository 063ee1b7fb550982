/*
 * Binds a swipe-to-refresh list layout that has no data variables. mapBindings returns three
 * views: the SwipeRefreshLayout root in slot 0, found through its tag, and the list and text view
 * in slots 1 and 2, found by id. After construction, one empty executeBindings pass clears the
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RefreshListBinding6 extends SwipeListBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers index the three-element array that mapBindings returns.
        sViewsWithIds.put(2131231480, 1);
        sViewsWithIds.put(2131232039, 2);
    }

    public RefreshListBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RefreshListBinding6(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[0]
                , (XRecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        // The inherited refreshLayout holds slot 0, the root, and its binding tag is cleared once
        // the view is stored.
        this.refreshLayout.setTag(null);

        setRootTag( root );
        invalidateAll();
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
        // Returns true for any id and stores no value.
        return variableSet;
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
            // Clearing the flag is the whole pass, and it makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
