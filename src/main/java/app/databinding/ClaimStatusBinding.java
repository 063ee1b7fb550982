/*
 * Exposes a title, a value and a subtitle view of one layout and declares no bindable variables,
 * so callers write the view contents directly. The constructor forwards its first three arguments
 * to ViewDataBinding and keeps the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ClaimStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final TextView subtitleView;

    protected ClaimStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
                                 AppCompatTextView valueView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
    }
}
