/*
 * Exposes the views of a screen with a toolbar holding left and right areas, two RecyclerViews, an
 * XRecyclerView, a badge text and a DraggableFrameLayout, all as public final fields. It declares
 * no bindable variables, so a subclass only has to hand the located views to the constructor, in
 * the order of its parameters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.widget.DraggableFrameLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class DraggableListBinding extends ViewDataBinding {

    public final LinearLayoutCompat toolbarLayout;
    public final LinearLayoutCompat leftLayout;
    public final RecyclerView listView;
    public final DraggableFrameLayout draggableLayout;
    public final RecyclerView sideListView;
    public final AppCompatTextView badgeView;
    public final XRecyclerView xListView;
    public final LinearLayoutCompat rightLayout;

    protected DraggableListBinding(
            Object viewDataBindingComponent,
            View view,
            int bindingFields,
            RecyclerView listView,
            DraggableFrameLayout draggableLayout,
            LinearLayoutCompat toolbarLayout,
            XRecyclerView xListView,
            RecyclerView sideListView,
            AppCompatTextView badgeView,
            LinearLayoutCompat leftLayout,
            LinearLayoutCompat rightLayout
    ) {
        // Each field is assigned exactly once after the super call; the parameter order, not the
        // field order, is what subclasses must follow.
        super(viewDataBindingComponent, view, bindingFields);
        this.toolbarLayout = toolbarLayout;
        this.rightLayout = rightLayout;
        this.leftLayout = leftLayout;
        this.listView = listView;
        this.draggableLayout = draggableLayout;
        this.sideListView = sideListView;
        this.badgeView = badgeView;
        this.xListView = xListView;

    }

}
