package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * This is the base for the clueBadge, tabs and pager layout bindings.
 */
public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final TextView clueBadge;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The parameter order is clueBadge, tab layout, then view pager.
     */
    protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView clueBadge, SlidingTabLayout tabLayout, ViewPager viewPager) {
        // The fields are set after the parent constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.clueBadge = clueBadge;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
