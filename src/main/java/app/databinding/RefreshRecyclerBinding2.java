/*
 * Stores a title TextView, a SwipeRefreshLayout and an XRecyclerView as final fields after the
 * ViewDataBinding super call, giving typed access with no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RefreshRecyclerBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final SwipeRefreshLayout refreshLayout;

  public final XRecyclerView recyclerList;

  /**
   * Parameter order is title, refresh layout, recycler; callers must match it.
   */
  protected RefreshRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SwipeRefreshLayout refreshLayout, XRecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.recyclerList = recyclerList;
  }
}
