/*
 * Holds the title text view of a layout and a result object bound to it; a subclass supplies that
 * object through the abstract setResult.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.CerTestCommitReaponse;

public abstract class CerTestResultBinding extends ViewDataBinding {
    public final TextView titleText;
    protected CerTestCommitReaponse.ResultBean result;

    protected CerTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setResult(CerTestCommitReaponse.ResultBean result);

}
