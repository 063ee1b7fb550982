package com.baiiu.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;

import java.util.List;

/**
 * Stand-in for DropDownMenu's SingleListView: a single-choice list that reports the tapped item.
 */
public class SingleListView<DATA> extends ListView implements AdapterView.OnItemClickListener {

    private SimpleTextAdapter<DATA> adapter;
    private OnFilterItemClickListener<DATA> onItemClickListener;

    public SingleListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setBackgroundColor(Color.WHITE);
        setOnItemClickListener(this);
    }

    public SingleListView<DATA> adapter(SimpleTextAdapter<DATA> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<DATA> onItemClick(OnFilterItemClickListener<DATA> listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /** Shows list; checkedPosition -1 leaves no row checked. */
    public void setList(List<DATA> list, int checkedPosition) {
        adapter.setList(list);
        clearChoices();
        if (checkedPosition != -1) {
            setItemChecked(checkedPosition, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DATA item = adapter.getItem(position);
        adapter.notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item);
        }
    }
}
