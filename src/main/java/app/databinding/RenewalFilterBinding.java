/*
 * Base binding for a filtered product list that exposes a DropDownMenu, two LinearLayouts, an
 * XRecyclerView and a SwipeRefreshLayout as public final fields, stored by argument position in
 * the constructor. One layout variable, a RenewalSelectProductsController, is held in mController,
 * and subclasses must implement setController for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.ui.main.controller.RenewalSelectProductsController;

import com.baiiu.filter.DropDownMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RenewalFilterBinding extends ViewDataBinding {

    protected RenewalFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                DropDownMenu filterMenuInput, LinearLayout headerLayoutInput, XRecyclerView productListInput, LinearLayout emptyLayoutInput, SwipeRefreshLayout refreshLayoutInput) {
        super(_bindingComponent, _root, _localFieldCount);
        filterMenu = filterMenuInput;
        headerLayout = headerLayoutInput;
        productList = productListInput;
        emptyLayout = emptyLayoutInput;
        refreshLayout = refreshLayoutInput;
    }

    public final DropDownMenu filterMenu;
    public final LinearLayout headerLayout;
    public final XRecyclerView productList;
    public final LinearLayout emptyLayout;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Defaults to null; the abstract setter is declared to accept null too.
     */
    protected RenewalSelectProductsController mController;

    public abstract void setController(@Nullable RenewalSelectProductsController controller);

}
