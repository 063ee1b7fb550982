/*
 * Binds a scrollable image layout of six views that has no variables. Slots 1 to 5 are found
 * through the resource ids in the static map and passed to FourIconBinding as a ConstraintLayout
 * and four ImageViews, while the NestedScrollView in slot 0 is kept here. Dirty tracking uses the
 * single bit 0x1: invalidateAll sets it, and executeBindings clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollImageBinding extends FourIconBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131231109, 1);
    sViewsWithIds.put(2131231728, 2);
    sViewsWithIds.put(2131231693, 3);
    sViewsWithIds.put(2131231692, 4);
    sViewsWithIds.put(2131231681, 5);
  }

  /**
   * All bits start set; the constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  private final NestedScrollView rootScrollView;

  public ScrollImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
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

  private ScrollImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The four ImageViews are passed in reverse slot order, 5 down to 2, to match the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        );
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // Last step, so the first rebind runs only after rootScrollView is assigned.
    invalidateAll();
  }
}
