/*
 * Holds a claim record screen's list, its header and count texts, an icon, and date and amount
 * texts as public final references. A subclass constructor sets them once, and this class has no
 * binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClaimRecordBindingBase extends ViewDataBinding  {

    public final RecyclerView recyclerView;
    public final AppCompatTextView headerView;
    public final AppCompatTextView countView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView dateView;
    public final AppCompatTextView amountView;

    protected ClaimRecordBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , AppCompatTextView headerView
        , AppCompatTextView countView
        , AppCompatImageView iconImage
        , AppCompatTextView dateView
        , AppCompatTextView amountView
    ) {
        // Assignment follows parameter order. The four AppCompatTextView parameters share one
        // type, so a subclass that swaps them compiles and mislabels the views.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.countView = countView;
        this.iconImage = iconImage;
        this.dateView = dateView;
        this.amountView = amountView;
    }
}
