/*
 * Models one response made of table rows, drop-down option lists and two loosely typed flags. A
 * mapper or caller fills it through the setters; the outer bean holds the row list, the flags and
 * one SelectItemsBean, and the nested ListBean carries a single row's values. SelectItemsBean does
 * not define its own option types but reuses the four nested in CPZLXSRespBeanV2, so both
 * responses use those same classes for their options. No method checks or transforms anything:
 * every getter returns the stored reference, which is null until its setter runs.
 */
package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectComListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectProvinceListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectRegionListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectSignFlagListBean;
import java.util.ArrayList;
import java.util.List;

public class YGSXGXRespBeanV2 {
    /**
     * Table rows in the order they were stored; null, not empty, until setList is called, so
     * callers must check before iterating.
     */
    private List<ListBean> list;
    /**
     * Typed Object rather than a fixed type, so whatever value was stored comes back unchanged and
     * callers must test its runtime type before use; showFlag below follows the same rule.
     */
    private Object rpcShowFlag;
    /**
     * Filter options for the rows; null until set.
     */
    private SelectItemsBean selectItems;
    private Object showFlag;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public Object getRpcShowFlag() {
        return rpcShowFlag;
    }

    public SelectItemsBean getSelectItems() {
        return selectItems;
    }

    public Object getShowFlag() {
        return showFlag;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRpcShowFlag(Object rpcShowFlag) {
        this.rpcShowFlag = rpcShowFlag;
    }

    public void setSelectItems(SelectItemsBean selectItems) {
        this.selectItems = selectItems;
    }

    public void setShowFlag(Object showFlag) {
        this.showFlag = showFlag;
    }

    /**
     * Groups four option lists under the names com, province, region and sign flag. They are
     * declared as ArrayList, so the setters accept only that concrete class, not any List.
     */
    public static class SelectItemsBean {
        private ArrayList<SelectComListBean> selectComList;
        private ArrayList<SelectProvinceListBean> selectProvinceList;
        private ArrayList<SelectRegionListBean> selectRegionList;
        private ArrayList<SelectSignFlagListBean> selectSignFlagList;

        public ArrayList<SelectComListBean> getSelectComList() {
            return selectComList;
        }

        public ArrayList<SelectProvinceListBean> getSelectProvinceList() {
            return selectProvinceList;
        }

        public ArrayList<SelectRegionListBean> getSelectRegionList() {
            return selectRegionList;
        }

        public ArrayList<SelectSignFlagListBean> getSelectSignFlagList() {
            return selectSignFlagList;
        }

        public void setSelectComList(ArrayList<SelectComListBean> selectComList) {
            this.selectComList = selectComList;
        }

        public void setSelectProvinceList(ArrayList<SelectProvinceListBean> selectProvinceList) {
            this.selectProvinceList = selectProvinceList;
        }

        public void setSelectRegionList(ArrayList<SelectRegionListBean> selectRegionList) {
            this.selectRegionList = selectRegionList;
        }

        public void setSelectSignFlagList(ArrayList<SelectSignFlagListBean> selectSignFlagList) {
            this.selectSignFlagList = selectSignFlagList;
        }


    }

    /**
     * One table row. Every value, including the counts and ratios, is held as a String, so
     * arithmetic needs parsing first, and the caller must handle a null or non-numeric string. The
     * values come in families: for each suffix qt, rh, sc and yyt there is an order_, pre_,
     * ratio_order_ and ratio_ field, with order_sum and pre_sum as the two sums; no field here is
     * computed from another.
     */
    public static class ListBean {
        private String com_is_new;
        private String name;
        private String no;
        private String order_qt;
        private String order_rh;
        private String order_sc;
        /**
         * order_sum and pre_sum are stored as given; nothing here checks that they equal the total
         * of their four suffixed fields.
         */
        private String order_sum;
        private String order_yyt;
        private String pre_qt;
        private String pre_rh;
        private String pre_sc;
        private String pre_sum;
        private String pre_yyt;
        private String province;
        /**
         * The ratio fields are likewise stored as delivered, not derived from the order_ and pre_
         * values in the same row.
         */
        private String ratio_order_qt;
        private String ratio_order_rh;
        private String ratio_order_sc;
        private String ratio_order_yyt;
        private String ratio_qt;
        private String ratio_rh;
        private String ratio_sc;
        private String ratio_yyt;
        private String region;
        private String sign_flag;

        public String getCom_is_new() {
            return com_is_new;
        }

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String getOrder_qt() {
            return order_qt;
        }

        public String getOrder_rh() {
            return order_rh;
        }

        public String getOrder_sc() {
            return order_sc;
        }

        public String getOrder_sum() {
            return order_sum;
        }

        public String getOrder_yyt() {
            return order_yyt;
        }

        public String getPre_qt() {
            return pre_qt;
        }

        public String getPre_rh() {
            return pre_rh;
        }

        public String getPre_sc() {
            return pre_sc;
        }

        public String getPre_sum() {
            return pre_sum;
        }

        public String getPre_yyt() {
            return pre_yyt;
        }

        public String getProvince() {
            return province;
        }

        public String getRatio_order_qt() {
            return ratio_order_qt;
        }

        public String getRatio_order_rh() {
            return ratio_order_rh;
        }

        public String getRatio_order_sc() {
            return ratio_order_sc;
        }

        public String getRatio_order_yyt() {
            return ratio_order_yyt;
        }

        public String getRatio_qt() {
            return ratio_qt;
        }

        public String getRatio_rh() {
            return ratio_rh;
        }

        public String getRatio_sc() {
            return ratio_sc;
        }

        public String getRatio_yyt() {
            return ratio_yyt;
        }

        public String getRegion() {
            return region;
        }

        public String getSign_flag() {
            return sign_flag;
        }

        /**
         * Setters only assign: no trimming, parsing or null check takes place, so an empty or null
         * string is kept as is.
         */
        public void setCom_is_new(String com_is_new) {
            this.com_is_new = com_is_new;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrder_qt(String order_qt) {
            this.order_qt = order_qt;
        }

        public void setOrder_rh(String order_rh) {
            this.order_rh = order_rh;
        }

        public void setOrder_sc(String order_sc) {
            this.order_sc = order_sc;
        }

        public void setOrder_sum(String order_sum) {
            this.order_sum = order_sum;
        }

        public void setOrder_yyt(String order_yyt) {
            this.order_yyt = order_yyt;
        }

        public void setPre_qt(String pre_qt) {
            this.pre_qt = pre_qt;
        }

        public void setPre_rh(String pre_rh) {
            this.pre_rh = pre_rh;
        }

        public void setPre_sc(String pre_sc) {
            this.pre_sc = pre_sc;
        }

        public void setPre_sum(String pre_sum) {
            this.pre_sum = pre_sum;
        }

        public void setPre_yyt(String pre_yyt) {
            this.pre_yyt = pre_yyt;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRatio_order_qt(String ratio_order_qt) {
            this.ratio_order_qt = ratio_order_qt;
        }

        public void setRatio_order_rh(String ratio_order_rh) {
            this.ratio_order_rh = ratio_order_rh;
        }

        public void setRatio_order_sc(String ratio_order_sc) {
            this.ratio_order_sc = ratio_order_sc;
        }

        public void setRatio_order_yyt(String ratio_order_yyt) {
            this.ratio_order_yyt = ratio_order_yyt;
        }

        public void setRatio_qt(String ratio_qt) {
            this.ratio_qt = ratio_qt;
        }

        public void setRatio_rh(String ratio_rh) {
            this.ratio_rh = ratio_rh;
        }

        public void setRatio_sc(String ratio_sc) {
            this.ratio_sc = ratio_sc;
        }

        public void setRatio_yyt(String ratio_yyt) {
            this.ratio_yyt = ratio_yyt;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSign_flag(String sign_flag) {
            this.sign_flag = sign_flag;
        }
    }

}
