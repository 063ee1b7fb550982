/*
 * Holds a nested data graph with no behaviour. A root object points to one wrapper object, one
 * string, five lists of row classes and two further wrapper objects. Each nested static class is
 * made only of private fields with a plain getter and setter. Nothing here computes, validates or
 * converts: counts, amounts and ratios go in and come out as String or Object exactly as set. Only
 * RpcShowFlagBean can be written to and rebuilt from an Android Parcel, and its write order and
 * read order must match field by field.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Root of the graph. It declares no constructor, so the implicit no-argument one leaves all nine
 * fields null until they are set. Iterating an unset list throws NullPointerException, so every
 * getter result may need a null check. The class does not implement Parcelable, so an instance
 * cannot be passed where a Parcelable is required.
 */
public class GQYBFSJRespBean {

    /**
     * A wrapper around two row lists, not a list itself. A null orderNum and an OrderNumBean whose
     * lists are null are different states that a reader must tell apart.
     */
    private OrderNumBean orderNum;
    /**
     * Stored as plain text with no parsing or check of allowed values, so null, empty or any other
     * string is kept as given. Nothing here keeps it consistent with the three strings inside
     * rpcShowFlag.
     */
    private String showFlag;
    /**
     * The five list fields hold rows of different classes, and nothing ties their lengths
     * together. An index into one list says nothing about the same index in another.
     */
    private List<RegionpreBean> regionpre;
    private List<RegionpretotalBean> regionpretotal;
    private List<ProvincepreBean> provincepre;
    private List<ProvincepretotalBean> provincepretotal;
    private List<CompanypreBean> companypre;
    /**
     * Holds two option lists. Nothing in this file links a chosen option back to the rows in the
     * lists above.
     */
    private SelectItemsBean selectItems;
    /**
     * The only field whose type can be parceled. Because the root cannot be, code that passes
     * these flags between components has to take this object out and send it alone.
     */
    private RpcShowFlagBean rpcShowFlag;

