/*
 * Plugs SelectSignFlagListBean items into StatFilterListActivity, labelling and searching them by
 * getName; the caller must test for 552 to know a result came from this picker.
 */
package cn.cynovan.icom.insurance.ui.main.activity.statistic;

import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectSignFlagListBean;

/**
 * 选择性质，结果码 552。
 */
public class StatFilterXingzhiActivity extends StatFilterListActivity<SelectSignFlagListBean> {

    @Override
    protected String nameOf(SelectSignFlagListBean item) {
        return item.getName();
    }

    @Override
    protected int resultCode() {
        return 552;
    }

    @Override
    public String getPageName() {
        return StatFilterXingzhiActivity.class.getName();
    }
}
