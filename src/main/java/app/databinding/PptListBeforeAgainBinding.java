/*
 * Abstract binding base that stores a TextView, a swipe-refresh layout and a recycler view, and
 * declares a setter for an activity reference kept in mActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.ui.main.activity.PptListBeforeAgainActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class PptListBeforeAgainBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    /**
     * No code here assigns it; only a subclass implementing setActivity can fill it, and the
     * setter's parameter allows null.
     */
    protected PptListBeforeAgainActivity mActivity;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public final XRecyclerView recyclerView;

    protected PptListBeforeAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyText, SwipeRefreshLayout refreshLayout, XRecyclerView recyclerView) {
        // Views are stored by position, exactly as the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(@Nullable PptListBeforeAgainActivity Activity);

}
