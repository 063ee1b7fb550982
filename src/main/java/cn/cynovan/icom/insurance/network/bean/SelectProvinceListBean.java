package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;

/**
 * 筛选项：省份。
 */
public class SelectProvinceListBean extends SelectItemBean {

    public SelectProvinceListBean() {
    }

    protected SelectProvinceListBean(Parcel in) {
        super(in);
    }

    public static final Creator<SelectProvinceListBean> CREATOR = new Creator<SelectProvinceListBean>() {
        @Override
        public SelectProvinceListBean createFromParcel(Parcel in) {
            return new SelectProvinceListBean(in);
        }

        @Override
        public SelectProvinceListBean[] newArray(int size) {
            return new SelectProvinceListBean[size];
        }
    };
}
