/*
 * Base binding for a two-option radio choice. It exposes both radio buttons, their RadioGroup and
 * a divider as public final fields, set once in the constructor by argument position, so
 * rightInput ends up in firstOption and wrongInput in secondOption.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioChoiceBinding extends ViewDataBinding {

    /**
     * firstOption and secondOption share a type, so swapping their arguments compiles but reverses the choices.
     */
    protected RadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RadioButton rightInput, RadioButton wrongInput, RadioGroup optionGroupInput, View dividerViewInput) {
        super(_bindingComponent, _root, _localFieldCount);
        firstOption = rightInput;
        secondOption = wrongInput;
        optionGroup = optionGroupInput;
        dividerView = dividerViewInput;
    }

    public final RadioButton firstOption;
    public final RadioButton secondOption;
    public final RadioGroup optionGroup;
    public final View dividerView;

}
