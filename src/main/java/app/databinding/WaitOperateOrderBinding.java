/*
 * Base binding for an order card: a CardView with name and status text views, plus the order info
 * as a protected variable that subclasses store and read. It declares no abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderResponseList;

public abstract class WaitOperateOrderBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView nameView;
    protected OrderResponseList.WaitOperateOrderInfosBean orderInfo;
    public final TextView statusView;

    /**
     * The parameter order is card, name, status, which differs from the field order; subclasses
     * must pass views in this order.
     */
    protected WaitOperateOrderBinding(Object bindingComponent, View view, int bindingFields, CardView cardView, TextView nameView, TextView statusView) {
        super(bindingComponent, view, bindingFields);
        this.cardView = cardView;
        this.nameView = nameView;
        this.statusView = statusView;
    }

}
