/*
 * Binds a layout whose root is a SwipeRefreshLayout containing an XRecyclerView and a TextView to
 * the RefreshRecyclerBinding base, with no variables. mapBindings fills a three-slot array. The
 * root sits in slot 0 and is passed to the base as the refresh layout, while sViewsWithIds places
 * the list in slot 1 and the text in slot 2. The dirty flag, guarded by the instance lock, only
 * records whether the single pass requested by invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecyclerRefreshBinding2 extends RefreshRecyclerBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230853, 1);
        sViewsWithIds.put(2131232039, 2);
    }

    public RecyclerRefreshBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecyclerRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            , (XRecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag on the inherited refreshLayout view once mapping no longer needs it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first pass through executeBindings() runs once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; zero is passed to the base as the
     * local field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings() reports pending work before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
