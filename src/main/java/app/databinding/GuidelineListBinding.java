/*
 * Holds typed references to a layout with a guideline, two recycler views, five text views and a
 * divider view, and declares no data variables or setters. A concrete subclass supplies the
 * inflated views in constructor order; callers then read the public final fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuidelineListBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.recyclerview.widget.RecyclerView secondListView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView statusText;
    public final android.view.View divider;

    protected GuidelineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Guideline guideline,
        androidx.recyclerview.widget.RecyclerView listView,
        androidx.recyclerview.widget.RecyclerView secondListView, android.widget.TextView titleText,
        android.widget.TextView subtitleText, android.widget.TextView dateText,
        android.widget.TextView amountText, android.widget.TextView statusText,
        android.view.View divider) {
        // Five same-typed TextView parameters follow each other, so argument order alone decides
        // which view each of titleText to statusText refers to.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.listView = listView;
        this.secondListView = secondListView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.divider = divider;
    }

}
