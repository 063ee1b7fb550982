/*
 * Binds a LoginController to the login screen by attaching the controller's clickListener to six
 * buttons and the mobile layout. setController and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings consumes those bits once under the lock. The login request
 * bean is stored by its setter but feeds no view here, and a whole-object change reported for it
 * only marks bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.account.OutLoginRequestBean;
import cn.cynovan.icom.insurance.ui.log_reg.LoginActivityV2;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class LoginActivityV2Binding extends LoginActivityV2BaseBinding {
  /**
   * Gives slots 8 to 15 to views located by id: the logo, the password and SMS layouts, the four
   * edit fields and the agreement check box.
   */
  private static final SparseIntArray sparseIdMap = new SparseIntArray();

  /**
   * Bits: 1 means the login request changed, 2 the controller was set and 4 a full refresh.
   * Starting at -1 makes hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sparseIdMap.put(2131231682, 8);
    sparseIdMap.put(2131231829, 9);
    sparseIdMap.put(2131231864, 10);
    sparseIdMap.put(2131231861, 11);
    sparseIdMap.put(2131231828, 12);
    sparseIdMap.put(2131231859, 13);
    sparseIdMap.put(2131231865, 14);
    sparseIdMap.put(2131231069, 15);
  }

  public LoginActivityV2Binding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, sparseIdMap));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 goes to the request handler, and any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return onLoginRequestChange((OutLoginRequestBean) object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public void setLoginRequest(OutLoginRequestBean loginRequest) {
    this.loginRequest = loginRequest;
  }

  @Override
  public void setController(LoginActivityV2.LoginController controller) {
    this.controller = controller;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }


  /**
   * Sets bit 4, which mask 6 in executeBindings covers, so the next pass reattaches every
   * listener.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setController((LoginActivityV2.LoginController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    long flags;
    ThrottledClickListener throttledClickListener;
    synchronized (this) {
      // Flags are read and zeroed together under the lock, so bits set by a concurrent setter
      // survive for the next pass.
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LoginActivityV2.LoginController loginController = this.controller;
    // Mask 6 is bits 2 and 4, so only a new controller or a full refresh reattaches listeners.
    // With a null controller, every listener is set to null.
    if ((flags & 6) != 0) {
      if (loginController != null) {
        throttledClickListener = loginController.clickListener;
      } else {
        throttledClickListener = null;
      }
    } else {
      throttledClickListener = null;
    }
    if ((flags & 6) != 0) {
      this.btnLogin.setOnClickListener(throttledClickListener);
      this.btnRegister.setOnClickListener(throttledClickListener);
      this.mobileLayout.setOnClickListener(throttledClickListener);
      this.forgotPasswordButton.setOnClickListener(throttledClickListener);
      this.getCodeButton.setOnClickListener(throttledClickListener);
      this.loginModeButton.setOnClickListener(throttledClickListener);
      this.registerModeButton.setOnClickListener(throttledClickListener);
    }
  }

  private LoginActivityV2Binding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots 0 to 7 are the tagged root, buttons and mobile layout. Each slot is cast into the
    // position the base constructor declares for it.
    super(component, root, 1, (Button) bindings[2], (Button) bindings[5], (AppCompatCheckBox) bindings[15], (RelativeLayout) bindings[0], (ImageView) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (Button) bindings[1], (AppCompatEditText) bindings[13], (Button) bindings[4], (AppCompatEditText) bindings[11], (Button) bindings[3], (Button) bindings[6], (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[14]);
    // Removes the tags mapBindings used to find the bound views, leaving the root tag that
    // setRootTag sets.
    this.btnLogin.setTag((Object) null);
    this.btnRegister.setTag((Object) null);
    this.rootLayout.setTag((Object) null);
    this.mobileLayout.setTag((Object) null);
    this.forgotPasswordButton.setTag((Object) null);
    this.getCodeButton.setTag((Object) null);
    this.loginModeButton.setTag((Object) null);
    this.registerModeButton.setTag((Object) null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings attaches the listeners.
    invalidateAll();
  }

  private boolean onLoginRequestChange(OutLoginRequestBean loginRequestBean, int fieldId) {
    // Only a whole-object change (field id 0) sets bit 1. Property-level ids return false and
    // trigger no rebind.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    return true;
  }
}
