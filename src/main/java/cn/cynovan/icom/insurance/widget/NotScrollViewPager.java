/*
 * ViewPager whose swipe paging can be switched off. While it is off, both touch hooks return
 * false, so the pager neither takes nor handles drags and pages change only through
 * setCurrentItem. The scrollTo and setCurrentItem overrides pass straight through to the base
 * class.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义 ViewPager 类
 */
public class NotScrollViewPager extends ViewPager {

    public NotScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True, the default, allows swiping. setNoScroll stores its argument here unchanged, so
     * setNoScroll(false) is the call that turns swiping off.
     */
    private boolean scrollEnabled = true;

    /**
     * 设置是否使用菜单滑动切换功能
     *
     * @param noScroll true：可滚动；false：不可滚动
     */
    public void setNoScroll(boolean noScroll) {
        this.scrollEnabled = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    public NotScrollViewPager(Context context) {
        super(context);
    }
}
