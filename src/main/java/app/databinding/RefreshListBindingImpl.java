/*
 * Concrete binding in which the SwipeRefreshLayout is itself the root in slot 0 and the
 * XRecyclerView sits in slot 1. Both go to RefreshListBinding4. The dirty-flag cycle binds no
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefreshListBindingImpl extends RefreshListBinding4  {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the recycler view into slot 1; the root fills slot 0.
        sViewsWithIds.put(2131230853,1);
    }

  private long mDirtyFlags = 0xffffffffffffffffL;

  @SuppressWarnings("unchecked")
  public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1]
        );
    // Clears the tag on the root refresh layout, which the base class now holds.
    this.refreshLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x1 and schedules a pass that only clears it.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        {
                return mDirtyFlags != 0;
        }
    }
  }

    /**
     * Keeps nothing for any variable id and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
