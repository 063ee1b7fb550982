/*
 * Lets the user pick one company from the list passed in the intent's "data" extra. Typing in the
 * search box narrows that list. The chosen item is sent back with result code 452 under "data",
 * and the screen closes. The adapter always reads comList, which is edited in place, while
 * companies keeps the full list so clearing the search restores it.
 */
package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ListSearchBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectComListBean;

import java.util.ArrayList;
import java.util.List;

public class StatFilterQiYeActivity extends BindingActivity {
    /**
     * Full, unfiltered copy of the incoming list, used as the source for every search.
     */
    private List<SelectComListBean> companies;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle bd) {
        super.onCreate(bd);
        setContentView(R.layout.activity_stat_filter);
        showContent();
        // The caller must supply a list under "data", since it is iterated at once. The adapter
        // shows this list, and searching rewrites it in place.
        final List comList = getIntent().getParcelableArrayListExtra("data");
        // Each element is cast to SelectComListBean while copying.
        companies = new ArrayList();
        for (Object company : comList) {
            companies.add((SelectComListBean) company);
        }
        // Count, item and view all read comList, so after notifyDataSetChanged the list reflects
        // the current search result.
        adapter = new BaseAdapter() {

            @Override
            public int getCount() {
                return comList.size();
            }

            @Override
            public Object getItem(int position) {
                return comList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A new row view is inflated for every call; the recycled view passed in is not
                // used.
                View convertView = LayoutInflater.from(StatFilterQiYeActivity.this).inflate(R.layout.stat_filter_item, null, false);
                TextView tv_title = (TextView) convertView.findViewById(R.id.tv_stat_filter_name);
                tv_title.setText(((SelectComListBean) comList.get(position)).getName());
                return tv_title;
            }
        };
        ((ListSearchBinding) binding).listView.setAdapter(adapter);
        ((ListSearchBinding) binding).searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query puts every company back, in the original order.
                if (TextUtils.isEmpty(s)) {
                    comList.clear();
                    comList.addAll(companies);
                    adapter.notifyDataSetChanged();
                } else {
                    // A case-sensitive substring match on the name: typing "ab" keeps both "abc"
                    // and "cab" and drops "Abc".
                    List temp = new ArrayList();
                    for (SelectComListBean qiyeBean : companies) {
                        if (qiyeBean.getName().contains(s)) {
                            temp.add(qiyeBean);
                        }
                    }
                    comList.clear();
                    comList.addAll(temp);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ((ListSearchBinding) binding).listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition reads from the adapter, so the position refers to the filtered
                // list shown, not to the original order.
                SelectComListBean qiYeBean = (SelectComListBean) parent.getItemAtPosition(position);
                final Intent intent = new Intent();
                intent.putExtra("data", qiYeBean);
                // 452 is the result code the KPI screen's onActivityResult treats as a company
                // choice.
                setResult(452, intent);
                finish();
            }
        });
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        return StatFilterQiYeActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("查找", "", "", R.drawable.ic_title_back, 0);
    }
}
