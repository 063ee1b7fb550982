/*
 * Base binding exposing two TextViews and a divider View as public final fields, each stored in
 * the constructor from the argument at the same position after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    protected TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView firstTextInput, TextView secondTextInput, View dividerViewInput) {
        super(_bindingComponent, _root, _localFieldCount);
        firstText = firstTextInput;
        secondText = secondTextInput;
        dividerView = dividerViewInput;
    }

    public final TextView firstText;
    public final TextView secondText;
    public final View dividerView;

}
