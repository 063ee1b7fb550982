package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.util.ScreenUtils;

import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter bar with three fixed lists: payment method, payment status and policy status. Selections
 * report only the display text, with an empty value.
 */
public class PolicyStatusFilterAdapter implements filteradapter.FilterTabAdapter {
    private final Context context;
    private final String[] filterItems;
    private final filterlistener.FilterSelectListener listener;

    public PolicyStatusFilterAdapter(Context context, String[] filterItems, filterlistener.FilterSelectListener listener) {
        this.context = context;
        this.filterItems = filterItems;
        this.listener = listener;
    }

    @Override
    public View createView(int position, FrameLayout parentView) {
        // Positions outside 0 to 2 return the existing child at that index, or null when there is
        // none.
        View convertView = parentView.getChildAt(position);

        switch (position) {
            case 0:
                 // Every call builds a new view from fresh lists, so calling again adds no extra
                 // placeholder rows.
                 convertView = createPayMethodView();
                break;
            case 1:
                convertView = createPayStatusView();
                break;
            case 2:
                convertView = createPolicyStatusView();
                break;
        }
        return convertView;
    }

    private View createPayMethodView() {
        List<String> cllDataList = new ArrayList<>();

        cllDataList.add("微信");
        cllDataList.add("支付宝");
        cllDataList.add("保险公司收银台支付");
        cllDataList.add("微保");
        cllDataList.add("免费");

        SingleListView<String> listView = new SingleListView<String>(context)
                .a(new filteradapter.FilterListAdapter<String>(cllDataList, context) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        super.initCheckedTextView(checkedTextView);
                        // Unlike the insurance filter, the size uses the default unit with no
                        // screen scaling; only the padding is scaled.
                        checkedTextView.setTextSize(12.0F);
                        int padding = (int) ScreenUtils.scaleToScreenWidth(context, 10);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }


                    @Override
                    public String provideText(String item) {
                        return title(item);
                    }

                    public String title(String item) {
                        return item;
                    }
                })
                .c(new filterlistener.FilterItemListener<String>() {

                    @Override
                    public void onItemClick(String item) {
                        select(item);
                    }

                    public void select(String item) {
                        // The value is always empty, so the listener can tell the choice apart
                        // only by its display text, placeholder included.
                        notifySelection(0, item, "");
                    }
                });

        // 在最首位添加数据
        cllDataList.add(0, "支付方式(全部)");

        // 更新数据 & 设置默认选中的位置 -1的话就没有默认选择
        listView.d(cllDataList, -1);
        return listView;
    }

    private View createPayStatusView() {
        List<String> statusDataList = new ArrayList<>();

        statusDataList.add("未支付");
        statusDataList.add("支付成功");

        SingleListView<String> listView = new SingleListView<String>(context)
                .a(new filteradapter.FilterListAdapter<String>(statusDataList, context) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        super.initCheckedTextView(checkedTextView);
                        checkedTextView.setTextSize(12.0F);
                        int padding = (int) ScreenUtils.scaleToScreenWidth(context, 10);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }


                    @Override
                    public String provideText(String item) {
                        return title(item);
                    }

                    public String title(String item) {
                        return item;
                    }

                })
                .c(new filterlistener.FilterItemListener<String>() {

                    @Override
                    public void onItemClick(String item) {
                        select(item);
                    }

                    public void select(String item) {
                        // Payment status is reported as position 1.
                        notifySelection(1, item, "");
                    }

                });

        // 在最首位添加数据
        statusDataList.add(0, "支付状态(全部)");

        // 更新数据 & 设置默认选中的位置 -1的话就没有默认选择
        listView.d(statusDataList, -1);
        return listView;
    }

    private View createPolicyStatusView() {
        List<String> cllDataList = new ArrayList<>();

        cllDataList.add("未承保");
        cllDataList.add("承保成功");
        cllDataList.add("退保成功");

        SingleListView<String> listView = new SingleListView<String>(context)
                .a(new filteradapter.FilterListAdapter<String>(cllDataList, context) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        super.initCheckedTextView(checkedTextView);
                        checkedTextView.setTextSize(12.0F);
                        int padding = (int) ScreenUtils.scaleToScreenWidth(context, 10);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }


                    @Override
                    public String provideText(String item) {
                        return title(item);
                    }

                    public String title(String item) {
                        return item;
                    }
                })
                .c(new filterlistener.FilterItemListener<String>() {

                    @Override
                    public void onItemClick(String item) {
                        select(item);
                    }

                    public void select(String item) {
                        // Policy status is reported as position 2.
                        notifySelection(2, item, "");
                    }

                });

        // 在最首位添加数据
        cllDataList.add(0, "承保状态(全部)");

        // 更新数据 & 设置默认选中的位置 -1的话就没有默认选择
        listView.d(cllDataList, -1);
        return listView;
    }


    /**
     * 通知选择监听器状态
     */
    private void notifySelection(int position, String displayText, String value) {
        if (listener != null) {
            listener.onFilterSelected(position, displayText, value);
        }
    }


    @Override
    public String getTitle(int position) {
        // Throws when the position lies outside filterItems.
        return filterItems[position];
    }

    @Override
    public int getCount() {
        return filterItems.length;
    }

    @Override
    public int getTabWidth(int position) {
        return (int) ScreenUtils.scaleToScreenWidth(context, 30);
    }
}
