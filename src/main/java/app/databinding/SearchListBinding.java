/*
 * Abstract base binding that exposes a search input field and an XRecyclerView result list from
 * its layout. The constructor stores both after ViewDataBinding has been set up with the binding
 * component, root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public final AppCompatEditText searchInput;
    public final XRecyclerView resultList;

    /**
     * Both views are stored as passed and stay fixed for the binding's life.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText searchInput, XRecyclerView resultList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultList = resultList;
    }

}
