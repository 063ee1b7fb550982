/*
 * Concrete binding for a layout whose only mapped view is a root FrameLayout, passed to
 * BaseFrameBinding. With sViewsWithIds null, mapBindings fills one slot without any id lookup. The
 * dirty-flag cycle binds nothing: invalidateAll sets 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleFrameBinding extends BaseFrameBinding {
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  @SuppressWarnings("unchecked")
  public SimpleFrameBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for one slot and passes no id table, so slot 0 is the only entry in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the tag on the frame layout held by the base class.
    this.frameLayout.setTag(null);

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
     * Ignores the id and value and reports success.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
