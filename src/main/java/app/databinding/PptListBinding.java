/*
 * Binds a list screen of four views that has no bound data. Slots 1 to 3 are found through the
 * resource ids in the static map and passed to PptListBeforeAgainBinding as a TextView, a
 * SwipeRefreshLayout and an XRecyclerView; the LinearLayout in slot 0 stays here. setActivity
 * stores the activity in mActivity without setting a dirty bit. executeBindings just clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.ui.main.activity.PptListBeforeAgainActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PptListBinding extends PptListBeforeAgainBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131233325, 1);
    sViewsWithIds.put(2131233326, 2);
    sViewsWithIds.put(2131231389, 3);
  }

  /**
   * invalidateAll sets bit 0x2; the all-ones start value lasts only until the constructor calls
   * it.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public PptListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(PptListBeforeAgainActivity activity) {
    // No dirty bit or rebind follows, and executeBindings in this class does not read the field.
    this.mActivity = activity;
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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

  private PptListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (SwipeRefreshLayout) bindings[1]
        , (XRecyclerView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the root field is assigned, so the scheduled rebind finds the binding complete.
    invalidateAll();
  }
}
