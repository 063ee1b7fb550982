/*
 * Keeps the view a subclass resolves from its layout in a public final field; the component, root
 * and field count go to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * This base holds one ConstraintLayout, named container.
 */
public abstract class ConstraintContainerBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    protected ConstraintContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
