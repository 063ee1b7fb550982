/*
 * Base binding exposing a Button, a SlidingTabLayout and a ViewPager as public final fields, each
 * set once in the constructor from the argument at the same position after ViewDataBinding
 * receives the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class SlidingTabBinding extends ViewDataBinding {

    protected SlidingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             Button actionButtonInput, SlidingTabLayout tabLayoutInput, ViewPager pagerInput) {
        super(_bindingComponent, _root, _localFieldCount);
        actionButton = actionButtonInput;
        tabLayout = tabLayoutInput;
        pager = pagerInput;
    }

    public final Button actionButton;
    public final SlidingTabLayout tabLayout;
    public final ViewPager pager;

}
