/*
 * Declares the views of a claim detail layout as public final fields set once by the protected
 * constructor, for callers to reach directly: a ConstraintLayout, a RecyclerView, seven TextViews
 * and a divider View.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClaimDetailBinding2 extends ViewDataBinding {
    public final ConstraintLayout root;

    public final RecyclerView list;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final View divider;
    /**
     * Parameter position, not parameter name, decides each field. For example, the seventh
     * TextView argument, named textView2, becomes labelSeven, so a subclass must pass the views in
     * exactly this order.
     */
    protected ClaimDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView7, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView2, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = constraintLayout;
        this.list = recyclerView;
        this.labelOne = textView;
        this.labelTwo = textView7;
        this.labelThree = textView10;
        this.labelFour = textView11;
        this.labelFive = textView12;
        this.labelSix = textView13;
        this.labelSeven = textView2;
        this.divider = view;
    }
}
