/*
 * Abstract base holding two TextViews and a plain View named divider that a subclass resolves and
 * passes in; the constructor forwards the rest to ViewDataBinding and stores the views as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
    public final TextView text1;
    public final TextView totalAmount;
    public final View divider;

    protected TwoTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text1, TextView totalAmount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.totalAmount = totalAmount;
        this.divider = divider;
    }

}
