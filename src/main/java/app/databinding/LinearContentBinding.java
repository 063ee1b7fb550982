/*
 * Exposes a single linear layout of an inflated view as a final field, set once by the
 * constructor, with no variables or bound expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContentBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    protected LinearContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
}
