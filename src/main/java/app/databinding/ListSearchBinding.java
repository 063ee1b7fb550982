package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes a search box and a ListView. There is no bound variable, so filtering is handled outside
 * the binding.
 */
public abstract class ListSearchBinding extends ViewDataBinding {

    /**************************************** Common ****************************************/

    // 搜索框，列表视图
    public final AppCompatEditText searchInput;
    public final ListView listView;

    /**
     * Here listView comes before searchInput in the parameters, which is the reverse of the field
     * declaration order.
     */
    protected ListSearchBinding(Object bindingComponent, View root
            , int localFieldCount, ListView listView, AppCompatEditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.searchInput = searchInput;
    }

    /**************************************** Common ****************************************/

    /**************************************** Activity ****************************************/

    /**************************************** Activity ****************************************/
}
