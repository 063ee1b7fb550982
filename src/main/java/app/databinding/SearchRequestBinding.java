/*
 * Holds the views of a search-and-results screen: a title, a SwipeRefreshLayout with an
 * XRecyclerView, confirm and reset buttons, two MaterialEditText inputs and two count TextViews.
 * It also holds a @Bindable SearchMyDanZhengReqBean named searchRequest, which stays null until
 * the subclass's setSearchRequest writes it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.SearchMyDanZhengReqBean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rengwuxian.materialedittext.MaterialEditText;

@SuppressWarnings("unchecked")
public abstract class SearchRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final MaterialEditText numberInput;

  @NonNull
  public final MaterialEditText nameInput;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  /**
   * Not assigned in the constructor and not final. Its value comes only from setSearchRequest or
   * from code with protected access.
   */
  @Bindable
  protected SearchMyDanZhengReqBean searchRequest;

  /**
   * Several parameters share a type: two Buttons, two MaterialEditTexts and three TextViews.
   * Position alone decides which field each one fills, so keep confirmButton before resetButton
   * and numberInput before nameInput.
   */
  protected SearchRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, SwipeRefreshLayout refreshLayout, XRecyclerView recyclerView,
      Button confirmButton, Button resetButton, MaterialEditText numberInput,
      MaterialEditText nameInput, TextView totalText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.numberInput = numberInput;
    this.nameInput = nameInput;
    this.totalText = totalText;
    this.countText = countText;
  }

  public abstract void setSearchRequest(@Nullable SearchMyDanZhengReqBean searchRequest);
}
