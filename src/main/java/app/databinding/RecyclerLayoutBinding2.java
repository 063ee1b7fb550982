/*
 * Wraps a layout whose only bound view is a RecyclerView; the subclass passes it in as
 * pageListView2 and it is exposed as recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView pageListView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = pageListView2;
    }
}
