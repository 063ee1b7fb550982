/*
 * Exposes the table view of a layout as a final public field, set once in the constructor, with no
 * binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;

public abstract class TableBaseBinding extends ViewDataBinding {
    public final SmartTable table;
    
    protected TableBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartTable table) {
        super(_bindingComponent, _root, _localFieldCount);
        this.table = table;
    }
}
