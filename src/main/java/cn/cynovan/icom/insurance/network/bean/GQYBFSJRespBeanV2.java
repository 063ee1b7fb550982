/*
 * Carries one response as plain data: a list of row records, three display flags, four lists of
 * selectable options and a single showFlag string. There is no logic beyond field access. Every
 * field stays null until its setter runs, and getters hand back the stored objects themselves, not
 * copies. The option item types are nested classes of CPZLXSRespBeanV2, imported so both beans
 * share the same item shapes. Each row holds twelve monthly prem values plus a year sum, a
 * yesterday value and a month value, all kept as strings.
 */
package cn.cynovan.icom.insurance.network.bean;

import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectComListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectProvinceListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectRegionListBean;
import cn.cynovan.icom.insurance.network.bean.CPZLXSRespBeanV2.SelectItemsBean.SelectSignFlagListBean;
import java.util.ArrayList;
import java.util.List;

public class GQYBFSJRespBeanV2 {

    private RpcShowFlagBean rpcShowFlag;
    private SelectItemsBean selectItems;
    /**
     * Held as a String, not a boolean, so any check on its text, such as equals against an
     * expected value, is up to the reader.
     */
    private String showFlag;
    /**
     * Row records; null, empty and one-element lists are all stored as given, so callers that read
     * its size or iterate must handle null themselves.
     */
    private List<ListBean> list;

    /**
     * Returns the same list object held in the field, so adding or removing rows through it
     * changes this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference without copying; later edits the caller makes to that list
     * show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }
    public RpcShowFlagBean getRpcShowFlag() {
        return rpcShowFlag;
    }

    public void setRpcShowFlag(RpcShowFlagBean rpcShowFlag) {
        this.rpcShowFlag = rpcShowFlag;
    }

    public SelectItemsBean getSelectItems() {
        return selectItems;
    }

    public void setSelectItems(SelectItemsBean selectItems) {
        this.selectItems = selectItems;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    /**
     * Flag values are strings named with underscores, and the accessors keep those underscores
     * (getShow_province rather than getShowProvince), so any code that finds them by name must use
     * that exact spelling.
     */
    public static class RpcShowFlagBean {

        private String show_province;
        private String show_company;
        private String show_region;

        public String getShow_province() {
            return show_province;
        }

        public void setShow_province(String show_province) {
            this.show_province = show_province;
        }

        public String getShow_company() {
            return show_company;
        }

        public void setShow_company(String show_company) {
            this.show_company = show_company;
        }

        public String getShow_region() {
            return show_region;
        }

        public void setShow_region(String show_region) {
            this.show_region = show_region;
        }
    }

    /**
     * The four lists are declared as ArrayList, not List, so each setter accepts only an
     * ArrayList; a List such as one from Collections.emptyList() does not compile here and must
     * first be wrapped in new ArrayList<>(...).
     */
    public static class SelectItemsBean {
        private ArrayList<SelectSignFlagListBean> selectSignFlagList;
        private ArrayList<SelectProvinceListBean> selectProvinceList;
        private ArrayList<SelectRegionListBean> selectRegionList;
        private ArrayList<SelectComListBean> selectComList;

        public ArrayList<SelectSignFlagListBean> getSelectSignFlagList() {
            return selectSignFlagList;
        }

        public void setSelectSignFlagList(ArrayList<SelectSignFlagListBean> selectSignFlagList) {
            this.selectSignFlagList = selectSignFlagList;
        }

        public ArrayList<SelectProvinceListBean> getSelectProvinceList() {
            return selectProvinceList;
        }

        public void setSelectProvinceList(ArrayList<SelectProvinceListBean> selectProvinceList) {
            this.selectProvinceList = selectProvinceList;
        }

        public ArrayList<SelectRegionListBean> getSelectRegionList() {
            return selectRegionList;
        }

        public void setSelectRegionList(ArrayList<SelectRegionListBean> selectRegionList) {
            this.selectRegionList = selectRegionList;
        }

        public ArrayList<SelectComListBean> getSelectComList() {
            return selectComList;
        }

        public void setSelectComList(ArrayList<SelectComListBean> selectComList) {
            this.selectComList = selectComList;
        }
    }

