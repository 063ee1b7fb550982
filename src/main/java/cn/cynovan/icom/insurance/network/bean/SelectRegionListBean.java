package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;

/**
 * 筛选项：战区（行政区域）。
 */
public class SelectRegionListBean extends SelectItemBean {

    public SelectRegionListBean() {
    }

    protected SelectRegionListBean(Parcel in) {
        super(in);
    }

    public static final Creator<SelectRegionListBean> CREATOR = new Creator<SelectRegionListBean>() {
        @Override
        public SelectRegionListBean createFromParcel(Parcel in) {
            return new SelectRegionListBean(in);
        }

        @Override
        public SelectRegionListBean[] newArray(int size) {
            return new SelectRegionListBean[size];
        }
    };
}
