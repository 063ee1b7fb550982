package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a scrolling list screen. It holds only views and declares no variables.
 */
public abstract class ScrollListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final View divider;

    /**
     * The views arrive in declaration order. Three of the view types accept any View, so a
     * misordered argument compiles without complaint.
     */
    protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backIcon,
            @NonNull NestedScrollView contentScroll,
            @NonNull RecyclerView itemList,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3,
            @NonNull TextView label4,
            @NonNull TextView label5,
            @NonNull TextView label6,
            @NonNull View divider) {
        // This call must come first. The base class keeps the root view and the count of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.contentScroll = contentScroll;
        this.itemList = itemList;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.divider = divider;
    }
}
