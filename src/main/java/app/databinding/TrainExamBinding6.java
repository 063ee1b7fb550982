/*
 * Exposes the views of a training-exam layout as final fields, among them header, footer and
 * action layouts, a nested scroll container, an XRecyclerView, and time, score and empty-state
 * texts. The constructor stores them after the ViewDataBinding super call. A
 * TrainExamInfoResponseBean.Data and a title string are declared for binding, and their setters
 * are abstract, so a subclass maps them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class TrainExamBinding6 extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  public final ImageView iconImage;

  public final TextView emptyText;

  public final XRecyclerView recyclerList;

  public final NestedScrollView scrollContainer;

  public final TextView timeText;

  public final TextView scoreText;

  public final LinearLayout actionLayout;

  /**
   * Null until set through a subclass; nothing in this class reads it.
   */
  protected TrainExamInfoResponseBean.Data mData;

  protected String mTitle;

  /**
   * Four LinearLayout and three TextView parameters share types, so argument order must follow
   * this list exactly.
   */
  protected TrainExamBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout headerLayout, LinearLayout footerLayout,
      ImageView iconImage, TextView emptyText, XRecyclerView recyclerList,
      NestedScrollView scrollContainer, TextView timeText, TextView scoreText,
      LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.emptyText = emptyText;
    this.recyclerList = recyclerList;
    this.scrollContainer = scrollContainer;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.actionLayout = actionLayout;
  }

  public abstract void setData(TrainExamInfoResponseBean.Data data);

  public abstract void setTitle(String title);
}
