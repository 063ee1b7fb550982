/*
 * Exposes the single ImageView of an image layout as the final field icon, assigned through the
 * protected constructor; no binding variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {

    public final ImageView icon;
    protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageView;
    }
}
