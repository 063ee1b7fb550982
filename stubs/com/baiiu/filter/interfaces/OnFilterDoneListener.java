package com.baiiu.filter.interfaces;

/**
 * Stand-in for DropDownMenu's OnFilterDoneListener: a filter value was chosen on a tab.
 */
public interface OnFilterDoneListener {

    void onFilterDone(int position, String positionTitle, String urlValue);
}
