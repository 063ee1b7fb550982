/*
 * Holds an XRecyclerView and its SwipeRefreshLayout as public final fields for a list layout. It
 * has no logic, and a subclass supplies both views to the constructor in this order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {

    protected RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount
                                   , XRecyclerView recyclerView
                                   , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final XRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
}
