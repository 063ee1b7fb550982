/*
 * Abstract binding base for a panel with one icon and five text views: a title and four numbered
 * lines. It declares no variables. The constructor passes the root and the observable count to
 * ViewDataBinding and stores each view in a public final field, so callers can fill the views in
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    protected InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView titleText, TextView textFirst, TextView textSecond
        , TextView textThird, TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
}
