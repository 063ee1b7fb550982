/*
 * Abstract data-binding holder with no exposed views and one bindable push-notification info bean,
 * which callers pass in through setSaveNotificationMsgInfo and subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.push.SaveNotificationMSGInfoResBean;

public abstract class SaveNotificationMsgBinding extends ViewDataBinding {
  @Bindable
  protected SaveNotificationMSGInfoResBean mSaveNotificationMsgInfo;

  protected SaveNotificationMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; storing the bean and scheduling a rebind are left to the implementing subclass.
   */
  public abstract void setSaveNotificationMsgInfo(
      @Nullable SaveNotificationMSGInfoResBean saveNotificationMsgInfo);
}
