package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response wrapper holding the result rows in list and the filter choices in selectItems. Both
 * stay null when the response omits them, so readers must null-check before iterating.
 */
public class CPZLXSRespBeanV2 {


    /**
     * showFlag and rpcShowFlag are typed Object, so whatever shape the parser produces is kept as
     * is. Callers must check the runtime type before casting.
     */
    private Object showFlag;

    private List<ListBean> list;
    private SelectItemsBean selectItems;
    private Object rpcShowFlag;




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
     * Groups the four filter option lists. Each entry is a code and name pair.
     */
    public static class SelectItemsBean {
        /**
         * The four nested option classes have identical shapes but stay separate types, so each
         * list keeps its own element type.
         */
        private List<SelectComListBean> selectComList;
        private List<SelectProvinceListBean> selectProvinceList;
        private List<SelectRegionListBean> selectRegionList;
        private List<SelectSignFlagListBean> selectSignFlagList;

        public List<SelectComListBean> getSelectComList() {
            return selectComList;
        }

        public List<SelectProvinceListBean> getSelectProvinceList() {
            return selectProvinceList;
        }

        public List<SelectRegionListBean> getSelectRegionList() {
            return selectRegionList;
        }

        public List<SelectSignFlagListBean> getSelectSignFlagList() {
            return selectSignFlagList;
        }

        public void setSelectComList(List<SelectComListBean> selectComList) {
            this.selectComList = selectComList;
        }

        public void setSelectProvinceList(List<SelectProvinceListBean> selectProvinceList) {
            this.selectProvinceList = selectProvinceList;
        }

        public void setSelectRegionList(List<SelectRegionListBean> selectRegionList) {
            this.selectRegionList = selectRegionList;
        }

        public void setSelectSignFlagList(List<SelectSignFlagListBean> selectSignFlagList) {
            this.selectSignFlagList = selectSignFlagList;
        }

        /**
         * A region option. The code is the value to match, and the name is the label.
         */
        public static class SelectRegionListBean implements Parcelable {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public SelectRegionListBean() {
            }

            // Parcelled as code then name; the filter screens pass the chosen option back this way.
            protected SelectRegionListBean(Parcel in) {
                this.code = in.readString();
                this.name = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.code);
                dest.writeString(this.name);
            }

            public static final Parcelable.Creator<SelectRegionListBean> CREATOR = new Parcelable.Creator<SelectRegionListBean>() {
                @Override
                public SelectRegionListBean createFromParcel(Parcel source) {
                    return new SelectRegionListBean(source);
                }

                @Override
                public SelectRegionListBean[] newArray(int size) {
                    return new SelectRegionListBean[size];
                }
            };
        }

        /**
         * A province option, holding a code and a name.
         */
        public static class SelectProvinceListBean implements Parcelable {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public SelectProvinceListBean() {
            }

            // Parcelled as code then name; the filter screens pass the chosen option back this way.
            protected SelectProvinceListBean(Parcel in) {
                this.code = in.readString();
                this.name = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.code);
                dest.writeString(this.name);
            }

