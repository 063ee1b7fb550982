/*
 * Holds the swipe refresh container, the list and the content row of a claim list screen as public
 * final references. A subclass sets them once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ClaimListBindingBase extends ViewDataBinding  {

    public final SwipeRefreshLayout swipeRefresh;
    public final XRecyclerView recyclerView;
    public final LinearLayout contentLayout;

    protected ClaimListBindingBase(Object bindingComponent, View root, int localFieldCount
        , SwipeRefreshLayout swipeRefresh
        , XRecyclerView recyclerView
        , LinearLayout contentLayout
    ) {
        // Passes the observed-field count up unchanged; this class registers nothing itself.
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }
}
