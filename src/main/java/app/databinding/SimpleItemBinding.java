/*
 * Abstract base binding that exposes an image view and a title text as final fields, assigned once
 * from views its subclass has already located.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleText;
    protected SimpleItemBinding(@Nullable Object bc, @NonNull android.view.View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
    ) {
        super(bc, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
