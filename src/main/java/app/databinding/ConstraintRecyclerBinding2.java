/*
 * Holds four view references for a layout with a ConstraintLayout, a RecyclerView and title and
 * subtitle text. The constructor stores each argument in its final field once ViewDataBinding has
 * the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ConstraintRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Argument order is container, recyclerView, titleText, subtitleText. A caller that swaps the
   * two TextView arguments would compile but bind the wrong views.
   */
  protected ConstraintRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
