/*
 * Abstract data-binding base for a list screen with a title text view, a SwipeRefreshLayout and an
 * XRecyclerView, plus a protected slot for the PptListAfterActivity. Subclasses implement
 * setActivity to fill that slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.ui.main.activity.PptListAfterActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class PptListAfterBinding extends ViewDataBinding {
  public final TextView titleView;

  public final SwipeRefreshLayout refreshLayout;

  public final XRecyclerView recyclerView;

  protected PptListAfterActivity activity;

  protected PptListAfterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, SwipeRefreshLayout refreshLayout, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Lets the activity be attached to the binding; the implementation chooses what, if anything,
   * follows.
   */
  public abstract void setActivity(PptListAfterActivity activity);
}
