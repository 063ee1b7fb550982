/*
 * Abstract binding base for a list screen with a drop-down filter menu, a group of four radio
 * buttons, a swipe-to-refresh list, a frame and an order-count label. The constructor stores each
 * inflated view in a public final field. The layout's one variable, a ForOpeRequestBean, lives in
 * the bindable field mOpeRequest, and the abstract setOpeRequest is left for a subclass to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cynovan.icom.insurance.network.bean.ForOpeRequestBean;

import com.baiiu.filter.DropDownMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class OpeRequestFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final DropDownMenu dropDownMenu;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioButton radioThird;
    @NonNull
    public final RadioButton radioFourth;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView tvOrderCount;
    @Bindable
    protected ForOpeRequestBean mOpeRequest;
    protected OpeRequestFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, DropDownMenu dropDownMenu, RadioButton radioFirst, RadioButton radioSecond
        , RadioButton radioThird, RadioButton radioFourth, RadioGroup radioGroup, SwipeRefreshLayout swipeRefresh
        , XRecyclerView recyclerView, FrameLayout frame, TextView tvOrderCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.dropDownMenu = dropDownMenu;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioGroup = radioGroup;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.frame = frame;
        this.tvOrderCount = tvOrderCount;
    }
    public abstract void setOpeRequest(@Nullable ForOpeRequestBean opeRequest);
}
