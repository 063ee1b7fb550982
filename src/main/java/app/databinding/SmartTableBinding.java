/*
 * Base binding exposing one SmartTable view as a public final field, set in the constructor after
 * the component, root and field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;

public abstract class SmartTableBinding extends ViewDataBinding {

    protected SmartTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             SmartTable tableInput) {
        super(_bindingComponent, _root, _localFieldCount);
        table = tableInput;
    }

    public final SmartTable table;
}
