/*
 * Abstract data-binding base for a claim list screen. It keeps final references to a recycler
 * view, a status spinner, a swipe-refresh container and a content layout. Storing and binding the
 * request bean is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.ClaimListReqBean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ClaimListBinding3 extends ViewDataBinding {
    /**
     * Bound variable that stays null until a subclass's setClaimListReq writes it.
     */
    protected ClaimListReqBean claimListReq;

    public final XRecyclerView recyclerView;

    public final Spinner statusSpinner;

    public final SwipeRefreshLayout refreshLayout;

    public final LinearLayout contentLayout;

    /**
     * The views arrive already resolved from the inflated layout, and the superclass receives only
     * the observable slot count.
     */
    protected ClaimListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                XRecyclerView recyclerView, Spinner statusSpinner,
                                SwipeRefreshLayout refreshLayout, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusSpinner = statusSpinner;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setClaimListReq(ClaimListReqBean claimListReq);

}
