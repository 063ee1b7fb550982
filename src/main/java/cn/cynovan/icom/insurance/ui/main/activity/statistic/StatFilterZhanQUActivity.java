/*
 * Plugs SelectRegionListBean items into StatFilterListActivity, labelling and searching them by
 * getName; the caller must test for 252 to know a result came from this picker.
 */
package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectRegionListBean;

/**
 * 选择战区（行政区域），结果码 252。
 */
public class StatFilterZhanQUActivity extends StatFilterListActivity<SelectRegionListBean> {

    @Override
    protected String nameOf(SelectRegionListBean item) {
        return item.getName();
    }

    @Override
    protected int resultCode() {
        return 252;
    }

    @Override
    public String getPageName() {
        return StatFilterZhanQUActivity.class.getName();
    }
}
