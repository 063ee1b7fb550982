/*
 * Extends NotScrollViewPager; both constructors, the one for code and the one for layout
 * inflation, pass false to setNoScroll, so either way the pager starts in the same state.
 */
package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.cynovan.icom.insurance.widget.NotScrollViewPager;

/**
 * 不能手势滑动的 ViewPager，只能由代码切页（首页、tab 容器）。
 */
public class NoScrollViewPager extends NotScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
        setNoScroll(false);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNoScroll(false);
    }
}
