/*
 * Abstract base binding for a status list item. It exposes a constraint Group, four image views
 * and five text views as public final fields, and it declares no data variables. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBinding extends ViewDataBinding {

    public final Group contentGroup;
    public final ImageView iconView;
    public final ImageView statusIcon;
    public final ImageView arrowIcon;
    public final ImageView closeIcon;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView amountView;
    public final TextView statusView;
    public final TextView remarkView;

    /**
     * The views are stored in parameter order. The Group field lets callers show or hide the views
     * it references in a single call.
     */
    protected ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, Group contentGroup, ImageView iconView, ImageView statusIcon, ImageView arrowIcon, ImageView closeIcon, TextView titleView, TextView dateView, TextView amountView, TextView statusView, TextView remarkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.dateView = dateView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.remarkView = remarkView;
    }

}
