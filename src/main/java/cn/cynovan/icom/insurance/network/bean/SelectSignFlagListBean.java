package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;

/**
 * 筛选项：性质。
 */
public class SelectSignFlagListBean extends SelectItemBean {

    public SelectSignFlagListBean() {
    }

    protected SelectSignFlagListBean(Parcel in) {
        super(in);
    }

    public static final Creator<SelectSignFlagListBean> CREATOR = new Creator<SelectSignFlagListBean>() {
        @Override
        public SelectSignFlagListBean createFromParcel(Parcel in) {
            return new SelectSignFlagListBean(in);
        }

        @Override
        public SelectSignFlagListBean[] newArray(int size) {
            return new SelectSignFlagListBean[size];
        }
    };
}
