/*
 * Abstract data-binding base for a house search form. It holds final references to the form's
 * input views, a result list with its group, hint texts and buttons, plus two bound variables. A
 * subclass generated for the layout supplies the views in constructor order and implements the
 * setters that store searchText and searchParams and decide which views they refresh. Nothing in
 * this class reads either variable.
 */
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

public abstract class HouseSearchBinding extends ViewDataBinding {
    /**
     * Variable backing setProductType; the concrete subclass writes it and decides which views
     * depend on it.
     */
    protected String searchText;

    /**
     * Query parameters bound through setParams; null until a subclass setter runs.
     */
    protected QueryHouseSearchParams searchParams;

    public final ConstraintLayout clRoot;

    public final OrderInputView cityView;

    public final OrderInputView streetView;

    public final OrderInputView communityView;

    public final OrderInputView inputView4;

    public final OrderInputView buildingView;

    public final OrderInputView inputView6;

    public final OrderInputView inputView7;

    public final OrderInputView unitView;

    public final OrderInputView inputView9;

    public final OrderInputView roomView;

    public final OrderInputView idNumberInput;

    public final OrderInputView inputView12;

    public final OrderInputView inputView13;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references, not
     * just to one child.
     */
    public final Group resultGroup;

    public final ImageView backButton;

    public final RecyclerView resultList;

    /**
     * A TextView, unlike resultGroup, so setting its visibility affects only this view.
     */
    public final TextView hintGroup;

    public final TextView closeButton;

    public final TextView searchButton;

    public final TextView hintText4;

    public final View divider;

    /**
     * Arguments must follow this parameter order. Because many neighbouring parameters share the
     * OrderInputView type, a subclass passing them in another order still compiles and fills the
     * wrong fields.
     */
    protected HouseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout clRoot, OrderInputView cityView, OrderInputView streetView,
                                 OrderInputView communityView, OrderInputView inputView4, OrderInputView buildingView,
                                 OrderInputView inputView6, OrderInputView inputView7, OrderInputView unitView,
                                 OrderInputView inputView9, OrderInputView roomView, OrderInputView idNumberInput,
                                 OrderInputView inputView12, OrderInputView inputView13, Group resultGroup,
                                 ImageView backButton, RecyclerView resultList, TextView hintGroup, TextView closeButton,
                                 TextView searchButton, TextView hintText4, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.cityView = cityView;
        this.streetView = streetView;
        this.communityView = communityView;
        this.inputView4 = inputView4;
        this.buildingView = buildingView;
        this.inputView6 = inputView6;
        this.inputView7 = inputView7;
        this.unitView = unitView;
        this.inputView9 = inputView9;
        this.roomView = roomView;
        this.idNumberInput = idNumberInput;
        this.inputView12 = inputView12;
        this.inputView13 = inputView13;
        this.resultGroup = resultGroup;
        this.backButton = backButton;
        this.resultList = resultList;
        this.hintGroup = hintGroup;
        this.closeButton = closeButton;
        this.searchButton = searchButton;
        this.hintText4 = hintText4;
        this.divider = divider;
    }

    /**
     * The parameter is the value for searchText; no other setter for that field exists in this
     * class.
     */
    public abstract void setProductType(String searchText);

    /**
     * Counterpart setter for searchParams; how it handles null is decided by the subclass.
     */
    public abstract void setParams(QueryHouseSearchParams searchParams);

}
