package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderResponseList;

/**
 * Base binding for one order card; the subclass fills the card's texts from mOrderInfo.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
    public final CardView cardView;

    /**
     * Protected so the subclass can read it when binding; null until an order is stored.
     */
    protected OrderResponseList.WaitOperateOrderInfosBean mOrderInfo;

    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
