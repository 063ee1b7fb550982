/*
 * Exposes eleven views of an order card as non-null final fields: four AppCompatButtons, a
 * CardView, a LinearLayout and five text views. It also declares a protected slot for an order
 * bean. A concrete subclass supplies the views through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderResponseList;

public abstract class OrderOperateBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button1;
    @NonNull
    public final AppCompatButton button2;
    @NonNull
    public final AppCompatButton button3;
    @NonNull
    public final AppCompatButton button4;
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;

    /**
     * Never assigned in this class, so it stays null until a subclass or code in this package sets
     * it.
     */
    protected OrderResponseList.WaitOperateOrderInfosBean operateOrderInfo;

    /**
     * The base class is set up before the fields are assigned; the four buttons and the five
     * labels each share a type, so the argument order alone keeps them apart.
     */
    protected OrderOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull AppCompatButton button1,
            @NonNull AppCompatButton button2,
            @NonNull AppCompatButton button3,
            @NonNull AppCompatButton button4,
            @NonNull CardView card,
            @NonNull LinearLayout buttonLayout,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3,
            @NonNull TextView label4,
            @NonNull TextView label5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.card = card;
        this.buttonLayout = buttonLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }
}
