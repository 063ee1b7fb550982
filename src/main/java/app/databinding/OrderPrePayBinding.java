/*
 * Holds the views of one expandable pre-pay order row: a title, a pay button, an arrow, amount,
 * date and status texts, a card, an expandable section and a detail row. It also carries two
 * protected variables, an order entry and a request. Only the request has a setter in this class,
 * and a subclass must implement it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class OrderPrePayBinding extends ViewDataBinding {
    /**
     * Both stay null until a subclass assigns them; this class gives the order entry no public
     * setter.
     */
    protected OrderResponseList.OrderInfoPrePayLists orderInfo;
    protected ForOpeRequestBean request;
    public final AppCompatTextView titleView;
    public final AppCompatButton payButton;
    public final ImageView arrowView;
    public final TextView amountView;
    public final CardView cardView;
    public final ExpandableLayout expandableLayout;
    public final LinearLayout detailLayout;
    public final TextView dateView;
    public final TextView statusView;
    /**
     * Stores the views in parameter order; the amount, date and status text views share one type,
     * so their order must match the fields.
     */
    protected OrderPrePayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatButton payButton, ImageView arrowView, TextView amountView, CardView cardView, ExpandableLayout expandableLayout, LinearLayout detailLayout, TextView dateView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.payButton = payButton;
        this.arrowView = arrowView;
        this.amountView = amountView;
        this.cardView = cardView;
        this.expandableLayout = expandableLayout;
        this.detailLayout = detailLayout;
        this.dateView = dateView;
        this.statusView = statusView;
    }
    /**
     * The implementing subclass stores the request and decides how that triggers a rebind.
     */
    public abstract void setRequest(ForOpeRequestBean request);
}
