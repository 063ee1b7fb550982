/*
 * Abstract data-binding base for a form with a linear container, three MaterialEditText inputs and
 * a submit button, plus a protected DanZhengDelReqBean slot. A subclass supplies the views through
 * the constructor and implements setBean.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.DanZhengDelReqBean;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class DanZhengDelBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final MaterialEditText numberInput;

  public final MaterialEditText nameInput;

  public final MaterialEditText codeInput;

  public final Button submitButton;

  protected DanZhengDelReqBean bean;

  protected DanZhengDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MaterialEditText numberInput, MaterialEditText nameInput,
      MaterialEditText codeInput, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.numberInput = numberInput;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.submitButton = submitButton;
  }

  /**
   * The implementing subclass decides how the bean's values reach the three inputs.
   */
  public abstract void setBean(DanZhengDelReqBean bean);
}
