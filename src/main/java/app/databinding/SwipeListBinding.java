/*
 * Abstract base exposing a SwipeRefreshLayout, an XRecyclerView and a TextView, which a subclass
 * resolves and passes in that order; the constructor stores them as given and has no variables or
 * rebind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class SwipeListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerList;
    public final TextView emptyText;

    protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout refreshLayout, XRecyclerView recyclerList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
    }

}
