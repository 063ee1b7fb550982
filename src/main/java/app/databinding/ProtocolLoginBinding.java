/*
 * Gives typed access to the views of a protocol screen: header and footer layouts, a scroll view,
 * title, hint and agreement texts, an agreement check box, and accept, reject, next and back
 * buttons. The constructor stores each supplied view after the ViewDataBinding super call. A
 * LoginUser and a protocol DataBean are declared as protected values whose setters are abstract,
 * so a subclass binds them to the views.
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

public abstract class ProtocolLoginBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final LinearLayout contentLayout;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final ImageView protocolImage;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final ImageView arrowIcon;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TextView agreeText;

  public final AppCompatCheckBox agreeCheckBox;

  public final Button acceptButton;

  public final Button rejectButton;

  public final RelativeLayout headerLayout;

  public final ImageView closeIcon;

  public final ScrollView scrollView;

  public final Button nextButton;

  public final Button backButton;

  /**
   * No code here assigns it; setUser is the only declared entry point and is left abstract.
   */
  protected LoginUser mUser;

  /**
   * Holds the nested DataBean of PostInsideProtocolBean, not the outer bean; setProtocol takes the
   * same type.
   */
  protected PostInsideProtocolBean.DataBean mProtocol;

  /**
   * The four Button parameters and several ImageView ones share types, so passing two of them out
   * of order compiles but stores each in the other's field.
   */
  protected ProtocolLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout contentLayout, ImageView iconLeft,
      ImageView iconRight, ImageView protocolImage, LinearLayout footerLayout, TextView titleText,
      ImageView arrowIcon, TextView subtitleText, TextView hintText, TextView agreeText,
      AppCompatCheckBox agreeCheckBox, Button acceptButton, Button rejectButton,
      RelativeLayout headerLayout, ImageView closeIcon, ScrollView scrollView, Button nextButton,
      Button backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.protocolImage = protocolImage;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.agreeText = agreeText;
    this.agreeCheckBox = agreeCheckBox;
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.headerLayout = headerLayout;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
    this.nextButton = nextButton;
    this.backButton = backButton;
  }

  public abstract void setUser(LoginUser user);

  public abstract void setProtocol(PostInsideProtocolBean.DataBean protocol);
}
