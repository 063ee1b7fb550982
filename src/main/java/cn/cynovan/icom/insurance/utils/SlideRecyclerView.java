/*
 * Lets a row whose root ViewGroup has two children be swiped left to reveal the second child by
 * scrolling the row's content. onInterceptTouchEvent finds the touched row, closes any other open
 * row, measures the reveal width, and claims the gesture once horizontal speed or travel
 * dominates. onTouchEvent then drags the row and on release starts the Scroller toward open or
 * closed, which computeScroll applies frame by frame. Both handlers share the tracker and
 * per-gesture fields, and the layout manager must be a LinearLayoutManager.
 */
package cn.cynovan.icom.insurance.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑RecyclerView
 * 
 * 支持左滑展开列表项的RecyclerView：列表项有两个子View时，
 * 左滑可露出第二个子View
 * 
 * 【核心功能】：
 * 1. 滑动检测：检测用户的横向滑动手势
 * 2. 速度追踪：根据滑动速度决定展开或收起
 * 3. 项目管理：管理当前打开的列表项
 * 4. 自动关闭：按下其他列表项时关闭之前打开的项目
 * 
 * 【实现方式】：
 * 1. 使用VelocityTracker追踪滑动速度
 * 2. 使用Scroller实现滚动动画
 */
public class SlideRecyclerView extends RecyclerView {
    // 当前打开的列表项
    private ViewGroup openedItem;
    // 最大滑动距离
    private int openedMaxScroll;
    // 打开的项目位置
    private int openedPosition;
    // 矩形，用于触摸点命中检测
    private Rect hitRect;
    // 滚动器
    private Scroller scroller;
    // 速度追踪器
    private VelocityTracker velocityTracker;
	
	/**
	 * downX and downY hold the ACTION_DOWN point for the intercept distance test; lastX is the
	 * previous x used for step-by-step dragging.
	 */
	private float downX;
    private float downY;
    private float lastX;
    
    private int touchSlop;    // 触摸滑动阈值
    /**
     * Set only when onInterceptTouchEvent claims a gesture; onTouchEvent passes on gestures
     * without it.
     */
    private boolean isSliding;// 是否正在滑动

    /**
     * 构造函数
     * 
     * @param context 上下文
     */
    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param attrs 属性集
     */
    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr 默认样式属性
     */
    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * 将触摸事件添加到速度追踪器
     * 
     * @param event 触摸事件
     */
    private void addVelocityTrackerEvent(MotionEvent event) {
        // Obtained lazily and fed by both handlers; released on ACTION_UP or when onTouchEvent
        // passes a gesture through.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);
    }

    /**
     * 回收速度追踪器资源
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 关闭已打开的项目
     */
    public void closeOpenedItem() {
        if ((openedItem != null) && (openedItem.getScrollX() != 0)) {
			openedItem.scrollTo(0, 0);
        }
    }

