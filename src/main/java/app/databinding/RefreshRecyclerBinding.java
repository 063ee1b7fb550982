/*
 * Holds a SwipeRefreshLayout, a recycler view and a text view named emptyText as final fields.
 * Each is set once in the constructor after the base binding receives the component, root and
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RefreshRecyclerBinding extends androidx.databinding.ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;

  public final XRecyclerView recyclerView;

  public final TextView emptyText;

  protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
