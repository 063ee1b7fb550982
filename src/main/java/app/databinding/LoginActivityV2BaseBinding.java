/*
 * Abstract binding for a login and registration screen. It exposes the screen's buttons, edit
 * fields, agreement check box and layouts as public final fields. It also keeps two protected
 * variables, a LoginController and an OutLoginRequestBean, which subclasses assign through the
 * abstract setters. The constructor only stores the views passed to it, and binding behaviour
 * lives in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.account.OutLoginRequestBean;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;

/** 注册登录界面 */
public abstract class LoginActivityV2BaseBinding extends ViewDataBinding {

  public final Button btnLogin;
  public final Button btnRegister;
  public final AppCompatCheckBox agreementCheck;
  public final RelativeLayout rootLayout;
  public final ImageView logoImage;
  public final LinearLayout smsLayout;
  public final LinearLayout passwordLayout;
  public final LinearLayout mobileLayout;
  public final Button forgotPasswordButton;
  public final AppCompatEditText mobileEdit;
  public final Button getCodeButton;
  public final AppCompatEditText smsCodeEdit;
  public final Button loginModeButton;
  public final Button registerModeButton;
  public final AppCompatEditText passwordEdit;
  public final AppCompatEditText accountEdit;
  /**
   * Read by subclass bindings: LoginActivityV2Binding takes its clickListener from here in
   * executeBindings.
   */
  protected LoginActivityV2.LoginController controller;
  protected OutLoginRequestBean loginRequest;

  /**
   * Parameters arrive in the order the subclass pulls slots out of mapBindings, which differs from
   * the field declaration order.
   */
  protected LoginActivityV2BaseBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnLogin, Button btnRegister, AppCompatCheckBox agreementCheck,
      RelativeLayout rootLayout, ImageView logoImage, LinearLayout smsLayout,
      LinearLayout passwordLayout, LinearLayout mobileLayout, Button forgotPasswordButton,
      AppCompatEditText mobileEdit, Button getCodeButton, AppCompatEditText smsCodeEdit,
      Button loginModeButton, Button registerModeButton, AppCompatEditText passwordEdit,
      AppCompatEditText accountEdit) {
    super(bindingComponent, root, localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.agreementCheck = agreementCheck;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.smsLayout = smsLayout;
    this.passwordLayout = passwordLayout;
    this.mobileLayout = mobileLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.mobileEdit = mobileEdit;
    this.getCodeButton = getCodeButton;
    this.smsCodeEdit = smsCodeEdit;
    this.loginModeButton = loginModeButton;
    this.registerModeButton = registerModeButton;
    this.passwordEdit = passwordEdit;
    this.accountEdit = accountEdit;
  }

  /**
   * LoginActivityV2Binding stores the controller, marks bit 2 dirty and rebinds the click
   * listeners.
   */
  public abstract void setController(LoginActivityV2.LoginController controller);

  /**
   * LoginActivityV2Binding only stores the bean, without registering an observer or requesting a
   * rebind.
   */
  public abstract void setLoginRequest(OutLoginRequestBean loginRequest);
}
