/*
 * Abstract binding that exposes a layout's ConstraintLayout root and its RecyclerView as public
 * final fields that callers use directly.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintRecyclerBinding4 extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final ConstraintLayout rootView;

  /**
   * The constructor takes the root layout before the list, the reverse of the field declaration
   * order, so subclass calls must follow it.
   */
  protected ConstraintRecyclerBinding4(Object bindingComponent, View root, int localFieldCount,
                                       ConstraintLayout rootView, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }
}
