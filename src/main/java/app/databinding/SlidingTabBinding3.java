/*
 * Holds a SlidingTabLayout and a ViewPager as public final fields set once through the
 * constructor; it declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class SlidingTabBinding3 extends ViewDataBinding {

    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    protected SlidingTabBinding3(Object bindingComponent, View view, int bindingFields, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, view, bindingFields);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


}
