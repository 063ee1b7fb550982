/*
 * Abstract base storing six TextViews passed by a subclass in public final fields, forwarding the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding3 extends ViewDataBinding {
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;

    /**
     * All six parameters are TextViews, so swapped arguments compile but fill the wrong fields.
     */
    protected TextGridBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text1, TextView text2, TextView text3, TextView text4, TextView text5,
        TextView text6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

}
