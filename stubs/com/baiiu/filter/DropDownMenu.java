/*
 * Moves the children declared inside it into a content frame under a 44 dp tab bar, and lays a
 * dimmed, hidden panel container over that content. setMenuAdapter then makes one tab and one
 * hidden panel for each adapter position. It must run before any tab click or indicator call,
 * since those index the tab list it fills. onTabClick shows only the chosen panel and highlights
 * its tab, while close hides the container and resets every tab's colour.
 */
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DropDownMenu (com.github.baiiu:DropDownMenu, jitpack only): a row of tabs over
 * the content declared inside it; tapping a tab opens that tab's panel from the MenuAdapter
 * over the content, tapping it again or the dimmed area closes it.
 */
public class DropDownMenu extends RelativeLayout {

    private static final int COLOR_DEFAULT = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF008DF2;

    private LinearLayout tabBar;
    private FrameLayout container;
    private MenuAdapter menuAdapter;
    private final List<TextView> tabs = new ArrayList<>();
    private int currentPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureFrame();
    }

    /** Tab bar on top, the declared children below it, the panel container over them. */
    private void ensureFrame() {
        if (tabBar != null) {
            return;
        }
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        removeAllViews();
        tabBar = new LinearLayout(getContext());
        tabBar.setId(View.generateViewId());
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (44 * getResources().getDisplayMetrics().density)));
        FrameLayout content = new FrameLayout(getContext());
        for (View child : children) {
            content.addView(child);
        }
        LayoutParams below = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        below.addRule(BELOW, tabBar.getId());
        addView(content, below);
        container = new FrameLayout(getContext());
        container.setBackgroundColor(0x80000000);
        container.setVisibility(GONE);
        container.setOnClickListener(v -> close());
        LayoutParams over = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        over.addRule(BELOW, tabBar.getId());
        addView(container, over);
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        ensureFrame();
        this.menuAdapter = adapter;
        tabBar.removeAllViews();
        tabs.clear();
        container.removeAllViews();
        currentPosition = -1;
        for (int position = 0; position < adapter.getMenuCount(); position++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setTextColor(COLOR_DEFAULT);
            tab.setText(adapter.getMenuTitle(position));
            final int index = position;
            tab.setOnClickListener(v -> onTabClick(index));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        for (int position = 0; position < adapter.getMenuCount(); position++) {
            View view = container.getChildAt(position);
            if (view == null) {
                view = adapter.getView(position, container);
            }
            if (view == null) {
                throw new IllegalStateException("the view at " + position + " cannot be null");
            }
            if (view.getParent() == container) {
                container.removeView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = adapter.getBottomMargin(position);
            view.setClickable(true);
            container.addView(view, position, params);
            view.setVisibility(GONE);
        }
    }

    private void onTabClick(int position) {
        if (currentPosition == position && isShowing()) {
            close();
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? COLOR_SELECTED : COLOR_DEFAULT);
        }
        currentPosition = position;
        container.setVisibility(VISIBLE);
        container.bringToFront();
    }

    public boolean isShowing() {
        return container != null && container.getVisibility() == VISIBLE;
    }

    public boolean isClosed() {
        return !isShowing();
    }

    public void close() {
        if (container == null) {
            return;
        }
        container.setVisibility(GONE);
        for (TextView tab : tabs) {
            tab.setTextColor(COLOR_DEFAULT);
        }
    }

    public void setPositionIndicatorText(int position, String text) {
        if (position < 0 || position >= tabs.size()) {
            throw new IllegalArgumentException("position 越界");
        }
        tabs.get(position).setText(text);
        tabs.get(position).setTextColor(COLOR_DEFAULT);
    }

    public void setCurrentIndicatorText(String text) {
        setPositionIndicatorText(currentPosition, text);
    }

    /**
     * Text shown on a tab. The library has no getter for it; KeyProductsFragment reads the third
     * tab's text to know the collected-only state, so this stand-in offers one.
     */
    public String getTabTitle(int position) {
        if (position < 0 || position >= tabs.size()) {
            throw new IllegalArgumentException("position 越界");
        }
        return tabs.get(position).getText().toString();
    }
}
