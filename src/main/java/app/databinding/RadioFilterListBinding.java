/*
 * Holds the views of a list screen: title and subtitle text, a SwipeRefreshLayout around an
 * XRecyclerView, two RadioButton choices in a RadioGroup, a container and an empty-state TextView.
 * It also holds one @Bindable String, keyword, which the constructor does not set. A concrete
 * subclass supplies setKeyword to write it.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

@SuppressWarnings("unchecked")
public abstract class RadioFilterListBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView emptyText;

  /**
   * Starts null because the constructor never sets it. Only this class, its subclasses and the
   * package can write it directly, and outside callers go through setKeyword.
   */
  @Bindable
  protected String keyword;

  /**
   * Nine views arrive by position, with the three TextView arguments at positions 1, 2 and 9. A
   * caller must keep title, subtitle and emptyText in those exact positions.
   */
  protected RadioFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, SwipeRefreshLayout refreshLayout,
      XRecyclerView recyclerView, RadioButton firstRadio, RadioButton secondRadio,
      RadioGroup radioGroup, RelativeLayout container, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.container = container;
    this.emptyText = emptyText;
  }

  public abstract void setKeyword(@Nullable String keyword);
}
