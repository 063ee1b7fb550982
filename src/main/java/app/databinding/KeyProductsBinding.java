/*
 * Abstract data-binding holder for a product list screen with a search field, a DropDownMenu
 * filter, an XRecyclerView inside a SwipeRefreshLayout, an empty view and a tip text. It keeps a
 * bindable KeyProductsController, which subclasses receive through setController and hold for
 * binding.
 */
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

public abstract class KeyProductsBinding extends ViewDataBinding {
  /**
   * Set from outside only through setController; it is protected, so subclasses read it when they
   * rebind.
   */
  @Bindable
  protected KeyProductsController mKeyProductsController;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final XRecyclerView productRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final TextView tipText;

  /**
   * The parameter order differs from the field order, so a subclass must pass the views in exactly
   * this order: tip, menu, content, list, search, empty, refresh.
   */
  protected KeyProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText, DropDownMenu dropDownMenu, LinearLayout contentLayout,
      XRecyclerView productRecyclerView, AppCompatEditText searchEditText, LinearLayout emptyView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
    this.dropDownMenu = dropDownMenu;
    this.contentLayout = contentLayout;
    this.productRecyclerView = productRecyclerView;
    this.searchEditText = searchEditText;
    this.emptyView = emptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Accepts null; storing the controller and scheduling a rebind are left to the implementing
   * subclass.
   */
  public abstract void setController(@Nullable KeyProductsController keyProductsController);
}
