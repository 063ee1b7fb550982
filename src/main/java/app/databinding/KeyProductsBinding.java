package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.ui.main.controller.KeyProductsController;

import com.baiiu.filter.DropDownMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Product list screen binding; the controller variable lets layout expressions call into
 * KeyProductsController.
 */
public abstract class KeyProductsBinding extends ViewDataBinding {
  @Bindable
  protected KeyProductsController mKeyProductsController;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final DropDownMenu mFilterMenu;

  @NonNull
  public final LinearLayout mListLayout;

  @NonNull
  public final XRecyclerView mListView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final AppCompatEditText mSearchBox;

  @NonNull
  public final TextView mTipText;

  /**
   * The refresh layout, list and filter menu are stored as given so the caller can wire refresh,
   * paging and filtering itself.
   */
  protected KeyProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText, DropDownMenu filterMenu, LinearLayout listLayout,
      XRecyclerView listView, AppCompatEditText searchBox, LinearLayout bottomLayout,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTipText = tipText;
    this.mFilterMenu = filterMenu;
    this.mListLayout = listLayout;
    this.mListView = listView;
    this.mSearchBox = searchBox;
    this.mBottomLayout = bottomLayout;
    this.mRefreshLayout = refreshLayout;
  }

  /**
   * Implementations should register the controller and rebind; null is allowed, so expressions
   * must tolerate a missing controller.
   */
  public abstract void setKeyProductsController(@Nullable KeyProductsController keyProductsController);
}
