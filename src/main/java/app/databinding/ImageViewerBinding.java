/*
 * Holds the single PinchImageView of an image-viewer layout for a concrete ViewDataBinding
 * subclass, passing the binding component, root and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.PinchImageView;

public abstract class ImageViewerBinding extends ViewDataBinding {

    public final PinchImageView imageView;

    protected ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PinchImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
