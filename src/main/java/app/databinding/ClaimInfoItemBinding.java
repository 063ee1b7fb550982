/*
 * Binds a list item layout that has no model variables. The constructor maps 14 views into the
 * superclass fields, and each later pass only clears the dirty flags, because no view is bound to
 * data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;

public class ClaimInfoItemBinding extends ListContentBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Every view here is found by id in slots 1 to 13, and slot 0 holds the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.more_btn, 1);
    sViewsWithIds.put(R.id.claim_item_layout, 2);
    sViewsWithIds.put(R.id.available, 3);
    sViewsWithIds.put(R.id.item_clmProjectNo, 4);
    sViewsWithIds.put(R.id.client, 5);
    sViewsWithIds.put(R.id.productType, 6);
    sViewsWithIds.put(R.id.prem, 7);
    sViewsWithIds.put(R.id.more_arrow1, 8);
    sViewsWithIds.put(R.id.more_arrow2, 9);
    sViewsWithIds.put(R.id.space1, 10);
    sViewsWithIds.put(R.id.space2, 11);
    sViewsWithIds.put(R.id.registerDate, 12);
    sViewsWithIds.put(R.id.contact, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts with all bits set, so hasPendingBindings reports true before the first pass.
   */
  private long mDirtyFlags = -1;
  public ClaimInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ClaimInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base binding there are no observable fields, so no change reaches
    // onFieldChange, which returns false in every case.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since a pass has a single job: clearing the flags.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
