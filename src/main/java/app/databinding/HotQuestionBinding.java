/*
 * Abstract data-binding base holding a linear container and a content text view, plus a protected
 * HotQuestionRespBean.Data slot. This class declares no setter for that slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.HotQuestionRespBean;

public abstract class HotQuestionBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView contentView;

  protected HotQuestionRespBean.Data data;

  protected HotQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentView = contentView;
  }
}
