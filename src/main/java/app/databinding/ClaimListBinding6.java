/*
 * Abstract binding base that holds a recycler view, a status spinner, a swipe-refresh layout and a
 * linear layout, and declares a setter for a request bean that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.ClaimListReqBean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ClaimListBinding6 extends ViewDataBinding {

    public final XRecyclerView recyclerView;

    @NonNull
    public final Spinner statusSpinner;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Written by setClaimListReq in the subclass and read when the views are bound.
     */
    protected ClaimListReqBean mClaimListReq;

    @NonNull
    public final LinearLayout emptyLayout;

    protected ClaimListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        XRecyclerView recyclerView, Spinner statusSpinner, SwipeRefreshLayout refreshLayout, LinearLayout emptyLayout) {
        // Views are assigned by position, so a subclass must pass them in this parameter order.
        // The local field count goes to ViewDataBinding, which uses it to size its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusSpinner = statusSpinner;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }

    public abstract void setClaimListReq(@Nullable ClaimListReqBean ClaimListReq);

}
