/*
 * Abstract base binding that holds public final references to the views of an editable form. These
 * are an EditText, a constraint Group, two image views and five text views. It declares no data
 * variables. The constructor passes the binding component, root and local field count up to
 * ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding2 extends ViewDataBinding {

    public final EditText inputText;
    public final Group contentGroup;
    public final ImageView iconView;
    public final ImageView closeIcon;
    public final TextView labelView;
    public final TextView hintView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView remarkView;

    /**
     * The views arrive in parameter order from a subclass and are stored unchanged in final
     * fields.
     */
    protected EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, EditText inputText, Group contentGroup, ImageView iconView, ImageView closeIcon, TextView labelView, TextView hintView, TextView dateView, TextView timeView, TextView remarkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.contentGroup = contentGroup;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.labelView = labelView;
        this.hintView = hintView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.remarkView = remarkView;
    }

}
