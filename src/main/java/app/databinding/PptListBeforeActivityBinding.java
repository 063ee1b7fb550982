/*
 * Binds an activity layout with no bound expressions. The constructor passes three id-mapped
 * views, a text view, a swipe-refresh container and a list view, to the parent binding, clears the
 * root layout's tag and schedules one pass. The activity reference is only stored and
 * executeBindings reads no variable, so each pass just clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.ui.main.activity.PptListBeforeActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PptListBeforeActivityBinding extends PptListBinding2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three ids fill slots 1 to 3 of a four-slot array. Slot 0 is taken as the
        // LinearLayout kept in rootLayout.
        sViewsWithIds.put(2131233325, 1);
        sViewsWithIds.put(2131233326, 2);
        sViewsWithIds.put(2131231389, 3);
    }
    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public PptListBeforeActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PptListBeforeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3], (SwipeRefreshLayout) bindings[1]
            , (XRecyclerView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(PptListBeforeActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
