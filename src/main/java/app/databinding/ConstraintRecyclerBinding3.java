/*
 * Exposes the views of a constraint-based layout that pairs a RecyclerView with several text
 * labels and a divider line. It keeps no data variable and only stores what a subclass passes to
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintRecyclerBinding3 extends ViewDataBinding {
    public final ConstraintLayout constraintroot;
    public final RecyclerView recyclerView;
    public final TextView rvBtnText;
    public final TextView rvContentText;
    public final TextView rvEndText;
    public final TextView rvTimeText;
    public final View viewLine;

    /**
     * Parameters follow field order. The four TextViews are matched only by position, so
     * reordering them at the call compiles but binds the wrong label.
     */
    protected ConstraintRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintroot2, RecyclerView recyclerView2, TextView rvBtnText2, TextView rvContentText2, TextView rvEndText2, TextView rvTimeText2, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintroot = constraintroot2;
        this.recyclerView = recyclerView2;
        this.rvBtnText = rvBtnText2;
        this.rvContentText = rvContentText2;
        this.rvEndText = rvEndText2;
        this.rvTimeText = rvTimeText2;
        this.viewLine = viewLine2;
    }
}
