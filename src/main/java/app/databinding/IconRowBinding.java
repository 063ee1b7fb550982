/*
 * Holds final references to an icon, a row LinearLayout and a label from one layout, supplied by a
 * concrete subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout rowLayout;
    public final TextView labelView;

    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout rowLayout
        , TextView labelView
    ) {
        // All three fields are final, so the views must be passed in at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.labelView = labelView;
    }

}
