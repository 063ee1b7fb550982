/*
 * Holds typed references to an order card's views: a title, an action button, a container and five
 * text views. It also declares two data slots, a single order info bean and a request bean. Both
 * slots are filled only through the abstract setters, which a concrete subclass implements along
 * with whatever binding expressions use them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;

public abstract class OrderInfoBinding2 extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView amountText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView serialText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView statusText;
    /**
     * Null until setSingleOrderInfo is called on the subclass; this class never reads or writes
     * it.
     */
    protected OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean mSingleOrderInfo;
    /**
     * Likewise filled only by setRequestBean on the subclass.
     */
    protected ForOpeRequestBean mRequestBean;

    protected OrderInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleText,
        androidx.appcompat.widget.AppCompatButton actionButton,
        android.widget.LinearLayout container, android.widget.TextView amountText,
        android.widget.TextView dateText, android.widget.TextView serialText,
        android.widget.TextView nameText, android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.container = container;
        this.amountText = amountText;
        this.dateText = dateText;
        this.serialText = serialText;
        this.nameText = nameText;
        this.statusText = statusText;
    }
    public abstract void setSingleOrderInfo(OrderResponseList.OrderInfoPrePayLists.SingleOrderInfosBean SingleOrderInfo);

    public abstract void setRequestBean(ForOpeRequestBean RequestBean);

}
