package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 统计报表筛选项（战区、省份、企业、性质）的公共部分：编码与名称，可经 Intent 传给选择页。
 */
public abstract class SelectItemBean implements Parcelable {
    private String code;
    private String name;

    protected SelectItemBean() {
    }

    protected SelectItemBean(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
