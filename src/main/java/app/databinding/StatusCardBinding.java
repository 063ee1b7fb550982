/*
 * Declares the views of a status card layout as public final fields assigned once by the protected
 * constructor: an ImageView, three TextViews and a divider View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusCardBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final TextView value;

    public final View divider;
    /**
     * Fields follow parameter position: the first TextView goes to title, the second to subtitle
     * and the third to value.
     */
    protected StatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView, TextView textView12, TextView textView13, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView12;
        this.value = textView13;
        this.divider = view;
    }
}
