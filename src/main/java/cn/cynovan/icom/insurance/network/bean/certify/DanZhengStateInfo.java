/*
 * Parcelable pair of a state code and its display name, so state entries can be passed between
 * Android components inside a Parcel; DanZhengStateResultData holds a list of them.
 */
package cn.cynovan.icom.insurance.network.bean.certify;

import android.os.Parcel;
import android.os.Parcelable;

public class DanZhengStateInfo implements Parcelable {
    /**
     * code : WJ
     * codename : 未交
     */

    private String code;
    private String codename;

    /**
     * Reads code then codename, the same order writeToParcel writes them; swapping either side
     * would mix the two values up.
     */
    protected DanZhengStateInfo(Parcel in) {
        code = in.readString();
        codename = in.readString();
    }

    public DanZhengStateInfo() {

    }


    /**
     * Android uses this factory to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<DanZhengStateInfo> CREATOR = new Creator<DanZhengStateInfo>() {
        @Override
        public DanZhengStateInfo createFromParcel(Parcel in) {
            return new DanZhengStateInfo(in);
        }

        @Override
        public DanZhengStateInfo[] newArray(int size) {
            return new DanZhengStateInfo[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(codename);
    }
}
