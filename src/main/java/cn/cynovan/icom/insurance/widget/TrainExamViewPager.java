/*
 * Extends NotScrollViewPager with only setScrollable, which passes its argument unchanged to
 * setNoScroll.
 */
package cn.cynovan.icom.insurance.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 考试题目的 ViewPager：答题时关闭手势滑动，只能通过按钮切题。
 */
public class TrainExamViewPager extends NotScrollViewPager {

    public TrainExamViewPager(Context context) {
        super(context);
    }

    public TrainExamViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        setNoScroll(scrollable);
    }
}
