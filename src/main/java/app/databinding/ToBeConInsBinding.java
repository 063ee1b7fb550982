/*
 * Abstract data-binding base for a pending-order card. It holds the confirm button and the card
 * view, plus two variables for the order info and a fragment controller, which concrete subclasses
 * store and bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.ui.main.fragment.Order_ToBeConInsFragment;

public abstract class ToBeConInsBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;

    public final CardView orderCard;

    protected OrderResponseList.WaitOperateOrderInfosBean waitOperateOrderInfo;

    protected Order_ToBeConInsFragment.ToBeConInsController toBeConInsController;

    protected ToBeConInsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton confirmButton, CardView orderCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.orderCard = orderCard;
    }

    /**
     * Only the controller has an abstract setter here; this class declares none for
     * waitOperateOrderInfo.
     */
    public abstract void setController(Order_ToBeConInsFragment.ToBeConInsController controller);

}
