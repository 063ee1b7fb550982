/*
 * Holds final references to the views of a bank-card binding form, among them two spinners, the
 * card, name, phone and code inputs, a send-code text and submit and cancel buttons, so callers
 * reach them without view lookups. The constructor takes each view already resolved, passes the
 * binding component, root and local field count up to ViewDataBinding, then stores the views. The
 * click handler and card bean are only declared here, and their abstract setters leave it to a
 * subclass to hold and bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.bankcard.BindBankCarActivity;
import cn.cynovan.icom.insurance.network.bean.RequestBindingBankCardBean;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class BindBankCardBinding2 extends ViewDataBinding {
  public final TextView tipText;

  public final MaterialSpinner bankSpinner;

  public final MaterialEditText cardNumberInput;

  public final MaterialEditText nameInput;

  public final MaterialSpinner bankTypeSpinner;

  public final MaterialEditText phoneInput;

  public final MaterialEditText codeInput;

  public final TextView sendCodeText;

  public final AppCompatImageButton closeButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView logoImage;

  public final ImageView iconImage;

  public final LinearLayout container;

  public final Button submitButton;

  public final Button cancelButton;

  protected BindBankCarActivity.ClickHandler mListener;

  protected RequestBindingBankCardBean mBankCard;

  /**
   * Views are stored exactly in parameter order, so a subclass must pass them to match; swapping
   * two of one type, such as the two spinners or two of the inputs, still compiles but stores each
   * view in the other's field.
   */
  protected BindBankCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText, MaterialSpinner bankSpinner, MaterialEditText cardNumberInput,
      MaterialEditText nameInput, MaterialSpinner bankTypeSpinner, MaterialEditText phoneInput,
      MaterialEditText codeInput, TextView sendCodeText, AppCompatImageButton closeButton,
      TextView titleText, TextView subtitleText, ImageView logoImage, ImageView iconImage,
      LinearLayout container, Button submitButton, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
    this.bankSpinner = bankSpinner;
    this.cardNumberInput = cardNumberInput;
    this.nameInput = nameInput;
    this.bankTypeSpinner = bankTypeSpinner;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.sendCodeText = sendCodeText;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.container = container;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setListener(BindBankCarActivity.ClickHandler listener);

  public abstract void setBankCard(RequestBindingBankCardBean bankCard);
}
