/*
 * Abstract binding that holds five TextViews and one divider View from a row layout as public
 * final fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding extends ViewDataBinding {

  public final View divider;
  public final TextView stageNo;
  public final TextView refundStatus;
  public final TextView payAmount;
  public final TextView refundMoney;
  public final TextView withholdingDate;

  /**
   * Every TextView parameter shares one type, so passing them out of this exact order still
   * compiles but wires the wrong views to the fields.
   */
  protected TextFieldsBinding(Object bindingComponent, View root, int localFieldCount,
      TextView stageNo, TextView refundStatus, TextView payAmount, TextView withholdingDate,
      TextView refundMoney, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.stageNo = stageNo;
    this.refundStatus = refundStatus;
    this.payAmount = payAmount;
    this.withholdingDate = withholdingDate;
    this.refundMoney = refundMoney;
    this.divider = divider;
  }
}
