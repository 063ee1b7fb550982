package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Base binding for the question form: an input, an icon button and the layout around them; it has
 * no variables.
 */
public abstract class FormFieldBinding extends ViewDataBinding {
    public final MaterialEditText inputEdit;
    public final ImageView iconImage;
    public final RelativeLayout containerLayout;

    /**
     * The three views are stored as given in final fields, and the local field count goes
     * unchanged to the base.
     */
    protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialEditText inputEdit, ImageView iconImage, RelativeLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
    }
}
