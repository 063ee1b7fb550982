/*
 * Holds the views of a detail layout, five text views and a divider. A concrete binding passes
 * them up and they are exposed as public final fields; there is no logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding2 extends ViewDataBinding {

    /**
     * Parameters land under different field names: name becomes nameText, phone phoneText, address
     * addressText, tvDate dateText and state statusText.
     */
    protected DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
                             , TextView name
                             , TextView phone
                             , TextView address
                             , TextView tvDate
                             , TextView state
                             , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = name;
        this.phoneText = phone;
        this.addressText = address;
        this.dateText = tvDate;
        this.statusText = state;
        this.divider = divider;
    }

    public final TextView nameText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView dateText;
    public final TextView statusText;
    public final View divider;
}
