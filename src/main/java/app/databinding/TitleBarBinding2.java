package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a title bar with one text view. The titleView parameter is exposed as stateText.
 */
public abstract class TitleBarBinding2 extends ViewDataBinding {

    protected TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
                               , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateText = titleView;
    }

    public final TextView stateText;
}