    /**
     * 计算滚动偏移量
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The animation scrolls the open row's content, not the list; invalidate requests
            // another frame until computeScrollOffset returns false.
            openedItem.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * 根据触摸位置计算对应的列表项位置
     * 
     * 遍历当前可见的所有子View，检测触摸点是否在某个子View的范围内。
     * 
     * @param x 触摸点的X坐标（相对于整个RecyclerView）
     * @param y 触摸点的Y坐标（相对于整个RecyclerView）
     * @return 对应的RecyclerView列表项的adapter位置，如果没找到返回-1
     */
    public int pointToPosition(int x, int y) {
        // 获取RecyclerView的布局管理器，用于获取当前可见区域的起始位置
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // 记录第一个可见列表项的adapter位置（而不是child索引）
        // child索引是当前屏幕上可见的View的索引，从0开始
        // adapter位置需要加上firstVisibleItemPosition的偏移
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        
        // 用于命中检测的Rect对象，避免重复创建
        Rect frame = hitRect;
        if (frame == null) {
            // 如果hitRect为空，说明是第一次调用，创建新的Rect对象
            hitRect = frame = new Rect();
        }
        
        // 从后往前遍历所有可见的子View
        for (int i = getChildCount() - 1; i >= 0; i--) {
            // 获取当前索引对应的子View
            final View child = getChildAt(i);
            // 检查子View是否为VISIBLE状态
            if (child.getVisibility() == View.VISIBLE) {
                // 获取子View在其父容器中的位置和尺寸信息
                child.getHitRect(frame);
                // 检查触摸点是否在当前子View的范围内
                if (frame.contains(x, y)) {
                    // adapter位置 = 第一个可见位置 + 当前child索引
                    return firstVisibleItemPosition + i;
                }
            }
        }
        // 如果没有找到对应的列表项，返回-1
        return NO_POSITION;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        addVelocityTrackerEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN : {
                // A new touch during a settle stops the animation in place, so the row keeps its
                // current offset and the new gesture starts from it.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                lastX = x;
                downX = x;
                downY = y;

                openedPosition = pointToPosition(x, y);

                // A touch outside every row leaves openedItem as it was; onTouchEvent then closes
                // it and lets the list handle the gesture.
                if (openedPosition == NO_POSITION) {
                    break;
                }

                ViewGroup selectedView = openedItem;

                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                // Maps the adapter position back to a child index, e.g. position 7 with first
                // visible 5 gives child 2.
                openedItem =
                    (ViewGroup) getChildAt(openedPosition - layoutManager.findFirstVisibleItemPosition());

                // Only a different row that is still open is snapped shut; touching the open row
                // again keeps it open so it can be dragged back.
                if ((selectedView != null) && (openedItem != selectedView)
                        && (selectedView.getScrollX() != 0)) {
                    selectedView.scrollTo(0, 0);
                }

                // Reveal width is the second child's width, e.g. 240 px lets the row scroll from 0
                // to 240; any other child count gives -1, which turns off dragging and settling.
                if (openedItem.getChildCount() == 2) {
                    openedMaxScroll = openedItem.getChildAt(1).getWidth();
                } else {
                    openedMaxScroll = -1;
                }

                break;
            }

            case MotionEvent.ACTION_MOVE : {
                velocityTracker.computeCurrentVelocity(1000);

                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();

                // A fast horizontal fling claims the gesture, e.g. vx -900 and vy 200 px/s pass;
                // returning true routes the rest of the gesture to onTouchEvent.
                if ((Math.abs(xVelocity) > 600) && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    isSliding = true;
                    return true;
                } else if ((Math.abs(x - downX) >= touchSlop) && (Math.abs(x - downX) > Math
                                                                         .abs(y - downY))) {
                    // Slow drag path: horizontal travel from the down point reached touchSlop and
                    // exceeds vertical travel, e.g. slop 16, moved 20 across and 5 down.
                    isSliding = true;
                    return true;
                }

                break;
            }

            case MotionEvent.ACTION_UP : {
                recycleVelocityTracker();

                break;
            }

            default : {
                break;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any unclaimed gesture, including a vertical scroll, closes the open row and is handled
        // by RecyclerView.
        if (!isSliding || (openedPosition == NO_POSITION)) {
            closeOpenedItem();
            recycleVelocityTracker();
            return super.onTouchEvent(ev);
        }

        float curX = ev.getX();

        addVelocityTrackerEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE : {
                if (openedMaxScroll != -1) {
                    // A finger moving left gives a positive delta, raising scrollX to reveal more;
                    // a step that would leave (0, openedMaxScroll] is dropped rather than clamped,
                    // e.g. scrollX 230, max 240, delta 15 does not move.
                    float delta = lastX - curX;
                    if ((openedItem.getScrollX() + delta <= openedMaxScroll)
                            && (openedItem.getScrollX() + delta > 0)) {
                        openedItem.scrollBy((int) delta, 0);
                    }

                    // Updated even when a step is dropped, so the next delta is measured from the
                    // current finger position.
                    lastX = curX;
                }

                break;
            }

            case MotionEvent.ACTION_UP : {
                if (openedMaxScroll != -1) {
                    int startX = openedItem.getScrollX();
                    velocityTracker.computeCurrentVelocity(1000);

                    float xVelocity = velocityTracker.getXVelocity();
                    // A fast left fling opens the row fully; each duration equals the pixels left
                    // to travel, e.g. from 100 to 240 takes 140 ms.
                    if (xVelocity < -600) {
                        scroller.startScroll(startX, 0, openedMaxScroll - startX, 0, Math
                            .abs(openedMaxScroll - startX));
                    } else if (xVelocity >= 600) {
                        scroller.startScroll(startX, 0, -startX, 0, Math.abs(startX));
                    } else {
                        // A slow release settles by the halfway point with integer division: with
                        // max 240, a row stopped at 130 opens and one at 100 closes.
                        if (startX >= (openedMaxScroll / 2)) {
                            scroller.startScroll(startX, 0, openedMaxScroll - startX, 0, Math
                                .abs(openedMaxScroll - startX));
                        } else {
                            scroller.startScroll(startX, 0, -startX, 0, Math.abs(startX));
                        }
                    }

                    invalidate();
                }

                // Per-gesture state is reset so the next gesture must be claimed again; openedItem
                // stays so a later touch can close it.
                openedMaxScroll = -1;
                isSliding = false;
                openedPosition = NO_POSITION;

                recycleVelocityTracker();
                break;
            }

            default : {
                break;
            }
        }

        return true;
    }



}
