/*
 * Abstract base binding that keeps final references to a container LinearLayout and a label
 * TextView, passing the root and observable-field count on to ViewDataBinding.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearItemBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout container;
    public final android.widget.TextView labelText;
    protected LinearItemBinding(@Nullable Object bc, @NonNull android.view.View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView labelText
    ) {
        super(bc, root, localFieldCount);
        this.container = container;
        this.labelText = labelText;
    }
}
