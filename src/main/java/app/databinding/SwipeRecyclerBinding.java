/*
 * Abstract binding exposing an XRecyclerView, a SwipeRefreshLayout and two TextViews, titleText
 * and countView, as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {

  public final XRecyclerView listView;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView titleText;
  public final TextView countView;

  /**
   * The parameter order (title, refresh layout, list, count) differs from the field order, so
   * subclass calls must follow this sequence.
   */
  protected SwipeRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, SwipeRefreshLayout refreshLayout, XRecyclerView listView,
      TextView countView) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.countView = countView;
  }
}
