/*
 * Keeps a view pager as a final public field set once in the constructor, for a layout with no
 * binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.widget.NotScrollViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {
    public final NotScrollViewPager viewPager;
    
    protected PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, NotScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
