/*
 * Holds eleven views of one layout as non-null final fields: a ConstraintLayout root, a close
 * icon, a NestedScrollView, a RecyclerView, six text views and a divider. A concrete subclass
 * supplies them through the protected constructor, and callers then wire up the list and click
 * handling through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final NestedScrollView listContainer;
    /**
     * Shows no items until the caller gives it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView messageView;
    /**
     * cancelButton, continueButton and dismissButton are plain TextViews, so click listeners are
     * attached to them as to any view.
     */
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView continueButton;
    @NonNull
    public final TextView dismissButton;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final View divider;

    /**
     * The base class is set up first; the six TextView parameters share a type, so only their
     * order keeps the message, the three buttons and the two labels apart.
     */
    protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ConstraintLayout clRoot,
            @NonNull ImageView closeButton,
            @NonNull NestedScrollView listContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView messageView,
            @NonNull TextView cancelButton,
            @NonNull TextView continueButton,
            @NonNull TextView dismissButton,
            @NonNull TextView label5,
            @NonNull TextView label6,
            @NonNull View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.closeButton = closeButton;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.messageView = messageView;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.dismissButton = dismissButton;
        this.label5 = label5;
        this.label6 = label6;
        this.divider = divider;
    }
}
