/*
 * Binds a layout whose only view is a LinearLayout, with no ids mapped and no variables. The
 * binding keeps just dirty bit 0x1, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBinding extends BaseBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null table: mapBindings is asked for one slot, which the constructor reads back as the
    // LinearLayout.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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

  private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // BaseBinding takes no views, so only the three base arguments are passed.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules the first pass once rootLayout is assigned.
    invalidateAll();
  }
}