    /**
     * One row: identifying strings (no, province, region, comname, sign_flag, com_is_new) followed
     * by premium figures. Every value is a String, so no parsing, rounding or default for null
     * happens here.
     */
    public static class ListBean {

        private String no;
        private String province;
        private String region;
        private String comname;
        private String sign_flag;
        private String com_is_new;
        /**
         * Months are twelve separate fields rather than an array, so month n is reached only
         * through its own accessor; for example, month 3 is read with getPrem_month_3, and a loop
         * over months needs a switch or reflection.
         */
        private String prem_month_1;
        private String prem_month_2;
        private String prem_month_3;
        private String prem_month_4;
        private String prem_month_5;
        private String prem_month_6;
        private String prem_month_7;
        private String prem_month_8;
        private String prem_month_9;
        private String prem_month_10;
        private String prem_month_11;
        private String prem_month_12;
        /**
         * Stored as received; nothing here adds prem_month_1 through prem_month_12, so the sum and
         * the months can disagree if they are set separately.
         */
        private String prem_year_sum;
        private String prem_yesterday;
        private String prem_month;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getComname() {
            return comname;
        }

        public void setComname(String comname) {
            this.comname = comname;
        }

        public String getSign_flag() {
            return sign_flag;
        }

        public void setSign_flag(String sign_flag) {
            this.sign_flag = sign_flag;
        }

        public String getCom_is_new() {
            return com_is_new;
        }

        public void setCom_is_new(String com_is_new) {
            this.com_is_new = com_is_new;
        }

        public String getPrem_month_1() {
            return prem_month_1;
        }

        public void setPrem_month_1(String prem_month_1) {
            this.prem_month_1 = prem_month_1;
        }

        public String getPrem_month_2() {
            return prem_month_2;
        }

        public void setPrem_month_2(String prem_month_2) {
            this.prem_month_2 = prem_month_2;
        }

        public String getPrem_month_3() {
            return prem_month_3;
        }

        public void setPrem_month_3(String prem_month_3) {
            this.prem_month_3 = prem_month_3;
        }

        public String getPrem_month_4() {
            return prem_month_4;
        }

        public void setPrem_month_4(String prem_month_4) {
            this.prem_month_4 = prem_month_4;
        }

        public String getPrem_month_5() {
            return prem_month_5;
        }

        public void setPrem_month_5(String prem_month_5) {
            this.prem_month_5 = prem_month_5;
        }

        public String getPrem_month_6() {
            return prem_month_6;
        }

        public void setPrem_month_6(String prem_month_6) {
            this.prem_month_6 = prem_month_6;
        }

        public String getPrem_month_7() {
            return prem_month_7;
        }

        public void setPrem_month_7(String prem_month_7) {
            this.prem_month_7 = prem_month_7;
        }

        public String getPrem_month_8() {
            return prem_month_8;
        }

        public void setPrem_month_8(String prem_month_8) {
            this.prem_month_8 = prem_month_8;
        }

        public String getPrem_month_9() {
            return prem_month_9;
        }

        public void setPrem_month_9(String prem_month_9) {
            this.prem_month_9 = prem_month_9;
        }

        public String getPrem_month_10() {
            return prem_month_10;
        }

        public void setPrem_month_10(String prem_month_10) {
            this.prem_month_10 = prem_month_10;
        }

        public String getPrem_month_11() {
            return prem_month_11;
        }

        public void setPrem_month_11(String prem_month_11) {
            this.prem_month_11 = prem_month_11;
        }

        public String getPrem_month_12() {
            return prem_month_12;
        }

        public void setPrem_month_12(String prem_month_12) {
            this.prem_month_12 = prem_month_12;
        }

        public String getPrem_year_sum() {
            return prem_year_sum;
        }

        public void setPrem_year_sum(String prem_year_sum) {
            this.prem_year_sum = prem_year_sum;
        }

        public String getPrem_yesterday() {
            return prem_yesterday;
        }

        public void setPrem_yesterday(String prem_yesterday) {
            this.prem_yesterday = prem_yesterday;
        }

        /**
         * prem_month carries no number and is separate from the twelve numbered months; setting it
         * does not change any prem_month_n.
         */
        public String getPrem_month() {
            return prem_month;
        }

        public void setPrem_month(String prem_month) {
            this.prem_month = prem_month;
        }
    }

}
