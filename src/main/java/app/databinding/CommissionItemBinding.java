/*
 * Holds the one CommissionItemView of a data-bound layout as a public final field, set by the
 * constructor after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.CommissionItemView;

/**
 * <b>佣金Item文件</b>
 */
public abstract class CommissionItemBinding extends ViewDataBinding {

  public final CommissionItemView commissionItem;

  protected CommissionItemBinding(Object object, View root, int offset,
      CommissionItemView commissionItem) {
    super(object, root, offset);
    this.commissionItem = commissionItem;
  }
}
