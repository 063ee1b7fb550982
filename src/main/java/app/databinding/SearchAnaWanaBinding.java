/*
 * Declares an abstract binding base with public references to two ImageViews, two RelativeLayouts,
 * a Button and two TextViews. It also declares abstract setters for an ANAWanaRequestBean and a
 * SearchAnaWanaActivity.ClickHandler, and protected fields of those two types.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.ANAWanaRequestBean;
import cn.cynovan.icom.insurance.ui.main.activity.SearchAnaWanaActivity;

public abstract class SearchAnaWanaBinding extends ViewDataBinding {

    /**************************************** Common ****************************************/

    public final ImageView imageLeft, imageRight;
    public final RelativeLayout layoutLeft, layoutRight;
    public final Button button;
    public final TextView titleView, subtitleView;

    /**
     * Parameters follow the field declaration order, and each one is stored unchanged.
     */
    protected SearchAnaWanaBinding(Object bindingComponent, View root
            , int localFieldCount, ImageView imageLeft, ImageView imageRight
            , RelativeLayout layoutLeft, RelativeLayout layoutRight, Button button, TextView titleView, TextView subtitleView) {
        // localFieldCount is how many observable objects a subclass may register with
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


    /**
     * 设置 ANA & Wana Bean
     *
     * @param request Bean
     */
    public abstract void setWanaRequest(ANAWanaRequestBean request);

    /**
     * 设置点击事件管理器
     *
     * @param handler 事件管理器
     */
    public abstract void setActivity(SearchAnaWanaActivity.ClickHandler handler);

    /**************************************** Common ****************************************/

    /**************************************** Activity ****************************************/

    protected ANAWanaRequestBean request;
    /**
     * Holds a ClickHandler, the same type that setActivity accepts, under the name activity.
     */
    protected SearchAnaWanaActivity.ClickHandler activity;

    /**************************************** Activity ****************************************/
}
