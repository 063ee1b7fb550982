/*
 * Holds three buttons, a card view and four text views of one layout, plus two bound values: a
 * user and an order enquiry record. A subclass passes the views to the protected constructor,
 * which stores them in final fields. Only the user has an abstract setter here; the enquiry field
 * is protected and this class offers no way to set it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderSearchResponse;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;

public abstract class OrderDetailBinding3 extends ViewDataBinding {
    public final AppCompatButton insureButton;
    public final AppCompatButton claimsButton;
    public final AppCompatButton syncButton;
    public final TextView nameText;
    public final CardView detailButton;
    public final TextView riskStatusText;
    public final TextView disturbText;
    public final TextView policyText;
    protected LoginUser user;
    /**
     * Readable by subclasses; nothing in this class assigns it, so it stays null unless a subclass
     * sets it.
     */
    protected OrderSearchResponse.OrderInfoBean.RspOrderEnquiriesBean orderEnquiry;

    protected OrderDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton insureButton, AppCompatButton claimsButton
            , AppCompatButton syncButton, TextView nameText, CardView detailButton
            , TextView riskStatusText, TextView disturbText, TextView policyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insureButton = insureButton;
        this.claimsButton = claimsButton;
        this.syncButton = syncButton;
        this.nameText = nameText;
        this.detailButton = detailButton;
        this.riskStatusText = riskStatusText;
        this.disturbText = disturbText;
        this.policyText = policyText;
    }

    public abstract void setUser(LoginUser user);

}
