/*
 * Abstract binding exposing a LinearLayout and two TextViews, and keeping a protected
 * TrainExamAnswers variable for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;

public abstract class TrainExamAnswerBinding extends ViewDataBinding {

  public final LinearLayout container;
  public final TextView answerText;
  public final TextView titleText;
  /**
   * No setter is declared here, so only subclasses can assign this nested response type.
   */
  protected TrainExamInfoResponseBean.Data.TrainExamAnswers trainExamAnswers;

  protected TrainExamAnswerBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout container, TextView titleText, TextView answerText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.answerText = answerText;
  }
}
