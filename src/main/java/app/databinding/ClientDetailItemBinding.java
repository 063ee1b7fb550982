/*
 * Abstract binding base that keeps the layout's single ClientDetailItem widget in a public final
 * field; subclasses pass in the inflated root and their count of observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.ClientDetailItem;

public abstract class ClientDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final ClientDetailItem detail;
    protected ClientDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClientDetailItem detail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
    }
}
