/*
 * Plugs SelectComListBean items into StatFilterListActivity, labelling and searching them by
 * getName; the caller must test for 352 to know a result came from this picker.
 */
package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectComListBean;

/**
 * 选择省份，结果码 352。
 */
public class StatFilterShengFenActivity extends StatFilterListActivity<SelectComListBean> {

    @Override
    protected String nameOf(SelectComListBean item) {
        return item.getName();
    }

    @Override
    protected int resultCode() {
        return 352;
    }

    @Override
    public String getPageName() {
        return StatFilterShengFenActivity.class.getName();
    }
}
