/*
 * Holds a claim detail screen's list, two labels, a footer text and a divider view as public final
 * references. A subclass constructor sets them once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClaimDetailBindingBase extends ViewDataBinding  {

    public final RecyclerView recyclerView;
    public final TextView diapensateView;
    public final TextView subTitleDiapensateView;
    public final TextView footerView;
    public final View dividerView;

    protected ClaimDetailBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , TextView diapensateView
        , TextView subTitleDiapensateView
        , TextView footerView
        , View dividerView
    ) {
        // The count passed up sets the size of ViewDataBinding's table of observed objects; a
        // subclass passing zero observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.diapensateView = diapensateView;
        this.subTitleDiapensateView = subTitleDiapensateView;
        this.footerView = footerView;
        this.dividerView = dividerView;
    }
}
