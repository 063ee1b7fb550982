package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.network.param.order.QueryHouseSearchParams;
import cn.cynovan.icom.insurance.widget.order.OrderInputView;

/**
 * Binding for the house search layout; holds one final reference per view with an id, set once in
 * the constructor and never reassigned.
 */
public abstract class HouseSearchBinding extends ViewDataBinding {
    /**
     * Variable backing setSearchText; the concrete subclass writes it and decides which views
     * depend on it.
     */
    protected String searchText;

    protected QueryHouseSearchParams searchParams;

    public final ConstraintLayout rootLayout;

    public final OrderInputView inputView1;

    public final OrderInputView inputView2;

    public final OrderInputView inputView3;

    public final OrderInputView inputView4;

    public final OrderInputView inputView5;

    public final OrderInputView inputView6;

    public final OrderInputView inputView7;

    public final OrderInputView inputView8;

    public final OrderInputView inputView9;

    public final OrderInputView inputView10;

    public final OrderInputView inputView11;

    public final OrderInputView inputView12;

    public final OrderInputView inputView13;

    public final Group resultGroup;

    public final ImageView searchIcon;

    public final RecyclerView resultList;

    public final TextView hintText1;

    public final TextView hintText2;

    public final TextView hintText3;

    public final TextView hintText4;

    public final View divider;

    /**
     * The view arguments arrive in a fixed order from the subclass; passing them in a different
     * order assigns views to the wrong fields without any compile error whenever the types match.
     */
    protected HouseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, OrderInputView inputView1, OrderInputView inputView2,
                                 OrderInputView inputView3, OrderInputView inputView4, OrderInputView inputView5,
                                 OrderInputView inputView6, OrderInputView inputView7, OrderInputView inputView8,
                                 OrderInputView inputView9, OrderInputView inputView10, OrderInputView inputView11,
                                 OrderInputView inputView12, OrderInputView inputView13, Group resultGroup,
                                 ImageView searchIcon, RecyclerView resultList, TextView hintText1, TextView hintText2,
                                 TextView hintText3, TextView hintText4, View divider) {
        // The local field count tells the base class how many observable variables this layout
        // registers listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputView1 = inputView1;
        this.inputView2 = inputView2;
        this.inputView3 = inputView3;
        this.inputView4 = inputView4;
        this.inputView5 = inputView5;
        this.inputView6 = inputView6;
        this.inputView7 = inputView7;
        this.inputView8 = inputView8;
        this.inputView9 = inputView9;
        this.inputView10 = inputView10;
        this.inputView11 = inputView11;
        this.inputView12 = inputView12;
        this.inputView13 = inputView13;
        this.resultGroup = resultGroup;
        this.searchIcon = searchIcon;
        this.resultList = resultList;
        this.hintText1 = hintText1;
        this.hintText2 = hintText2;
        this.hintText3 = hintText3;
        this.hintText4 = hintText4;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setSearchText(String searchText);

    public abstract void setSearchParams(QueryHouseSearchParams searchParams);

}
