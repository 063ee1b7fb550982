/*
 * Declares the abstract binding for a screen with four CustomTabProgressView tabs above a
 * NotScrollViewPager. A concrete subclass passes in views it has already located, and they are
 * kept in public final fields. setActivity is the abstract hook through which a subclass receives
 * an AccountInfoActivity, and the protected activity field is there for subclasses to hold it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.widget.CustomTabProgressView;
import cn.cynovan.icom.insurance.widget.NotScrollViewPager;

public abstract class AccountTabsBinding extends ViewDataBinding {
    public final CustomTabProgressView tabProgressOne;
    public final CustomTabProgressView tabProgressTwo;
    public final CustomTabProgressView tabProgressThree;
    public final CustomTabProgressView tabProgressFour;
    public final NotScrollViewPager viewPager;
    protected AccountInfoActivity activity;
    /**
     * The three leading arguments go unchanged to ViewDataBinding; the five views are stored once
     * here and cannot be replaced after construction.
     */
    protected AccountTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTabProgressView tabProgressOne, CustomTabProgressView tabProgressTwo
        , CustomTabProgressView tabProgressThree, CustomTabProgressView tabProgressFour
        , NotScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabProgressOne = tabProgressOne;
        this.tabProgressTwo = tabProgressTwo;
        this.tabProgressThree = tabProgressThree;
        this.tabProgressFour = tabProgressFour;
        this.viewPager = viewPager;
    }
    public abstract void setActivity(AccountInfoActivity activity);
}
