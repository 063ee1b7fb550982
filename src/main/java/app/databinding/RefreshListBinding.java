/*
 * Groups the views of a pull-to-refresh list layout: a recycler view, a SwipeRefreshLayout, a
 * content layout and two text views. The constructor passes the component, root and observed-field
 * count to ViewDataBinding, then stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RefreshListBinding extends androidx.databinding.ViewDataBinding {
  public final XRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final LinearLayout contentLayout;

  public final TextView firstText;

  public final TextView secondText;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, LinearLayout contentLayout,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
