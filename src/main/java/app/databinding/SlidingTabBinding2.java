/*
 * Exposes the two views of a tabbed layout, a SlidingTabLayout and a ViewPager, as public final
 * fields that a subclass sets once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class SlidingTabBinding2 extends ViewDataBinding {

    public final SlidingTabLayout tabLayout;

    public final ViewPager viewPager;
    protected SlidingTabBinding2(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }
}
