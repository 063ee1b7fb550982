package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;

/**
 * 筛选项：企业（或省份）。
 */
public class SelectComListBean extends SelectItemBean {

    public SelectComListBean() {
    }

    protected SelectComListBean(Parcel in) {
        super(in);
    }

    public static final Creator<SelectComListBean> CREATOR = new Creator<SelectComListBean>() {
        @Override
        public SelectComListBean createFromParcel(Parcel in) {
            return new SelectComListBean(in);
        }

        @Override
        public SelectComListBean[] newArray(int size) {
            return new SelectComListBean[size];
        }
    };
}
