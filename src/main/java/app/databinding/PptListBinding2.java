/*
 * Base binding for a screen with a title, a SwipeRefreshLayout and an XRecyclerView, plus a
 * PptListBeforeActivity variable. Subclasses must implement setActivity to store that variable;
 * the views are fixed once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.ui.main.activity.PptListBeforeActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class PptListBinding2 extends ViewDataBinding {

    public final XRecyclerView pptListView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    protected PptListBeforeActivity activity;

    protected PptListBinding2(Object bindingComponent, View view, int bindingFields, TextView titleView, SwipeRefreshLayout refreshLayout, XRecyclerView pptListView) {
        super(bindingComponent, view, bindingFields);
        this.pptListView = pptListView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }


    public abstract void setActivity(PptListBeforeActivity newValue);

}
