/*
 * Declares the title, refresh layout, list and empty-state views of a balance screen. It also
 * declares two binding slots, the response bean and an item-actions listener, which subclasses
 * fill through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.MyRichesResponseBean;
import cn.cynovan.icom.insurance.ui.main.activity.MyRichesActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class MyRichesBaseBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final SwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerView;
    public final TextView tvEmpty;
    /**
     * Both protected slots start null and are assigned by subclasses; this class never reads them.
     */
    protected MyRichesResponseBean mBean;
    protected MyRichesActivity.ItemActions mListener;
    
    protected MyRichesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, SwipeRefreshLayout refreshLayout, XRecyclerView recyclerView
            , TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }
    
    public abstract void setListener(MyRichesActivity.ItemActions listener);
    
    public abstract void setBean(MyRichesResponseBean bean);
}
