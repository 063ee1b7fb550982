/*
 * Binds a FrameLayout-rooted list screen: a SwipeRefreshLayout, an XRecyclerView and two
 * TextViews, all stored by the SwipeRecyclerBinding parent. mapBindings fills a five-slot array
 * from the four-entry id table. Slots 4, 1, 2 and 3 go to the parent in that order, and slot 0
 * stays here as the root. No variables are bound, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RefreshListBinding5 extends SwipeRecyclerBinding {

    /**
     * Keys are view ids and values are slots 1 to 4; slot 0 is reserved for the root, hence five
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231479, 1);
        sViewsWithIds.put(2131231480, 2);
        sViewsWithIds.put(2131232039, 3);
        sViewsWithIds.put(2131231388, 4);
    }
    // views
    private final FrameLayout rootLayout;

    public RefreshListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 comes first because the parent's first parameter is a TextView; the other
        // TextView, slot 3, goes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , (XRecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    public boolean setVariable(int variableId, Object variable) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
