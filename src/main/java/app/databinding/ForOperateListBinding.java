/*
 * Describes a list screen's binding: fifteen public view references, among them a refresh layout,
 * two list views, a filter spinner, a search button and header and footer rows. It also has three
 * protected variables, a request, an order count and a controller. The views are fixed at
 * construction, while the three variables are supplied later through abstract setters that a
 * concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.OrderCountBean;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ForOperateFragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ForOperateListBinding extends ViewDataBinding {
    /**
     * Protected so a subclass's binding code can read them once a setter has stored them; all
     * three start out null.
     */
    protected OrderCountBean orderCount;
    protected Order_ForOperateFragment.ForOpeOrderController controller;
    protected ForOpeRequestBean request;
    public final ImageView iconView;
    public final CardView cardView;
    public final CheckBox checkBox;
    public final SwipeRefreshLayout refreshLayout;
    public final XRecyclerView listView;
    public final XRecyclerView secondListView;
    public final TextView emptyView;
    public final Spinner filterSpinner;
    public final LinearLayout filterLayout;
    public final Button searchButton;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final TextView countView;
    public final TextView totalView;
    public final RelativeLayout toolbarLayout;
    /**
     * Views arrive in a fixed order that matches the field list; the two list views share a type,
     * so swapping them still compiles but wires each field to the other widget.
     */
    protected ForOperateListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, CardView cardView, CheckBox checkBox, SwipeRefreshLayout refreshLayout, XRecyclerView listView, XRecyclerView secondListView, TextView emptyView, Spinner filterSpinner, LinearLayout filterLayout, Button searchButton, LinearLayout footerLayout, LinearLayout headerLayout, TextView countView, TextView totalView, RelativeLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.secondListView = secondListView;
        this.emptyView = emptyView;
        this.filterSpinner = filterSpinner;
        this.filterLayout = filterLayout;
        this.searchButton = searchButton;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.countView = countView;
        this.totalView = totalView;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * The subclass implementing each setter decides how storing the value leads to a rebind of the
     * views that depend on it.
     */
    public abstract void setRequest(ForOpeRequestBean request);
    public abstract void setController(Order_ForOperateFragment.ForOpeOrderController controller);
    public abstract void setOrderCount(OrderCountBean orderCount);
}
