/*
 * Gives a check-box list item typed, non-null handles to its four views, a RoundCheckBox and three
 * text views, so callers reach them through fields instead of looking them up by id. The class is
 * abstract: a concrete subclass supplies the views once through the protected constructor, and the
 * final fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.RoundCheckBox;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundCheckBox checkBox;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subText;

    /**
     * The base class is set up first with the binding component, root view and observed-field
     * count; only then are the view references stored.
     */
    protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull RoundCheckBox checkBox,
            @NonNull AppCompatTextView titleText,
            @NonNull TextView valueText,
            @NonNull TextView subText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subText = subText;
    }
}
