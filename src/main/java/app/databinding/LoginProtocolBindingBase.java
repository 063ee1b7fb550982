/*
 * Holds the views of a login and protocol screen as nineteen public final references, passed in
 * once by a subclass, plus two bound variables. The variables live in protected fields that this
 * class never reads or writes. A subclass fills them through the abstract setters it must
 * implement. The constructor sets only the views, so both variables start null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean;

public abstract class LoginProtocolBindingBase extends ViewDataBinding  {

    /**
     * This field is protected so a subclass can store the value and read it in its binding pass.
     */
    protected PostInsideProtocolBean.DataBean protocolData;
    protected LoginUser loginUser;
    public final RelativeLayout relativeLayout;
    public final LinearLayout footerLayout;
    public final ImageView backImage;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final LinearLayout secondLinearLayout;
    public final TextView hintView;
    public final ImageView fourthImageView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final AppCompatCheckBox agreeCheckBox;
    public final Button loginButton;
    public final Button registerButton;
    public final RelativeLayout secondRelativeLayout;
    public final ImageView fifthImageView;
    public final ScrollView scrollView;
    public final Button submitButton;
    public final TextView fifthTextView;

    protected LoginProtocolBindingBase(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout relativeLayout
        , LinearLayout footerLayout
        , ImageView backImage
        , ImageView secondImageView
        , ImageView thirdImageView
        , LinearLayout secondLinearLayout
        , TextView hintView
        , ImageView fourthImageView
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
        , AppCompatCheckBox agreeCheckBox
        , Button loginButton
        , Button registerButton
        , RelativeLayout secondRelativeLayout
        , ImageView fifthImageView
        , ScrollView scrollView
        , Button submitButton
        , TextView fifthTextView
    ) {
        // Views are assigned in parameter order. Several ImageView, TextView and Button parameters
        // share a type, so an order mismatch in a subclass compiles and wires the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.footerLayout = footerLayout;
        this.backImage = backImage;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.secondLinearLayout = secondLinearLayout;
        this.hintView = hintView;
        this.fourthImageView = fourthImageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.agreeCheckBox = agreeCheckBox;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.secondRelativeLayout = secondRelativeLayout;
        this.fifthImageView = fifthImageView;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.fifthTextView = fifthTextView;
    }

    /**
     * This is abstract, so each concrete binding decides how storing a new value leads to a
     * rebind; how null is handled is also left to that implementation.
     */
    public abstract void setProtocolData(PostInsideProtocolBean.DataBean ProtocolData) ;

    /**
     * Same contract as setProtocolData, for the LoginUser variable.
     */
    public abstract void setLoginUser(LoginUser LoginUser) ;

}
