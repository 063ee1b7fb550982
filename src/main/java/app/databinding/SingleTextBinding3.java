/*
 * Wraps a layout whose only referenced view is one TextView, exposed as the final field text and
 * supplied by a concrete subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView text;

    protected SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
