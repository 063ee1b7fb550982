/*
 * Declares the filter drop-down menu, top bar, list, empty view and refresh layout of a product
 * selection screen. It also declares a controller slot that subclasses fill via setController. The
 * constructor stores the five views once, and this class never reads mController.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsControllerV2;

import com.baiiu.filter.DropDownMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RenewalProductsBaseBinding extends ViewDataBinding {
    public final DropDownMenu filterMenu;
    public final LinearLayout layoutTop;
    public final XRecyclerView recyclerView;
    public final LinearLayout layoutEmpty;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Stays null until a subclass implementation of setController assigns it.
     */
    protected RenewalSelectProductsControllerV2 mController;
    
    protected RenewalProductsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DropDownMenu filterMenu, LinearLayout layoutTop, XRecyclerView
            recyclerView, LinearLayout layoutEmpty, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterMenu = filterMenu;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
    }
    
    public abstract void setController(RenewalSelectProductsControllerV2 controller);
}
