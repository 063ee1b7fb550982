/*
 * Abstract holder for a question layout: a LinearLayout container, an ImageView and the QAInfo
 * that subclasses such as QaInputBinding bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.qa.QAInfo;

public abstract class QaDetailBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView imageView;

  /**
   * Read by the subclass's executeBindings and its text watcher; it may be null.
   */
  protected QAInfo qaInfo;

  protected QaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
  }
}
