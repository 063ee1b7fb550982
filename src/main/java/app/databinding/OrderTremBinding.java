/*
 * Holds a name text view and its surrounding card for one order entry, with a protected nullable
 * slot of the nested OrderByTremListBean type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.InsSearchRsp;

public abstract class OrderTremBinding extends ViewDataBinding {

    /**
     * No setter is declared for this slot, so only subclasses or code in this package can assign
     * it.
     */
    @Nullable
    protected InsSearchRsp.QueryOrderBean.OrderByTremListBean mOrderTremList;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final CardView cardView;

    protected OrderTremBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView,
                              CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.cardView = cardView;
    }
}
