package cn.cynovan.icom.insurance.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import cn.cynovan.icom.insurance.network.bean.ItemsFilterBean;
import app.util.ScreenUtils;

import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.List;

/**
 * Supplies the three dropdown panels of a filter bar from one filter bean. Panels 0, 1 and 2
 * report selections to the listener under the same position index.
 */
public class InsuranceFilterAdapter implements filteradapter.FilterTabAdapter {
    private final Context context;
    private final String[] filterItems;
    private final filterlistener.FilterSelectListener listener;
    private final ItemsFilterBean filterBean;

    public InsuranceFilterAdapter(Context context, String[] filterItems, filterlistener.FilterSelectListener listener, ItemsFilterBean filterBean) {
        this.context = context;
        this.filterItems = filterItems;
        this.listener = listener;
        this.filterBean = filterBean;
    }

    @Override
    public View createView(int position, FrameLayout parentView) {
        // Falls back to the existing child at this position; that is what is returned when the
        // bean is null or the position is outside 0 to 2.
        View convertView = parentView.getChildAt(position);

        switch (position) {
            case 0:
                if (filterBean != null) {
                    // Building a panel prepends a placeholder row to the bean's own list, so every
                    // call for the same bean adds one more placeholder.
                    convertView = createInsComsView(filterBean.getFilters().getFinsComs());
                }
                break;
            case 1:
                if (filterBean != null) {
                    convertView = createFproTypesView(filterBean.getFilters().getFproTypes());
                }
                break;
            case 2:
                if (filterBean != null) {
                    convertView = createCllView(filterBean.getFilters().getCllComs());
                }
                break;
        }
        return convertView;
    }


    /**
     * The list adapter is given the same list object taken from the bean, so the placeholder
     * inserted below also shows up in the adapter's data.
     */
    private View createInsComsView(List<ItemsFilterBean.FiltersBean.FinsComsBean> finsComsList) {
        SingleListView<ItemsFilterBean.FiltersBean.FinsComsBean> listView = new SingleListView<ItemsFilterBean.FiltersBean.FinsComsBean>(context)
                .a(new filteradapter.FilterListAdapter<ItemsFilterBean.FiltersBean.FinsComsBean>(filterBean.getFilters().getFinsComs(), context) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        super.initCheckedTextView(checkedTextView);
                        // Size is in pixels scaled to screen width, so text keeps its proportion
                        // across devices.
                        checkedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleToScreenWidth(context, 12));
                        int padding = (int) ScreenUtils.scaleToScreenWidth(context, 10);
                        // Right padding is zero; only left, top and bottom get the scaled spacing.
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }


                    @Override
                    public String provideText(ItemsFilterBean.FiltersBean.FinsComsBean item) {
                        return title(item);
                    }

