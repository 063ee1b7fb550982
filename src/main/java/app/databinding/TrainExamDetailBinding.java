/*
 * Declares the views of an exam detail layout as final fields: a recycler view, a NestedScrollView
 * and two text views. It also declares two bindable values, examName and data, in protected
 * fields. Subclasses implement the two abstract setters, which are the only means this type offers
 * for supplying those values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class TrainExamDetailBinding extends androidx.databinding.ViewDataBinding {
  public final XRecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TextView titleText;

  public final TextView subtitleText;

  protected String examName;

  protected TrainExamInfoResponseBean.Data data;

  protected TrainExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView recyclerView, NestedScrollView scrollView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setExamName(String examName);

  public abstract void setData(TrainExamInfoResponseBean.Data data);
}
