/*
 * Abstract data-binding base that exposes a SwipeRefreshLayout and an XRecyclerView, both supplied
 * by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RefreshListBinding4 extends ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;

  public final XRecyclerView recyclerView;

  protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
