/*
 * Models a newer team-results response made of a list of result rows, a group of option lists, and
 * two flags typed as Object. Rows in ListBean carry every field of KPIRespBean plus com_is_new,
 * province, region and sign_flag, all as strings. SelectItemsBean reuses the option element types
 * nested in CPZLXSRespBeanV2.SelectItemsBean, so both responses share one definition of those
 * items and a change to them affects both. No method here filters rows or joins them with options;
 * each accessor only stores or returns a field.
 */
package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectComListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectProvinceListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectRegionListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectSignFlagListBean;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队-团队成绩列表查询接口 Resp
 */
public class KPIRespBeanV2 {

    /**
     * Typed as Object, so any value that is set is kept as it is with no conversion; a reader must
     * check its runtime type before using it.
     */
    private Object rpcShowFlag;
    private SelectItemsBean selectItems;
    private Object showFlag;
    /**
     * Stays null until setList runs, so a missing list and an empty one are different states and
     * callers should check for null before iterating.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show through
     * this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Both flags are returned exactly as stored, so null means no value was ever set.
     */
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
     * Static nested class, so rows can be created without an enclosing KPIRespBeanV2 instance.
     */
    public static class ListBean {
        private String active_people_num;
        private String active_people_ratio;
        /**
         * com_is_new, province, region and sign_flag are the fields ListBean adds beyond those of
         * KPIRespBean; like the rest they are plain strings, and no set of allowed values is
         * enforced here.
         */
        private String com_is_new;
        private String name;
        private String no;
        private String p10000_people_num;
        private String p10000_people_ratio;
        private String p1000_people_num;
        private String p1000_people_ratio;
        private String p3000_people_num;
        private String p3000_people_ratio;
        private String province;
        private String region;
        /**
         * Held as text like every other field; this class does not match it against the entries of
         * selectSignFlagList.
         */
        private String sign_flag;
        private String sign_people_num;

        public String getActive_people_num() {
            return active_people_num;
        }

        public String getActive_people_ratio() {
            return active_people_ratio;
        }

        public String getCom_is_new() {
            return com_is_new;
        }

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String getP10000_people_num() {
            return p10000_people_num;
        }

        public String getP10000_people_ratio() {
            return p10000_people_ratio;
        }

        public String getP1000_people_num() {
            return p1000_people_num;
        }

        public String getP1000_people_ratio() {
            return p1000_people_ratio;
        }

        public String getP3000_people_num() {
            return p3000_people_num;
        }

        public String getP3000_people_ratio() {
            return p3000_people_ratio;
        }

        public String getProvince() {
            return province;
        }

        public String getRegion() {
            return region;
        }

        public String getSign_flag() {
            return sign_flag;
        }

        public String getSign_people_num() {
            return sign_people_num;
        }

        public void setActive_people_num(String active_people_num) {
            this.active_people_num = active_people_num;
        }

        public void setActive_people_ratio(String active_people_ratio) {
            this.active_people_ratio = active_people_ratio;
        }

        public void setCom_is_new(String com_is_new) {
            this.com_is_new = com_is_new;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setP10000_people_num(String p10000_people_num) {
            this.p10000_people_num = p10000_people_num;
        }

        public void setP10000_people_ratio(String p10000_people_ratio) {
            this.p10000_people_ratio = p10000_people_ratio;
        }

        public void setP1000_people_num(String p1000_people_num) {
            this.p1000_people_num = p1000_people_num;
        }

        public void setP1000_people_ratio(String p1000_people_ratio) {
            this.p1000_people_ratio = p1000_people_ratio;
        }

        public void setP3000_people_num(String p3000_people_num) {
            this.p3000_people_num = p3000_people_num;
        }

        public void setP3000_people_ratio(String p3000_people_ratio) {
            this.p3000_people_ratio = p3000_people_ratio;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSign_flag(String sign_flag) {
            this.sign_flag = sign_flag;
        }

        public void setSign_people_num(String sign_people_num) {
            this.sign_people_num = sign_people_num;
        }
    }

    /**
     * Groups four option lists; each field is null until its setter runs, and an empty list stays
     * distinct from null.
     */
    public static class SelectItemsBean {
        /**
         * Declared as ArrayList rather than List, so the setters accept only ArrayList instances
         * and the getters hand back that same list.
         */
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
}
