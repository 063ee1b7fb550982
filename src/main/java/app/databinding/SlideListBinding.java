/*
 * Holds a sliding recycler view, a refresh layout, header and footer layouts and two text views as
 * final public fields set by the constructor; no binding variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.utils.SlideRecyclerView;

public abstract class SlideListBinding extends ViewDataBinding {
    public final SlideRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout layoutHeader;
    public final RelativeLayout layoutFooter;
    public final TextView tvLeft;
    public final TextView tvRight;
    
    /**
     * The six views are stored in the order received, and the fields are final, so a binding never
     * switches to other views.
     */
    protected SlideListBinding(Object _bindingComponent, View _root, int _localFieldCount, SlideRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            LinearLayout layoutHeader, RelativeLayout layoutFooter, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
