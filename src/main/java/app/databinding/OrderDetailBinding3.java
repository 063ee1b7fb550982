package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderSearchResponse;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;

/**
 * Binding for an order detail card with three action buttons. The user and the order enquiry are
 * kept separately.
 */
public abstract class OrderDetailBinding3 extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;
    public final TextView statusText;
    public final CardView summaryCard;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView policyText;
    /**
     * The logged-in user can affect which buttons or text are shown. Replacing the user only takes
     * effect on rebind.
     */
    protected LoginUser user;
    /**
     * Only a protected field is declared for the order enquiry here. No abstract setter is
     * declared for it in this type.
     */
    protected OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean orderEnquiry;

    protected OrderDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton primaryButton, AppCompatButton secondaryButton
            , AppCompatButton tertiaryButton, TextView statusText, CardView summaryCard
            , TextView amountText, TextView dateText, TextView policyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.statusText = statusText;
        this.summaryCard = summaryCard;
        this.amountText = amountText;
        this.dateText = dateText;
        this.policyText = policyText;
    }

    /**
     * Replacing the user needs a rebind before the views reflect it.
     */
    public abstract void setUser(LoginUser user);

}
