/*
 * Abstract holder for an order renewal item. It exposes thirteen public view references: three
 * buttons, a title, a card, two icons, an item layout, top and bottom layouts, and name, date and
 * status text views. It also holds two binding variables, a WaitContinueDTO and a LoginUser, which
 * a concrete subclass sets and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OrderRenewalSearchResponse;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;

public abstract class OrderRenewalBinding extends ViewDataBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  public final TextView titleView;

  public final CardView cardView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout itemLayout;

  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final TextView nameView;

  public final TextView dateView;

  public final TextView statusView;

  /**
   * Protected so the concrete binding can store it and read it during its binding pass.
   */
  protected OrderRenewalSearchResponse.WaitContinueDTO waitContinue;

  protected LoginUser loginUser;

  /**
   * Each view argument is stored exactly as passed; the subclass decides which mapped slot feeds
   * which parameter.
   */
  protected OrderRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
      TextView titleView, CardView cardView, ImageView leftIcon, ImageView rightIcon,
      LinearLayout itemLayout, RelativeLayout topLayout, RelativeLayout bottomLayout,
      TextView nameView, TextView dateView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleView = titleView;
    this.cardView = cardView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.itemLayout = itemLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.nameView = nameView;
    this.dateView = dateView;
    this.statusView = statusView;
  }

  /**
   * Each concrete subclass must supply how a LoginUser is stored and bound.
   */
  public abstract void setLoginUser(LoginUser loginUser);
}
