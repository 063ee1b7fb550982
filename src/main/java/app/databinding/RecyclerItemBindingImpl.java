/*
 * Concrete binding whose root ConstraintLayout holds a single RecyclerView. mapBindings fills two
 * slots: slot 0 is the root, kept privately, and slot 1 is the RecyclerView, passed to
 * RecyclerBinding. No values are bound, so the dirty-flag cycle only marks and clears bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBindingImpl extends RecyclerBinding  {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the one id-only view, the RecyclerView, into slot 1.
        sViewsWithIds.put(2131232242,1);
    }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  @SuppressWarnings("unchecked")
  public RecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Passes 0 as the local field count because nothing is observed, which is why onFieldChange
   * always returns false.
   */
  private RecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x1 and asks for a pass that will only clear it again.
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
     * Stores nothing for any variable id and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
