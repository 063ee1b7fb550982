/*
 * Base binding with no view fields of its own; it only forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
