/*
 * Holds final references to an input row's views: an edit field, an icon, label and hint texts,
 * and two dividers. It has no bound variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView hintText;
    public final View bottomDivider;
    public final View topDivider;

    /**
     * Each view is assigned once here, and the local field count goes to the base class unchanged.
     */
    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText inputEdit, ImageView iconImage, TextView labelText,
                              TextView hintText, View bottomDivider, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.hintText = hintText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }
}
