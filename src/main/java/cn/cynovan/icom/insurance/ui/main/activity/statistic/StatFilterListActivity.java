/*
 * Shows a searchable list of filter items passed in under "data" and returns the tapped item.
 * allItems keeps the received list and shownItems the filtered view of it; each keystroke rebuilds
 * shownItems from allItems and refreshes the adapter. Subclasses supply each item's label through
 * nameOf and the result code through resultCode. The rows and the search both use the same nameOf
 * text.
 */
package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ListSearchBinding;

import cn.cynovan.icom.insurance.R;

/**
 * 统计报表的筛选项选择页：列表来自 Intent 的 "data"，可按名称搜索，选中一项后以 resultCode() 返回
 * （结果 "data" 为选中项）。子类给出条目名称和结果码。
 */
public abstract class StatFilterListActivity<T extends Parcelable> extends BindingActivity<ListSearchBinding> {
    /** 收到的完整列表，搜索总是从它过滤。 */
    private final List<T> allItems = new ArrayList<>();
    /** 当前显示的列表。 */
    private final List<T> shownItems = new ArrayList<>();
    /**
     * Reads shownItems on every call, so notifyDataSetChanged after changing that list is enough
     * to refresh the rows.
     */
    private BaseAdapter adapter;

    /**
     * May return null; such an item shows a blank row and is hidden whenever the search text is
     * not empty.
     */
    protected abstract String nameOf(T item);

    protected abstract int resultCode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stat_filter);
        showContent();
        ArrayList<T> data = getIntent().getParcelableArrayListExtra("data");
        // A missing extra leaves both lists empty, so the screen shows an empty list instead of
        // failing.
        if (data != null) {
            allItems.addAll(data);
            shownItems.addAll(data);
        }
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shownItems.size();
            }

            @Override
            public Object getItem(int position) {
                return shownItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused and only their text is replaced.
                View view = convertView != null ? convertView
                        : LayoutInflater.from(StatFilterListActivity.this).inflate(R.layout.stat_filter_item, parent, false);
                TextView title = view.findViewById(R.id.tv_stat_filter_name);
                title.setText(nameOf(shownItems.get(position)));
                return view;
            }
        };
        contentBinding.listView.setAdapter(adapter);
        contentBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shownItems.clear();
                for (T item : allItems) {
                    String name = nameOf(item);
                    // Matching is a case-sensitive substring test; an empty query shows every
                    // item. For names "North", "Northeast" and "South", typing "orth" keeps the
                    // first two, while "north" keeps none.
                    if (TextUtils.isEmpty(s) || (name != null && name.contains(s))) {
                        shownItems.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        contentBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // position indexes shownItems, so after a search the item returned is the one tapped,
            // not the one at that position in the full list.
            intent.putExtra("data", shownItems.get(position));
            // The caller tells the subclasses apart by this code and reads the item under "data".
            setResult(resultCode(), intent);
            finish();
        });
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("查找", "", "", R.drawable.ic_title_back, 0);
    }
}
