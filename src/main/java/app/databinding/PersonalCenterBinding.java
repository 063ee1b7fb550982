/*
 * Exposes the views of a personal-center screen as final fields: a header and a banner, a scroll
 * view, several row layouts, image and text views for name, level, phone and email, and many
 * SettingPersonalItemView entries plus one SettingPersonalItemV2View. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and then stores every view it
 * is given. Four protected values are declared for a subclass to bind, the user, nickname, image
 * URL and controller, but only the user and the controller have abstract setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.main.controller.PersonalController;
import cn.cynovan.icom.insurance.widget.ObservableScrollView;
import cn.cynovan.icom.insurance.widget.SettingPersonalItemV2View;
import cn.cynovan.icom.insurance.widget.SettingPersonalItemView;

public abstract class PersonalCenterBinding extends ViewDataBinding {
  public final SettingPersonalItemView itemAccount;

  public final SettingPersonalItemView itemPhone;

  public final RelativeLayout headerLayout;

  public final ImageView avatarImage;

  public final ImageView badgeImage;

  public final ImageView arrowImage;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final SettingPersonalItemView itemRealName;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final SettingPersonalItemView itemBankCard;

  public final LinearLayout rowFive;

  public final ImageView vipImage;

  public final SettingPersonalItemView itemSettings;

  public final SettingPersonalItemView itemAbout;

  public final SettingPersonalItemView itemHelp;

  public final SettingPersonalItemV2View itemV2;

  public final SettingPersonalItemView itemLogout;

  public final SettingPersonalItemView itemNickname;

  public final LinearLayout rowSix;

  public final SettingPersonalItemView itemUpdate;

  public final SettingPersonalItemView messageItem;

  public final SettingPersonalItemView itemShare;

  public final SettingPersonalItemView itemCache;

  public final SettingPersonalItemView itemVersion;

  public final ImageView qrImage;

  public final TextView nameText;

  public final ImageView levelImage;

  public final TextView levelText;

  public final SettingPersonalItemView itemCompany;

  public final RelativeLayout bannerLayout;

  public final SettingPersonalItemView itemCard;

  public final ObservableScrollView scrollView;

  public final TextView phoneText;

  public final TextView emailText;

  /**
   * No code in this class reads or writes it; setUser, declared below, is left to a subclass.
   */
  protected LoginUser mUser;

  /**
   * Has no setter declared in this class, so any value must come from a subclass or from code in
   * this package writing the protected field directly.
   */
  protected String mNickname;

  /**
   * Avatar address read by the subclass when it binds; no setter is declared for it either.
   */
  protected String mImageUrl;

  /**
   * setController below is abstract, so how this is stored and used depends on the subclass.
   */
  protected PersonalController mController;

  /**
   * Takes thirty-six views; many of the SettingPersonalItemView and LinearLayout parameters share
   * types, so an argument placed out of order still compiles and lands in the wrong field.
   */
  protected PersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingPersonalItemView itemAccount, SettingPersonalItemView itemPhone,
      RelativeLayout headerLayout, ImageView avatarImage, ImageView badgeImage, ImageView arrowImage,
      LinearLayout rowOne, LinearLayout rowTwo, SettingPersonalItemView itemRealName,
      LinearLayout rowThree, LinearLayout rowFour, SettingPersonalItemView itemBankCard,
      LinearLayout rowFive, ImageView vipImage, SettingPersonalItemView itemSettings,
      SettingPersonalItemView itemAbout, SettingPersonalItemView itemHelp,
      SettingPersonalItemV2View itemV2, SettingPersonalItemView itemLogout,
      SettingPersonalItemView itemNickname, LinearLayout rowSix,
      SettingPersonalItemView itemUpdate, SettingPersonalItemView messageItem,
      SettingPersonalItemView itemShare, SettingPersonalItemView itemCache,
      SettingPersonalItemView itemVersion, ImageView qrImage, TextView nameText,
      ImageView levelImage, TextView levelText, SettingPersonalItemView itemCompany,
      RelativeLayout bannerLayout, SettingPersonalItemView itemCard, ObservableScrollView scrollView,
      TextView phoneText, TextView emailText) {
    // The super call must come first; ViewDataBinding records the root and how many local
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAccount = itemAccount;
    this.itemPhone = itemPhone;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.itemRealName = itemRealName;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.itemBankCard = itemBankCard;
    this.rowFive = rowFive;
    this.vipImage = vipImage;
    this.itemSettings = itemSettings;
    this.itemAbout = itemAbout;
    this.itemHelp = itemHelp;
    this.itemV2 = itemV2;
    this.itemLogout = itemLogout;
    this.itemNickname = itemNickname;
    this.rowSix = rowSix;
    this.itemUpdate = itemUpdate;
    this.messageItem = messageItem;
    this.itemShare = itemShare;
    this.itemCache = itemCache;
    this.itemVersion = itemVersion;
    this.qrImage = qrImage;
    this.nameText = nameText;
    this.levelImage = levelImage;
    this.levelText = levelText;
    this.itemCompany = itemCompany;
    this.bannerLayout = bannerLayout;
    this.itemCard = itemCard;
    this.scrollView = scrollView;
    this.phoneText = phoneText;
    this.emailText = emailText;
  }

  /**
   * Abstract, so whether the user reaches mUser or the views is decided by the subclass.
   */
  public abstract void setUser(LoginUser user);

  /**
   * Abstract as well; no code here links the controller to any view.
   */
  public abstract void setController(PersonalController controller);
}