                    public String title(ItemsFilterBean.FiltersBean.FinsComsBean item) {
                        // A null name is shown as an empty row instead of failing.
                        return item.getInsName() == null ? "" : item.getInsName();
                    }
                })
                .c(new filterlistener.FilterItemListener<ItemsFilterBean.FiltersBean.FinsComsBean>() {

                    @Override
                    public void onItemClick(ItemsFilterBean.FiltersBean.FinsComsBean item) {
                        // The placeholder row is an ordinary item, so clicking it reports its name
                        // with an empty code, which the listener can read as "no filter".
                        onInsSelected(item);
                    }
                });

        // 在最首位添加数据
        finsComsList.add(0, new ItemsFilterBean.FiltersBean.FinsComsBean("", "保险公司"));

        // 更新数据 & 设置默认选中的位置 -1的话就没有默认选择
        listView.d(finsComsList, -1);
        return listView;
    }

    /**
     * Same pattern as the first panel, with product types, reported as position 1.
     */
    private View createFproTypesView(List<ItemsFilterBean.FiltersBean.FproTypesBean> fproTypesList) {
        SingleListView<ItemsFilterBean.FiltersBean.FproTypesBean> listView = new SingleListView<ItemsFilterBean.FiltersBean.FproTypesBean>(context)
                .a(new filteradapter.FilterListAdapter<ItemsFilterBean.FiltersBean.FproTypesBean>(filterBean.getFilters().getFproTypes(), context) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        super.initCheckedTextView(checkedTextView);
                        checkedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleToScreenWidth(context, 12));
                        int padding = (int) ScreenUtils.scaleToScreenWidth(context, 10);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(ItemsFilterBean.FiltersBean.FproTypesBean item) {
                        return title(item);
                    }

                    public String title(ItemsFilterBean.FiltersBean.FproTypesBean item) {
                        return item.getPtName() == null ? "" : item.getPtName();
                    }
                })
                .c(new filterlistener.FilterItemListener<ItemsFilterBean.FiltersBean.FproTypesBean>() {

                    @Override
                    public void onItemClick(ItemsFilterBean.FiltersBean.FproTypesBean item) {
                        onProTypeSelected(item);
                    }
                });

        // 在最首位添加数据
        fproTypesList.add(0, new ItemsFilterBean.FiltersBean.FproTypesBean("", "保险产品"));

        // 更新数据 & 设置默认选中的位置 -1的话就没有默认选择
        listView.d(fproTypesList, -1);
        return listView;
    }

    /**
     * Unlike the other two panels, no placeholder row is added and no data or default selection is
     * set through d here.
     */
    private View createCllView(List<ItemsFilterBean.FiltersBean.FinsCllBean> cllCommList) {
        SingleListView<ItemsFilterBean.FiltersBean.FinsCllBean> listView = new SingleListView<ItemsFilterBean.FiltersBean.FinsCllBean>(context)
                .a(new filteradapter.FilterListAdapter<ItemsFilterBean.FiltersBean.FinsCllBean>(filterBean.getFilters().getCllComs(), context) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        super.initCheckedTextView(checkedTextView);
                        checkedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleToScreenWidth(context, 12));
                        int padding = (int) ScreenUtils.scaleToScreenWidth(context, 10);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }


                    @Override
                    public String provideText(ItemsFilterBean.FiltersBean.FinsCllBean item) {
                        return title(item);
                    }

                    public String title(ItemsFilterBean.FiltersBean.FinsCllBean item) {
                        return item.getCllName() == null ? "" : item.getCllName();
                    }
                })
                .c(new filterlistener.FilterItemListener<ItemsFilterBean.FiltersBean.FinsCllBean>() {

                    @Override
                    public void onItemClick(ItemsFilterBean.FiltersBean.FinsCllBean item) {
                        onCllSelected(item);
                    }
                });

        return listView;
    }

    /**
     * 处理保险公司选择事件
     */
    private void onInsSelected(ItemsFilterBean.FiltersBean.FinsComsBean item) {
        if (item != null) {
            // Sends the display name and the code to the listener as position 0.
            notifySelection(0, item.getInsName(), item.getInsCode());
        }
    }

    /**
     * 处理保险产品选择事件
     */
    private void onProTypeSelected(ItemsFilterBean.FiltersBean.FproTypesBean item) {
        if (item != null) {
            notifySelection(1, item.getPtName(), item.getPtCode());
        }
    }

    /**
     * 处理第三个筛选项的选择事件
     */
    private void onCllSelected(ItemsFilterBean.FiltersBean.FinsCllBean item) {
        if (item != null) {
            notifySelection(2, item.getCllName(), item.getCllCode());
        }
    }

    /**
     * 通知选择监听器状态
     */
    private void notifySelection(int position, String displayText, String value) {
        // A null listener is allowed; selections are then dropped.
        if (listener != null) {
            listener.onFilterSelected(position, displayText, value);
        }
    }


    @Override
    public String getTitle(int position) {
        // Positions must lie within filterItems; any other value throws.
        return filterItems[position];
    }

    @Override
    public int getCount() {
        return filterItems.length;
    }

    @Override
    public int getTabWidth(int position) {
        // Every tab gets the same width, whatever the position.
        return (int) ScreenUtils.scaleToScreenWidth(context, 30);
    }
}
