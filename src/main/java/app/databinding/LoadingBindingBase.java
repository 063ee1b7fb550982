/*
 * Holds two progress bars, a main one and a footer one, which a subclass supplies once at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBindingBase extends ViewDataBinding  {

    public final ProgressBar loadingBar;
    public final ProgressBar footerLoadingBar;

    protected LoadingBindingBase(Object bindingComponent, View root, int localFieldCount
        , ProgressBar loadingBar
        , ProgressBar footerLoadingBar
    ) {
        // No observed fields are used here; the count only reserves slots for a subclass.
        super(bindingComponent, root, localFieldCount);
        this.loadingBar = loadingBar;
        this.footerLoadingBar = footerLoadingBar;
    }
}
