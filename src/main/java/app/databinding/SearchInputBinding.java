/*
 * Holds fixed references to the EditText and TextView of a search input layout, supplied once by a
 * subclass through the constructor; no bound variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
    
    protected SearchInputBinding(Object bindingComponent, View root, int localFieldCount,
            EditText inputEdit, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.labelText = labelText;
    }

    public final EditText inputEdit;
    public final TextView labelText;
}
