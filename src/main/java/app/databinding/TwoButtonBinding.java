/*
 * Exposes two AppCompatButtons of a layout as the public final fields firstButton and
 * secondButton, set in parameter order by the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;
    protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton appCompatButton, AppCompatButton appCompatButton5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton5;
    }
}
