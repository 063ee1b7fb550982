package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a row of three text views; it carries no variables, so callers set text directly on
 * the views.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView subtitleText, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
