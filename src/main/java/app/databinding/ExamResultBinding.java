/*
 * Binds an exam result layout of nine views that has no variables. Slots 1 to 8 are found through
 * the resource ids in the static map and handed to PerformanceListBinding, while the
 * ConstraintLayout in slot 0 is kept here. Binding only tracks dirty state: invalidateAll sets bit
 * 0x1, executeBindings clears it and writes no view, and hasPendingBindings reports whether it is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ExamResultBinding extends PerformanceListBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131233225, 1);
    sViewsWithIds.put(2131231111, 2);
    sViewsWithIds.put(2131232958, 3);
    sViewsWithIds.put(2131232945, 4);
    sViewsWithIds.put(2131232977, 5);
    sViewsWithIds.put(2131232933, 6);
    sViewsWithIds.put(2131232994, 7);
    sViewsWithIds.put(2131232244, 8);
  }

  /**
   * All bits start set until the constructor's invalidateAll reduces the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout4;

  public ExamResultBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: one for each of the eight mapped ids, plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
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

  private ExamResultBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's parameters, not slot order. For example, slot 8 is the
    // RecyclerView and slot 1 is a plain View.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (View) bindings[1]
        );
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    setRootTag(root);
    // Called last, after every field is assigned, so the first rebind sees a fully built binding.
    invalidateAll();
  }
}
