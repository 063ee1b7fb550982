package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for DropDownMenu's MenuAdapter (com.github.baiiu:DropDownMenu, jitpack only): the
 * tabs of a drop-down filter bar and the panel each one opens.
 */
public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    /** Space kept free below the opened panel, in px. */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
