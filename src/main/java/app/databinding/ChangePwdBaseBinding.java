/*
 * Declares the views and bean slot shared by the password-change form binding. The two public
 * buttons are set once in the constructor, and the protected request bean is left for subclasses
 * to assign through setBean.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ChangePwdReqBean;

public abstract class ChangePwdBaseBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final Button btnCancel;
    protected ChangePwdReqBean mBean;
    
    protected ChangePwdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, Button btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }
    
    public abstract void setBean(ChangePwdReqBean bean);
}
