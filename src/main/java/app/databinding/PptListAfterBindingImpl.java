/*
 * Concrete binding for the list layout. It maps four views into slots and passes the title,
 * refresh layout and recycler view to the base class. The root is kept privately with its tag
 * cleared. The dirty-flag cycle exists but binds no values: invalidateAll sets 0x2 and schedules a
 * pass, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.ui.main.activity.PptListAfterActivity;

public class PptListAfterBindingImpl extends PptListAfterBinding  {
  /**
   * Sends three view ids into slots 1 to 3 of the four-slot array; slot 0 is the root
   * LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131233325,1);
        sViewsWithIds.put(2131233326,2);
        sViewsWithIds.put(2131231389,3);
    }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  @SuppressWarnings("unchecked")
  public PptListAfterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(PptListAfterActivity activity) {
    this.activity = activity;
  }

  private PptListAfterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single bit 0x2 so hasPendingBindings reports true until the scheduled pass runs.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Has no views to update, so a pass simply zeroes the flags under the lock.
   */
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
     * Accepts any variable id and value without storing it and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
