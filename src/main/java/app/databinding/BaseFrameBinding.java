/*
 * Abstract binding base that keeps the FrameLayout a subclass pulls from its inflated layout and
 * passes the remaining arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
