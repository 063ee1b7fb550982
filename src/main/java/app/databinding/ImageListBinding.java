/*
 * Abstract data-binding holder that exposes an ImageView, a NestedScrollView and a RecyclerView
 * from one layout and has no bindable variable; ImageListBindingImpl supplies the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the shown subclass passes 0 because
     * it observes nothing.
     */
    protected ImageListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView,
            NestedScrollView scrollView,
            RecyclerView recyclerView
    ) {
        super(
                bindingComponent,
                root,
                localFieldCount
        );
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }
}
