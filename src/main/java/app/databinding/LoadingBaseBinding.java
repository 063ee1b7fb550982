/*
 * Holds the progress bar, message text and divider view of a loading layout as final public fields
 * set once in the constructor; it declares no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView tvMessage;
    public final View viewDivider;
    
    protected LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvMessage, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
        this.viewDivider = viewDivider;
    }
}
