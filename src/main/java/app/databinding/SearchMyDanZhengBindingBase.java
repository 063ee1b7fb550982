/*
 * Holds a search screen's eleven views as public final references, set once by a subclass. It also
 * holds the SearchMyDanZhengReqBean they show, in a protected field that starts null and is
 * assigned only by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.SearchMyDanZhengReqBean;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class SearchMyDanZhengBindingBase extends ViewDataBinding  {

    /**
     * This field is protected so subclasses can read and replace the current bean; it stays null
     * until a subclass sets it.
     */
    protected SearchMyDanZhengReqBean searchReq;
    public final TextView titleView;
    public final SwipeRefreshLayout refreshLayout;
    public final XRecyclerView listView;
    public final Button searchButton;
    public final Button resetButton;
    public final MaterialEditText endNoInput;
    public final TextView endNoLabel;
    public final MaterialSpinner statusSpinner;
    public final TextView statusLabel;
    public final MaterialSpinner typeSpinner;
    public final MaterialEditText startNoInput;

    protected SearchMyDanZhengBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , SwipeRefreshLayout refreshLayout
        , XRecyclerView listView
        , Button searchButton
        , Button resetButton
        , MaterialEditText endNoInput
        , TextView endNoLabel
        , MaterialSpinner statusSpinner
        , TextView statusLabel
        , MaterialSpinner typeSpinner
        , MaterialEditText startNoInput
    ) {
        // Arguments map to fields by position. The spinners, the inputs and the TextView
        // parameters share types in pairs or more, so a wrong order still compiles.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.searchButton = searchButton;
        this.resetButton = resetButton;
        this.endNoInput = endNoInput;
        this.endNoLabel = endNoLabel;
        this.statusSpinner = statusSpinner;
        this.statusLabel = statusLabel;
        this.typeSpinner = typeSpinner;
        this.startNoInput = startNoInput;
    }

    /**
     * Implementations decide how a new bean is stored and observed; in SearchMyDanZhengBinding,
     * this also moves the change listener to the new bean and schedules a pass.
     */
    public abstract void setSearchReq(SearchMyDanZhengReqBean SearchReq) ;

}
