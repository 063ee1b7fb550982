/*
 * Concrete binding that finds the views of an inflated layout by id and hands them to
 * ImageListBinding. The public constructor maps the view tree into a four-slot array, and the
 * private one unpacks it. invalidateAll, hasPendingBindings and executeBindings only manage a
 * dirty flag, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;

public class ImageListBindingImpl extends ImageListBinding {
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image_list_view, 1);
    sViewsWithIds.put(R.id.image_list_scroll, 2);
    sViewsWithIds.put(R.id.image_expand_view, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // 标志位
  private long dirtyFlags = -1L;

  public ImageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 4, with the root in slot 0 and the three ids above in slots 1
    // to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are unpacked in reverse of the field order: slot 3 is the ImageView, slot 2 is the
    // scroll view and slot 1 is the RecyclerView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.setRootTag(root);
    // Marks the binding dirty, so one rebind is scheduled after construction.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      default: 
    }
    return changed;
  }

  @Override
  protected void executeBindings() {
    // 没有需要绑定的变量，只清除标志位
    synchronized (this) {
      // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
      this.dirtyFlags = 0L;
    }
  }
}
