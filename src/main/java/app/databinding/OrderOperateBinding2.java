/*
 * Base binding for an order card: a check box, three buttons and five text fields inside a
 * CardView. It carries two variables, the order info and a request object. Subclasses must
 * implement setRequest, while orderInfo is only declared here, with no abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;
import cn.cynovan.icom.insurance.network.bean.OrderResponseList;
import cn.cynovan.icom.insurance.widget.RoundCheckBox;

public abstract class OrderOperateBinding2 extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final CardView cardView;
    public final RoundCheckBox checkBox;
    public final TextView fieldFive;
    public final TextView fieldFour;
    public final TextView fieldOne;
    public final TextView fieldThree;
    public final TextView fieldTwo;
    /**
     * Protected so a subclass's executeBindings can read it.
     */
    protected OrderResponseList.WaitOperateOrderInfosBean orderInfo;
    public final AppCompatButton primaryButton;
    protected ForOpeRequestBean request;
    public final AppCompatButton secondaryButton;

    /**
     * The parameter order differs from the field order; subclasses must pass the action, primary,
     * check box, card and secondary views, then fields five, four, one, three and two.
     */
    protected OrderOperateBinding2(Object bindingComponent, View view, int bindingFields, AppCompatButton actionButton, AppCompatButton primaryButton, RoundCheckBox checkBox, CardView cardView, AppCompatButton secondaryButton, TextView fieldFive, TextView fieldFour, TextView fieldOne, TextView fieldThree, TextView fieldTwo) {
        super(bindingComponent, view, bindingFields);
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.checkBox = checkBox;
        this.cardView = cardView;
        this.secondaryButton = secondaryButton;
        this.fieldFive = fieldFive;
        this.fieldFour = fieldFour;
        this.fieldOne = fieldOne;
        this.fieldThree = fieldThree;
        this.fieldTwo = fieldTwo;
    }

    public abstract void setRequest(ForOpeRequestBean newValue);

}
