/*
 * Holds a search screen's views: a LinearLayout container, an AppCompatEditText search input, two
 * XRecyclerView lists and an empty-state TextView. The constructor stores each one in its final
 * field once ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

@SuppressWarnings("unchecked")
public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final XRecyclerView recyclerView1;

  @NonNull
  public final XRecyclerView recyclerView2;

  @NonNull
  public final TextView emptyText;

  /**
   * recyclerView1 and recyclerView2 are the same type, so their positions, third and fourth, are
   * what separate them. Swapping them still compiles.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatEditText searchInput, XRecyclerView recyclerView1,
      XRecyclerView recyclerView2, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchInput = searchInput;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.emptyText = emptyText;
  }
}
