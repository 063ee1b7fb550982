/*
 * Abstract base that keeps one TextView, supplied by a subclass, in a public final field and
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding5 extends ViewDataBinding {
    public final TextView text;

    protected SingleTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

}
