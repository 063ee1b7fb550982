/*
 * Exposes three TextViews of a layout as the public final fields firstText, secondText and
 * thirdText, assigned in parameter order by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;
    protected ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView textView7, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = textView;
        this.secondText = textView7;
        this.thirdText = textView9;
    }

}
