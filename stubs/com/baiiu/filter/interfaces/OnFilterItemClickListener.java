package com.baiiu.filter.interfaces;

/**
 * Stand-in for DropDownMenu's OnFilterItemClickListener: an item of a filter list was tapped.
 */
public interface OnFilterItemClickListener<T> {

    void onItemClick(T item);
}