            public static final Parcelable.Creator<SelectProvinceListBean> CREATOR = new Parcelable.Creator<SelectProvinceListBean>() {
                @Override
                public SelectProvinceListBean createFromParcel(Parcel source) {
                    return new SelectProvinceListBean(source);
                }

                @Override
                public SelectProvinceListBean[] newArray(int size) {
                    return new SelectProvinceListBean[size];
                }
            };
        }

        /**
         * A com option, holding a code and a name.
         */
        public static class SelectComListBean implements Parcelable {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public SelectComListBean() {
            }

            // Parcelled as code then name; the filter screens pass the chosen option back this way.
            protected SelectComListBean(Parcel in) {
                this.code = in.readString();
                this.name = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.code);
                dest.writeString(this.name);
            }

            public static final Parcelable.Creator<SelectComListBean> CREATOR = new Parcelable.Creator<SelectComListBean>() {
                @Override
                public SelectComListBean createFromParcel(Parcel source) {
                    return new SelectComListBean(source);
                }

                @Override
                public SelectComListBean[] newArray(int size) {
                    return new SelectComListBean[size];
                }
            };
        }

        /**
         * A sign_flag option, holding a code and a name.
         */
        public static class SelectSignFlagListBean implements Parcelable {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public SelectSignFlagListBean() {
            }

            // Parcelled as code then name; the filter screens pass the chosen option back this way.
            protected SelectSignFlagListBean(Parcel in) {
                this.code = in.readString();
                this.name = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.code);
                dest.writeString(this.name);
            }

            public static final Parcelable.Creator<SelectSignFlagListBean> CREATOR = new Parcelable.Creator<SelectSignFlagListBean>() {
                @Override
                public SelectSignFlagListBean createFromParcel(Parcel source) {
                    return new SelectSignFlagListBean(source);
                }

                @Override
                public SelectSignFlagListBean[] newArray(int size) {
                    return new SelectSignFlagListBean[size];
                }
            };
        }
    }

    /**
     * One result row. It has ten numbered product slots, where CPZLXSRespBean has eight. Slot N of
     * product_num pairs with slot N of product_pre.
     */
    public static class ListBean {
        private String name;
        /**
         * com_is_new, region, province and sign_flag are the row attributes that the select lists
         * offer as filters. They are plain Strings with no checking.
         */
        private String com_is_new;
        private String region;
        private String sign_flag;
        /**
         * The fields are not declared in numeric order, but binding is by name, so their order has
         * no effect on parsing.
         */
        private String product_pre_1;
        private String province;
        /**
         * product_num_10 and product_pre_10 are the extra slots beyond the eight in the older
         * bean. Code written for that bean will not read slots 9 and 10.
         */
        private String product_num_10;
        private String no;
        private String product_pre_2;
        private String sum_num;
        private String product_pre_3;
        private String product_pre_4;
        private String product_num_9;
        private String product_pre_5;
        private String product_pre_6;
        private String product_num_2;
        private String product_pre_7;
        private String product_num_1;
        private String product_pre_8;
        private String product_pre_9;
        private String product_pre_10;
        private String sum_pre;
        private String product_num_4;
        private String product_num_3;
        private String product_num_8;
        private String product_num_6;
        private String product_num_5;
        private String product_num_7;

        public String getName() {
            return name;
        }

        public String getCom_is_new() {
            return com_is_new;
        }

        public String getRegion() {
            return region;
        }

        public String getSign_flag() {
            return sign_flag;
        }

        public String getProduct_pre_1() {
            return product_pre_1;
        }

        public String getProvince() {
            return province;
        }

        public String getProduct_num_10() {
            return product_num_10;
        }

        public String getNo() {
            return no;
        }

        public String getProduct_pre_2() {
            return product_pre_2;
        }

        public String getSum_num() {
            return sum_num;
        }

        public String getProduct_pre_3() {
            return product_pre_3;
        }

        public String getProduct_pre_4() {
            return product_pre_4;
        }

        public String getProduct_num_9() {
            return product_num_9;
        }

        public String getProduct_pre_5() {
            return product_pre_5;
        }

        public String getProduct_pre_6() {
            return product_pre_6;
        }

        public String getProduct_num_2() {
            return product_num_2;
        }

        public String getProduct_pre_7() {
            return product_pre_7;
        }

        public String getProduct_num_1() {
            return product_num_1;
        }

        public String getProduct_pre_8() {
            return product_pre_8;
        }

        public String getProduct_pre_9() {
            return product_pre_9;
        }

        public String getProduct_pre_10() {
            return product_pre_10;
        }

        public String getSum_pre() {
            return sum_pre;
        }

        public String getProduct_num_4() {
            return product_num_4;
        }

        public String getProduct_num_3() {
            return product_num_3;
        }

        public String getProduct_num_8() {
            return product_num_8;
        }

        public String getProduct_num_6() {
            return product_num_6;
        }

        public String getProduct_num_5() {
            return product_num_5;
        }

        public String getProduct_num_7() {
            return product_num_7;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCom_is_new(String com_is_new) {
            this.com_is_new = com_is_new;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSign_flag(String sign_flag) {
            this.sign_flag = sign_flag;
        }

        public void setProduct_pre_1(String product_pre_1) {
            this.product_pre_1 = product_pre_1;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProduct_num_10(String product_num_10) {
            this.product_num_10 = product_num_10;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setProduct_pre_2(String product_pre_2) {
            this.product_pre_2 = product_pre_2;
        }

        public void setSum_num(String sum_num) {
            this.sum_num = sum_num;
        }

        public void setProduct_pre_3(String product_pre_3) {
            this.product_pre_3 = product_pre_3;
        }

        public void setProduct_pre_4(String product_pre_4) {
            this.product_pre_4 = product_pre_4;
        }

        public void setProduct_num_9(String product_num_9) {
            this.product_num_9 = product_num_9;
        }

        public void setProduct_pre_5(String product_pre_5) {
            this.product_pre_5 = product_pre_5;
        }

        public void setProduct_pre_6(String product_pre_6) {
            this.product_pre_6 = product_pre_6;
        }

        public void setProduct_num_2(String product_num_2) {
            this.product_num_2 = product_num_2;
        }

        public void setProduct_pre_7(String product_pre_7) {
            this.product_pre_7 = product_pre_7;
        }

        public void setProduct_num_1(String product_num_1) {
            this.product_num_1 = product_num_1;
        }

        public void setProduct_pre_8(String product_pre_8) {
            this.product_pre_8 = product_pre_8;
        }

        public void setProduct_pre_9(String product_pre_9) {
            this.product_pre_9 = product_pre_9;
        }

        public void setProduct_pre_10(String product_pre_10) {
            this.product_pre_10 = product_pre_10;
        }

        public void setSum_pre(String sum_pre) {
            this.sum_pre = sum_pre;
        }

        public void setProduct_num_4(String product_num_4) {
            this.product_num_4 = product_num_4;
        }

        public void setProduct_num_3(String product_num_3) {
            this.product_num_3 = product_num_3;
        }

        public void setProduct_num_8(String product_num_8) {
            this.product_num_8 = product_num_8;
        }

        public void setProduct_num_6(String product_num_6) {
            this.product_num_6 = product_num_6;
        }

        public void setProduct_num_5(String product_num_5) {
            this.product_num_5 = product_num_5;
        }

        public void setProduct_num_7(String product_num_7) {
            this.product_num_7 = product_num_7;
        }
    }
}
