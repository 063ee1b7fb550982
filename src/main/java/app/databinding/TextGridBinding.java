package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout of ten text views, all final and set once.
 */
public abstract class TextGridBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView typeText;

    public final TextView remarkText;

    public final TextView addressText;

    public final TextView phoneText;

    public final TextView emailText;

    /**
     * Ten arguments of the same type: the compiler cannot catch a swapped pair, so the order must
     * match the subclass call.
     */
    protected TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleText, TextView subtitleText, TextView amountText,
                              TextView dateText, TextView statusText, TextView typeText,
                              TextView remarkText, TextView addressText, TextView phoneText,
                              TextView emailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.remarkText = remarkText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
    }

}
