/*
 * Holds typed references to a search list layout: two recycler views, a search icon, title text, a
 * search edit field and two linear bars, with no data variables or setters. The concrete subclass
 * supplies the inflated views in constructor order, and callers read the final fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding3 extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.recyclerview.widget.RecyclerView secondListView;
    public final androidx.appcompat.widget.AppCompatEditText searchEdit;
    public final androidx.appcompat.widget.LinearLayoutCompat filterBar;
    public final androidx.appcompat.widget.LinearLayoutCompat footerBar;

    protected SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView listView, androidx.appcompat.widget.AppCompatImageView searchIcon,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.recyclerview.widget.RecyclerView secondListView,
        androidx.appcompat.widget.AppCompatEditText searchEdit, androidx.appcompat.widget.LinearLayoutCompat filterBar,
        androidx.appcompat.widget.LinearLayoutCompat footerBar) {
        // listView and secondListView share a type, as do filterBar and footerBar, so swapping
        // those arguments compiles but binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.secondListView = secondListView;
        this.searchEdit = searchEdit;
        this.filterBar = filterBar;
        this.footerBar = footerBar;
    }

}
