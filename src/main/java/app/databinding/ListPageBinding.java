/*
 * Exposes the views of a list page as public final fields, together with a nullable expanded flag.
 * The views are a header with icon, title, subtitle and count, action, bottom, content and footer
 * areas, an XRecyclerView and an empty-state RelativeLayout. Subclasses implement setExpanded to
 * store the flag and schedule a rebind. BooleanToggleBinding uses it to switch the header's texts,
 * icons and visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {

    public final LinearLayout actionLayout;
    public final LinearLayout bottomLayout;
    public final TextView countView;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final ImageView iconView;
    public final XRecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final RelativeLayout emptyLayout;
    /**
     * Nullable, and each subclass decides what null means; BooleanToggleBinding unboxes null to
     * false.
     */
    protected Boolean expanded;

    /**
     * Subclasses must pass views in this parameter order, which is not the field order.
     */
    protected ListPageBinding(Object bindingComponent, View view, int bindingFields, LinearLayout headerLayout, LinearLayout actionLayout, LinearLayout bottomLayout, LinearLayout contentLayout, TextView titleView, ImageView iconView, TextView subtitleView, TextView countView, XRecyclerView recyclerView, RelativeLayout emptyLayout, LinearLayout footerLayout) {
        super(bindingComponent, view, bindingFields);
        this.headerLayout = headerLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
    }

    public abstract void setExpanded(Boolean newValue);

}