    public OrderNumBean getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(OrderNumBean orderNum) {
        this.orderNum = orderNum;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing rows through the
     * result changes this bean, and a list passed to the setter stays shared with the caller. The
     * other list getters and setters in the file behave the same way.
     */
    public List<RegionpreBean> getRegionpre() {
        return regionpre;
    }

    public void setRegionpre(List<RegionpreBean> regionpre) {
        this.regionpre = regionpre;
    }

    public List<RegionpretotalBean> getRegionpretotal() {
        return regionpretotal;
    }

    public void setRegionpretotal(List<RegionpretotalBean> regionpretotal) {
        this.regionpretotal = regionpretotal;
    }

    public List<ProvincepreBean> getProvincepre() {
        return provincepre;
    }

    public void setProvincepre(List<ProvincepreBean> provincepre) {
        this.provincepre = provincepre;
    }

    public List<ProvincepretotalBean> getProvincepretotal() {
        return provincepretotal;
    }

    public void setProvincepretotal(List<ProvincepretotalBean> provincepretotal) {
        this.provincepretotal = provincepretotal;
    }

    public List<CompanypreBean> getCompanypre() {
        return companypre;
    }

    public void setCompanypre(List<CompanypreBean> companypre) {
        this.companypre = companypre;
    }

    public SelectItemsBean getSelectItems() {
        return selectItems;
    }

    public void setSelectItems(SelectItemsBean selectItems) {
        this.selectItems = selectItems;
    }

    public RpcShowFlagBean getRpcShowFlag() {
        return rpcShowFlag;
    }

    public void setRpcShowFlag(RpcShowFlagBean rpcShowFlag) {
        this.rpcShowFlag = rpcShowFlag;
    }

    /**
     * Groups two lists whose row classes declare the same twelve fields with the same names and
     * types. They are still distinct classes, so a row of one cannot be assigned to a variable of
     * the other's type, and code that handles both must be written once for each class.
     */
    public static class OrderNumBean {
        private List<OrderNumMonthBean> orderNumMonth;
        private List<OrderNumTodayBean> orderNumToday;

        public List<OrderNumMonthBean> getOrderNumMonth() {
            return orderNumMonth;
        }

        public void setOrderNumMonth(List<OrderNumMonthBean> orderNumMonth) {
            this.orderNumMonth = orderNumMonth;
        }

        public List<OrderNumTodayBean> getOrderNumToday() {
            return orderNumToday;
        }

        public void setOrderNumToday(List<OrderNumTodayBean> orderNumToday) {
            this.orderNumToday = orderNumToday;
        }

        public static class OrderNumMonthBean {

            /**
             * Stored as text. If it holds digits, sorting rows with String comparison puts "10"
             * before "9", so parse it first when numeric order is needed.
             */
            private String no;
            private String city_name;
            /**
             * The eight product_num fields are numbered slots rather than a list, so a loop over
             * them must call each getter by name. A ninth slot would need a new field, getter and
             * setter in both OrderNumMonthBean and OrderNumTodayBean.
             */
            private String product_num_1;
            private String product_num_2;
            private String product_num_3;
            private String product_num_4;
            private String product_num_5;
            private String product_num_6;
            private String product_num_7;
            private String product_num_8;
            /**
             * Nothing here derives this value from the eight product_num slots or checks it
             * against them. A total computed on the client from the slots can therefore differ
             * from what is stored here.
             */
            private String sum_num;
            /**
             * Text, not a number. If the text is not a plain number, for example "12.5%",
             * Double.parseDouble throws NumberFormatException, so callers that parse it must catch
             * that exception or strip the extra characters first.
             */
            private String ratio;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getProduct_num_1() {
                return product_num_1;
            }

            public void setProduct_num_1(String product_num_1) {
                this.product_num_1 = product_num_1;
            }

            public String getProduct_num_2() {
                return product_num_2;
            }

            public void setProduct_num_2(String product_num_2) {
                this.product_num_2 = product_num_2;
            }

            public String getProduct_num_3() {
                return product_num_3;
            }

            public void setProduct_num_3(String product_num_3) {
                this.product_num_3 = product_num_3;
            }

            public String getProduct_num_4() {
                return product_num_4;
            }

            public void setProduct_num_4(String product_num_4) {
                this.product_num_4 = product_num_4;
            }

            public String getProduct_num_5() {
                return product_num_5;
            }

            public void setProduct_num_5(String product_num_5) {
                this.product_num_5 = product_num_5;
            }

            public String getProduct_num_6() {
                return product_num_6;
            }

            public void setProduct_num_6(String product_num_6) {
                this.product_num_6 = product_num_6;
            }

            public String getProduct_num_7() {
                return product_num_7;
            }

            public void setProduct_num_7(String product_num_7) {
                this.product_num_7 = product_num_7;
            }

            public String getProduct_num_8() {
                return product_num_8;
            }

            public void setProduct_num_8(String product_num_8) {
                this.product_num_8 = product_num_8;
            }

            public String getSum_num() {
                return sum_num;
            }

            public void setSum_num(String sum_num) {
                this.sum_num = sum_num;
            }

            public String getRatio() {
                return ratio;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }
        }

        /**
         * Declares the same twelve fields as OrderNumMonthBean, yet neither class extends the
         * other. A field added to one class is absent from the other until it is added there as
         * well.
         */
        public static class OrderNumTodayBean {

            private String no;
            private String city_name;
            private String product_num_1;
            private String product_num_2;
            private String product_num_3;
            private String product_num_4;
            private String product_num_5;
            private String product_num_6;
            private String product_num_7;
            private String product_num_8;
            private String sum_num;
            private String ratio;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getProduct_num_1() {
                return product_num_1;
            }

            public void setProduct_num_1(String product_num_1) {
                this.product_num_1 = product_num_1;
            }

            public String getProduct_num_2() {
                return product_num_2;
            }

            public void setProduct_num_2(String product_num_2) {
                this.product_num_2 = product_num_2;
            }

            public String getProduct_num_3() {
                return product_num_3;
            }

            public void setProduct_num_3(String product_num_3) {
                this.product_num_3 = product_num_3;
            }

            public String getProduct_num_4() {
                return product_num_4;
            }

            public void setProduct_num_4(String product_num_4) {
                this.product_num_4 = product_num_4;
            }

            public String getProduct_num_5() {
                return product_num_5;
            }

            public void setProduct_num_5(String product_num_5) {
                this.product_num_5 = product_num_5;
            }

            public String getProduct_num_6() {
                return product_num_6;
            }

            public void setProduct_num_6(String product_num_6) {
                this.product_num_6 = product_num_6;
            }

            public String getProduct_num_7() {
                return product_num_7;
            }

            public void setProduct_num_7(String product_num_7) {
                this.product_num_7 = product_num_7;
            }

            public String getProduct_num_8() {
                return product_num_8;
            }

            public void setProduct_num_8(String product_num_8) {
                this.product_num_8 = product_num_8;
            }

            public String getSum_num() {
                return sum_num;
            }

            public void setSum_num(String sum_num) {
                this.sum_num = sum_num;
            }

            public String getRatio() {
                return ratio;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }
        }
    }

    /**
     * Row class with nine fields: eight are String and year_ratio is Object, each with a plain
     * accessor pair. There is no explicit constructor, so a new instance starts with every field
     * null.
     */
    public static class RegionpreBean {

        private String no;
        private String region;
        private String prem_month;
        private String prem_year_sum;
        private String target_year;
        private String prem_last_year;
        private String prem_today;
        private String target_finish;
        /**
         * Typed Object, unlike its neighbours, so the getter returns whatever was set with no
         * static type. A reader must check with instanceof, for example String versus Number,
         * before casting, or a ClassCastException follows.
         */
        private Object year_ratio;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getPrem_month() {
            return prem_month;
        }

        public void setPrem_month(String prem_month) {
            this.prem_month = prem_month;
        }

        public String getPrem_year_sum() {
            return prem_year_sum;
        }

        public void setPrem_year_sum(String prem_year_sum) {
            this.prem_year_sum = prem_year_sum;
        }

        public String getTarget_year() {
            return target_year;
        }

        public void setTarget_year(String target_year) {
            this.target_year = target_year;
        }

        public String getPrem_last_year() {
            return prem_last_year;
        }

        public void setPrem_last_year(String prem_last_year) {
            this.prem_last_year = prem_last_year;
        }

        public String getPrem_today() {
            return prem_today;
        }

        public void setPrem_today(String prem_today) {
            this.prem_today = prem_today;
        }

        public String getTarget_finish() {
            return target_finish;
        }

        public void setTarget_finish(String target_finish) {
            this.target_finish = target_finish;
        }

        public Object getYear_ratio() {
            return year_ratio;
        }

        public void setYear_ratio(Object year_ratio) {
            this.year_ratio = year_ratio;
        }
    }

    /**
     * Four String fields with no numeric conversion, so comparing this_year_pre with last_year_pre
     * requires parsing both. new BigDecimal("1200.50").compareTo(new BigDecimal("980")) gives 1.
     * "1200.50".compareTo("980") gives a negative result, because '1' sorts before '9'.
     */
    public static class RegionpretotalBean {

        private String region;
        private String this_year_pre;
        private String last_year_pre;
        private String target_completion;

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getThis_year_pre() {
            return this_year_pre;
        }

        public void setThis_year_pre(String this_year_pre) {
            this.this_year_pre = this_year_pre;
        }

        public String getLast_year_pre() {
            return last_year_pre;
        }

        public void setLast_year_pre(String last_year_pre) {
            this.last_year_pre = last_year_pre;
        }

        public String getTarget_completion() {
            return target_completion;
        }

        public void setTarget_completion(String target_completion) {
            this.target_completion = target_completion;
        }
    }

    /**
     * Has the same fields as RegionpreBean, except that the place field is named province, and it
     * adds month_ratio. The two classes share no supertype, so code formatting region rows and
     * province rows cannot take a common parameter type other than Object.
     */
    public static class ProvincepreBean {

        private String no;
        private String province;
        private String prem_month;
        private String prem_year_sum;
        private String target_year;
        private String prem_last_year;
        private String prem_today;
        private String target_finish;
        private Object year_ratio;
        /**
         * Present only in this row class, not in RegionpreBean. Code shared between region and
         * province rows cannot read it without first knowing which class it holds.
         */
        private String month_ratio;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getPrem_month() {
            return prem_month;
        }

        public void setPrem_month(String prem_month) {
            this.prem_month = prem_month;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPrem_year_sum() {
            return prem_year_sum;
        }

        public void setPrem_year_sum(String prem_year_sum) {
            this.prem_year_sum = prem_year_sum;
        }

        public String getTarget_year() {
            return target_year;
        }

        public void setTarget_year(String target_year) {
            this.target_year = target_year;
        }

        public String getPrem_last_year() {
            return prem_last_year;
        }

        public void setPrem_last_year(String prem_last_year) {
            this.prem_last_year = prem_last_year;
        }

        public String getPrem_today() {
            return prem_today;
        }

        public void setPrem_today(String prem_today) {
            this.prem_today = prem_today;
        }

        public String getTarget_finish() {
            return target_finish;
        }

        public void setTarget_finish(String target_finish) {
            this.target_finish = target_finish;
        }

        public Object getYear_ratio() {
            return year_ratio;
        }

        public void setYear_ratio(Object year_ratio) {
            this.year_ratio = year_ratio;
        }

        public String getMonth_ratio() {
            return month_ratio;
        }

        public void setMonth_ratio(String month_ratio) {
            this.month_ratio = month_ratio;
        }
    }

    /**
     * Same shape as RegionpretotalBean, with province in place of region. The two classes share no
     * supertype.
     */
    public static class ProvincepretotalBean {

        private String province;
        private String this_year_pre;
        private String last_year_pre;
        private String target_completion;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getThis_year_pre() {
            return this_year_pre;
        }

        public void setThis_year_pre(String this_year_pre) {
            this.this_year_pre = this_year_pre;
        }

        public String getLast_year_pre() {
            return last_year_pre;
        }

        public void setLast_year_pre(String last_year_pre) {
            this.last_year_pre = last_year_pre;
        }

        public String getTarget_completion() {
            return target_completion;
        }

        public void setTarget_completion(String target_completion) {
            this.target_completion = target_completion;
        }
    }

    /**
     * The widest row class, with twenty-one fields: twenty are String and target_finish is Object.
     * target_finish is a String in RegionpreBean and ProvincepreBean but an Object here, so code
     * reading it across the three row kinds must handle both types.
     */
    public static class CompanypreBean {

        private String no;
        /**
         * Stored as given. Nothing in this file compares it with the option lists in
         * SelectItemsBean, so filtering rows by a chosen option is left to the caller.
         */
        private String sign_flag;
        private String comname;
        private String prem_month;
        private String prem_yesterday;
        /**
         * Twelve numbered slots, prem_month_1 to prem_month_12, held as separate fields. A loop
         * over them must call twelve distinct getters. The unnumbered prem_month above is kept
         * apart, and nothing here derives it from these slots.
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
        private String target_year;
        private Object target_finish;
        private String province;
        private String prem_year_sum;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getSign_flag() {
            return sign_flag;
        }

        public void setSign_flag(String sign_flag) {
            this.sign_flag = sign_flag;
        }

        public String getComname() {
            return comname;
        }

        public void setComname(String comname) {
            this.comname = comname;
        }

        public String getPrem_month() {
            return prem_month;
        }

        public void setPrem_month(String prem_month) {
            this.prem_month = prem_month;
        }

        public String getPrem_yesterday() {
            return prem_yesterday;
        }

        public void setPrem_yesterday(String prem_yesterday) {
            this.prem_yesterday = prem_yesterday;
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

        public String getTarget_year() {
            return target_year;
        }

        public void setTarget_year(String target_year) {
            this.target_year = target_year;
        }

        /**
         * Returns the stored Object unchanged. A caller wanting text can use String.valueOf, which
         * yields "null" for a null field instead of throwing, or can check instanceof before
         * casting.
         */
        public Object getTarget_finish() {
            return target_finish;
        }

        public void setTarget_finish(Object target_finish) {
            this.target_finish = target_finish;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPrem_year_sum() {
            return prem_year_sum;
        }

        public void setPrem_year_sum(String prem_year_sum) {
            this.prem_year_sum = prem_year_sum;
        }
    }

    /**
     * Two option lists with no link between them. Each entry holds two Strings, and no map is
     * built here, so finding the entry for a given code means scanning the list.
     */
    public static class SelectItemsBean {
        private List<SelectProvinceBean> selectProvince;
        private List<SelectSignFlagBean> selectSignFlag;

        public List<SelectProvinceBean> getSelectProvince() {
            return selectProvince;
        }

        public void setSelectProvince(List<SelectProvinceBean> selectProvince) {
            this.selectProvince = selectProvince;
        }

        public List<SelectSignFlagBean> getSelectSignFlag() {
            return selectSignFlag;
        }

        public void setSelectSignFlag(List<SelectSignFlagBean> selectSignFlag) {
            this.selectSignFlag = selectSignFlag;
        }

        /**
         * Holds province_name and province_code as two Strings with no uniqueness check. If two
         * entries share a code, a scan that stops at the first match returns the earlier one.
         */
        public static class SelectProvinceBean {

            private String province_name;
            private String province_code;

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getProvince_code() {
                return province_code;
            }

            public void setProvince_code(String province_code) {
                this.province_code = province_code;
            }
        }

        /**
         * Same two-String shape as SelectProvinceBean, with inout_flag and inout_name. Neither
         * field is validated.
         */
        public static class SelectSignFlagBean {

            private String inout_flag;
            private String inout_name;

            public String getInout_flag() {
                return inout_flag;
            }

            public void setInout_flag(String inout_flag) {
                this.inout_flag = inout_flag;
            }

            public String getInout_name() {
                return inout_name;
            }

            public void setInout_name(String inout_name) {
                this.inout_name = inout_name;
            }
        }
    }

    /**
     * The one class in the graph that implements Parcelable. Its three String fields are written
     * and read in the fixed order show_region, show_province, show_company.
     */
    public static class RpcShowFlagBean implements Parcelable {

        private String show_region;
        private String show_province;
        private String show_company;

        public String getShow_region() {
            return show_region;
        }

        public void setShow_region(String show_region) {
            this.show_region = show_region;
        }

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

        /**
         * Returns 0 because no field holds a file descriptor, which is the only case the
         * Parcelable contract marks through this bit mask.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three fields in declaration order, and the flags argument is not used. A
         * Parcel stores no field names, so this order alone lets the Parcel constructor put each
         * value back into the right field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null fields are allowed. Parcel.writeString records null and readString returns null
            // for it, so an unset flag comes back as null rather than as an empty string.
            dest.writeString(this.show_region);
            dest.writeString(this.show_province);
            dest.writeString(this.show_company);
        }

        /**
         * An explicit no-argument constructor is needed because declaring the Parcel constructor
         * removes the implicit one. Without it, new RpcShowFlagBean() would not compile, and
         * reflective no-argument creation would fail.
         */
        public RpcShowFlagBean() {
        }

        /**
         * Reads back in exactly the order writeToParcel wrote. If region "A", province null and
         * company "B" are written, reading in this order restores all three values. Swapping the
         * first two reads would put null in show_region and "A" in show_province.
         */
        protected RpcShowFlagBean(Parcel in) {
            this.show_region = in.readString();
            this.show_province = in.readString();
            this.show_company = in.readString();
        }

        /**
         * Must be a public static final field named CREATOR, which Android looks up to rebuild
         * instances from a Parcel. Renaming it breaks unparceling at run time, not at compile
         * time.
         */
        public static final Parcelable.Creator<RpcShowFlagBean> CREATOR = new Parcelable.Creator<RpcShowFlagBean>() {
            @Override
            public RpcShowFlagBean createFromParcel(Parcel source) {
                return new RpcShowFlagBean(source);
            }

            @Override
            public RpcShowFlagBean[] newArray(int size) {
                return new RpcShowFlagBean[size];
            }
        };
    }
}
