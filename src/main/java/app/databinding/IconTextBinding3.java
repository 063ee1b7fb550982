/*
 * Holds a left icon, a text label and a right icon for a simple row; a subclass passes them in and
 * no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {
    public final ImageView leftIcon;
    public final TextView labelText;
    /**
     * rightIcon is an ImageView despite its text-style name.
     */
    public final ImageView rightIcon;

    /**
     * Callers pass the left icon, then the label, then the right icon. The two ImageViews are told
     * apart only by position.
     */
    protected IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft2, TextView tvText2, ImageView tvTextRight2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = imageLeft2;
        this.labelText = tvText2;
        this.rightIcon = tvTextRight2;
    }
}
