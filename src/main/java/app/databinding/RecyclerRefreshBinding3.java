/*
 * Holds a list layout's XRecyclerView, SwipeRefreshLayout and one TextView as public final fields,
 * with no logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RecyclerRefreshBinding3 extends ViewDataBinding {

    /**
     * swipeRefresh is stored as refreshLayout and tvEmpty as emptyText; recyclerView keeps its
     * name.
     */
    protected RecyclerRefreshBinding3(Object _bindingComponent, View _root, int _localFieldCount
                                      , XRecyclerView recyclerView
                                      , SwipeRefreshLayout swipeRefresh
                                      , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefresh;
        this.emptyText = tvEmpty;
    }

    public final XRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
}
