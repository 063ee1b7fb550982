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
    public final AppCompatEditText searchEdit;
    public final ListView listView;

    /**
     * Here listView comes before searchEdit in the parameters, which is the reverse of the field
     * declaration order.
     */
    protected ListSearchBinding(Object bindingComponent, View root
            , int localFieldCount, ListView listView, AppCompatEditText searchEdit) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.searchEdit = searchEdit;
    }

    /**************************************** Common ****************************************/

    /**************************************** Activity ****************************************/

    /**************************************** Activity ****************************************/
}
