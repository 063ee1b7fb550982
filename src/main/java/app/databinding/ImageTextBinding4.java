/*
 * Holds an icon and three text views (title, subtitle and footer) as public final fields set once
 * through the constructor; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView footerView;

    /**
     * The parameter order is icon, title, subtitle, footer, which differs from the field order;
     * subclasses must pass views in this order.
     */
    protected ImageTextBinding4(Object bindingComponent, View view, int bindingFields, ImageView iconView, TextView titleView, TextView subtitleView, TextView footerView) {
        super(bindingComponent, view, bindingFields);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }


}
