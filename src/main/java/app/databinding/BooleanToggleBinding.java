/*
 * Binds a list page whose header switches between two looks, driven by one nullable Boolean, the
 * expanded variable inherited from ListPageBinding. setExpanded, or setVariable with id 322,
 * stores the value, marks a dirty bit and asks for a rebind. The framework later calls
 * executeBindings, which reads and clears the bits under the lock. When bit 0 or 1 is set, it
 * picks a string for the title, subtitle and count views, a drawable for each of the two icons,
 * and the header's visibility. The private constructor casts the views mapped by the public one
 * and ends with invalidateAll, so the first pass writes every bound view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BooleanToggleBinding extends ListPageBinding {
    /**
     * Maps layout view ids to slots 7 to 11 of the array that mapBindings builds; these views are
     * found by id rather than by binding tag, and executeBindings never writes to them.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        SPARSE_VIEW_IDS = viewIds;
        viewIds.put(2131232185, 7);
        SparseIntArray sparseIntArray = SPARSE_VIEW_IDS;
        sparseIntArray.put(2131231866, 8);
        sparseIntArray.put(2131233322, 9);
        sparseIntArray.put(2131230964, 10);
        sparseIntArray.put(2131230856, 11);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll, at the end
     * of the constructor, narrows the flags to bit 1.
     */
    private long dirtyFlags = -1L;
    /**
     * The second icon, slot 2, is bound here but has no field in ListPageBinding, so this class
     * keeps it itself.
     */
    private final ImageView iconView2;

    public BooleanToggleBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 12-slot array: slots 7 to 11 come from the id table above and the
        // rest from the layout's binding tags, and the private constructor then casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, SPARSE_VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value1, int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    /**
     * Replaces all flags with bit 1 alone; that bit lies inside the 0x3 mask, so the next
     * executeBindings rewrites every bound view even if expanded is unchanged.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setExpanded that arrives during
        // this pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works from a single value.
        Boolean expanded = this.expanded;
        // Stays 0, which is View.VISIBLE, unless expanded is true.
        int headerLayoutExpandedGetInt8 = 0;
        // Only bits 0 and 1 select work here; the 0x3 mask covers both setExpanded and
        // invalidateAll.
        long expandedDirtyFlags = dirtyFlags & 0x3L;
        String subtitleViewText;
        String countViewText;
        Drawable iconViewDrawable;
        String titleViewText;
        Drawable iconView2Drawable;

        if (expandedDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset expanded shows the collapsed
            // texts and icons.
            boolean expandedBoolean0 = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirtyFlags != 0) {
                if (expandedBoolean0) {
                    dirtyFlags |= 0x2aa8L;
                } else {
                    dirtyFlags |= 0x1554L;
                }
            }
            // Example: true hides the header with 8, while false or null leaves the value at 0, so
            // the header shows.
            if (expandedBoolean0) {
                // View.GONE
                headerLayoutExpandedGetInt8 = 8;
            }
            // Each text is loaded through its own view's Resources, taking the first id when
            // expanded and the second otherwise.
            subtitleViewText = subtitleView.getResources().getString(expandedBoolean0 ? 2131755187 : 2131755186);
            countViewText = countView.getResources().getString(expandedBoolean0 ? 2131755189 : 2131755185);
            // AppCompatResources loads the drawable with the icon's own context, so theme
            // attributes resolve against that view.
            iconViewDrawable = AppCompatResources.getDrawable(iconView.getContext(), expandedBoolean0 ? 2131165566 : 2131165563);
            titleViewText = titleView.getResources().getString(expandedBoolean0 ? 2131755182 : 2131755181);
            Context iconView2Context;
            int iconView2DrawableId;
            if (expandedBoolean0) {
                iconView2Context = iconView2.getContext();
                iconView2DrawableId = 2131165564;
            } else {
                iconView2Context = iconView2.getContext();
                iconView2DrawableId = 2131165569;
            }
            iconView2Drawable = AppCompatResources.getDrawable(iconView2Context, iconView2DrawableId);
        } else {
            subtitleViewText = null;
            iconView2Drawable = null;
            countViewText = null;
            iconViewDrawable = null;
            titleViewText = null;
        }

        // All six targets are written together because each depends only on expanded.
        if ((3 & dirtyFlags) != 0) {

            this.headerLayout.setVisibility(headerLayoutExpandedGetInt8);
            ImageViewBindingAdapter.setImageDrawable(this.iconView2, iconView2Drawable);
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewDrawable);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewText);
            TextViewBindingAdapter.setText(this.countView, countViewText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag word is checked; any set bit, including the initial -1, counts as
            // pending.
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 322 returns false, which tells the caller this layout has no such
        // variable; a non-Boolean value fails the cast with ClassCastException.
        if (322 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private BooleanToggleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go to ListPageBinding in its parameter order, not in slot order: 4 header, 11
        // action, 10 bottom, 8 content, 3 title, 5 icon, 6 subtitle, 1 count, 7 recycler, 0 (the
        // root) as emptyLayout, and 9 footer.
        super(bindingComponent, view, 0, (LinearLayout) objArr[4], (LinearLayout) objArr[11], (LinearLayout) objArr[10], (LinearLayout) objArr[8], (TextView) objArr[3], (ImageView) objArr[5], (TextView) objArr[6], (TextView) objArr[1], (XRecyclerView) objArr[7], (RelativeLayout) objArr[0], (LinearLayout) objArr[9]);
        // Clears the binding tags the layout placed on each bound view before setRootTag ties the
        // root view to this binding.
        headerLayout.setTag(null);
        iconView2 = (ImageView) objArr[2];
        iconView2.setTag(null);
        titleView.setTag(null);
        iconView.setTag(null);
        subtitleView.setTag(null);
        countView.setTag(null);
        emptyLayout.setTag(null);
        setRootTag(view);
        // Must come last, after every view field is assigned, because it schedules
        // executeBindings, which writes to those views.
        invalidateAll();
    }

}
