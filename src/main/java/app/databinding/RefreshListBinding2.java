/*
 * Base binding that exposes an XRecyclerView list, a SwipeRefreshLayout, a LinearLayout and two
 * text views as public final fields. The constructor passes the component, root and local field
 * count to ViewDataBinding, then stores each argument in the field at its position; nothing else
 * is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               XRecyclerView listViewInput, SwipeRefreshLayout refreshLayoutInput, LinearLayout contentLayoutInput, TextView firstTextInput, TextView secondTextInput) {
        super(_bindingComponent, _root, _localFieldCount);
        listView = listViewInput;
        refreshLayout = refreshLayoutInput;
        contentLayout = contentLayoutInput;
        firstText = firstTextInput;
        secondText = secondTextInput;
    }

    public final XRecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout contentLayout;
    public final TextView firstText;
    public final TextView secondText;

}
