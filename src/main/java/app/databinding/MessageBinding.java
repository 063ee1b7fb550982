/*
 * Holds the one message text view of an inflated layout, stored by the protected constructor; it
 * declares no bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
    public final TextView messageText;

    protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

}
