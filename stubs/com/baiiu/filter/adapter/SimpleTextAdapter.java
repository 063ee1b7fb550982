/*
 * Swaps a null list for an empty one and builds or reuses one checked text row per item. Each new
 * row is styled once by initCheckedTextView, and its check mark follows the owning ListView.
 */
package com.baiiu.filter.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DropDownMenu's SimpleTextAdapter: one FilterCheckedTextView per item, its text
 * from provideText.
 */
public abstract class SimpleTextAdapter<T> extends BaseAdapter {

    private final Context context;
    private List<T> list;

    public SimpleTextAdapter(List<T> list, Context context) {
        this.list = list == null ? new ArrayList<T>() : list;
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public abstract String provideText(T t);

    /** Hook to style each row when it is created. */
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView view;
        if (convertView instanceof FilterCheckedTextView) {
            view = (FilterCheckedTextView) convertView;
        } else {
            view = new FilterCheckedTextView(context);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            initCheckedTextView(view);
        }
        view.setText(provideText(getItem(position)));
        if (parent instanceof ListView) {
            view.setChecked(((ListView) parent).isItemChecked(position));
        }
        return view;
    }
}
