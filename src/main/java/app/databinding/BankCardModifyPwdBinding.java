/*
 * Holds typed references to the views of a password-change screen: three edit fields, three
 * buttons and three text views, plus a click-handler presenter slot. Callers reach the views
 * through these fields without looking them up. A concrete subclass passes the already-inflated
 * views into the constructor and implements setPresenter to store and bind the handler.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BankCardModifyPwdBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatEditText oldPwdEdit;
    public final android.widget.Button nextButton;
    public final android.widget.Button sendCodeButton;
    public final androidx.appcompat.widget.AppCompatEditText newPwdEdit;
    public final android.widget.Button confirmButton;
    public final android.widget.TextView tipText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView timerText;
    public final androidx.appcompat.widget.AppCompatEditText confirmPwdEdit;
    /**
     * Stays null until setPresenter runs on the concrete subclass; this abstract type never writes
     * it.
     */
    protected cn.cynovan.icom.insurance.bankcard.BankCardModifyPwdActivity.ClickHandler mPresenter;

    protected BankCardModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatEditText oldPwdEdit, android.widget.Button nextButton,
        android.widget.Button sendCodeButton, androidx.appcompat.widget.AppCompatEditText newPwdEdit,
        android.widget.Button confirmButton, android.widget.TextView tipText,
        android.widget.TextView titleText, android.widget.TextView timerText,
        androidx.appcompat.widget.AppCompatEditText confirmPwdEdit) {
        // _localFieldCount tells the base class how many observable objects it must track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPwdEdit = oldPwdEdit;
        this.nextButton = nextButton;
        this.sendCodeButton = sendCodeButton;
        this.newPwdEdit = newPwdEdit;
        this.confirmButton = confirmButton;
        this.tipText = tipText;
        this.titleText = titleText;
        this.timerText = timerText;
        this.confirmPwdEdit = confirmPwdEdit;
    }
    public abstract void setPresenter(cn.cynovan.icom.insurance.bankcard.BankCardModifyPwdActivity.ClickHandler Presenter);

}
