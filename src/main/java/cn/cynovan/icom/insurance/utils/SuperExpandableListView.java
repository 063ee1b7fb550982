package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 超级可扩展列表视图
 * 
 * 自定义的可扩展列表视图，测量时不限制高度，
 * 使列表高度适应全部内容
 * 
 * 【技术特点】：
 * - 重写onMeasure方法控制高度计算
 * - 使用AT_MOST模式和极大的高度上限确保内容完整显示
 * - 支持所有原生ExpandableListView的功能
 */
public class SuperExpandableListView extends ExpandableListView {
    
    /**
     * 构造函数
     * 
     * @param context 上下文对象
     */
    public SuperExpandableListView(Context context) {
        // Only this and the two-argument constructor are used for XML inflation; all three share
        // the measure rule.
        super(context);
    }

    /**
     * 测量方法重写
     * 
     * 重写测量逻辑，确保列表高度完全适应内容
     * 
     * @param widthMeasureSpec 宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 使用自定义的高度测量规格
        // AT_MOST模式确保视图不会超过指定的最大高度
        // 但会尽可能使用内容所需的高度
        super.onMeasure(widthMeasureSpec, 
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    /**
     * 构造函数
     * 
     * @param context 上下文对象
     * @param attrs 属性集
     */
    public SuperExpandableListView(Context context, AttributeSet attrs) {
        // Inflation from layout XML comes through here.
        super(context, attrs);
    }

    /**
     * 构造函数
     * 
     * @param context 上下文对象
     * @param attrs 属性集
     * @param defStyleAttr 默认样式属性
     */
    public SuperExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
