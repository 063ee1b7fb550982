/*
 * Binds a layout whose root is a SwipeRefreshLayout holding an XRecyclerView, a LinearLayout and
 * two TextViews to the RefreshListBinding base, with no variables. mapBindings fills a five-slot
 * array, with the root in slot 0 and the four children at the slots that sViewsWithIds assigns.
 * The private constructor forwards them in the base's parameter order, clears the tag on
 * refreshLayout and records the binding on the root. mDirtyFlags is read and written under the
 * instance lock and only records whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SwipeListLinearBinding extends RefreshListBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231507, 1);
        sViewsWithIds.put(2131232710, 2);
        sViewsWithIds.put(2131232709, 3);
        sViewsWithIds.put(2131231458, 4);
    }

    public SwipeListLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SwipeListLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 4 comes first and the root from slot 0 second, so slot order and
        // argument order differ; the two TextViews are passed as slot 3 then slot 2.
        super(bindingComponent, root, 0
            , (XRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
     * All bits set until invalidateAll narrows them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
