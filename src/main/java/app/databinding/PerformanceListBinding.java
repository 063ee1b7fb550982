/*
 * Abstract binding base that holds a root ConstraintLayout, a RecyclerView, five TextViews and a
 * plain View, each stored once by the constructor from arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PerformanceListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public final RecyclerView listView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final View divider;

    protected PerformanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, RecyclerView listView, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
        TextView fourthLabel, TextView fifthLabel, View divider) {
        // The five labels share a type and are assigned by position, so a subclass must pass them
        // in first-to-fifth order or the fields name the wrong views. The local field count goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.divider = divider;
    }

}
