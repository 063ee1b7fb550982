/*
 * Carries four protocol fields between Android components as a Parcelable: writeToParcel writes
 * them and the protected Parcel constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package cn.cynovan.icom.insurance.network.bean.account;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtocolH5Bean implements Parcelable {

    /**
     * Public no-argument constructor for building the bean by hand; fields start null.
     */
    public ProtocolH5Bean(){}

    private String secondParty;
    private String homeAddress;
    private String secondZipCode;
    private String iDCardNo;

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getIDCardNo() {
        return iDCardNo;
    }

    public String getSecondParty() {
        return secondParty;
    }

    public String getSecondZipCode() {
        return secondZipCode;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setIDCardNo(String iDCardNo) {
        this.iDCardNo = iDCardNo;
    }

    public void setSecondParty(String secondParty) {
        this.secondParty = secondParty;
    }

    public void setSecondZipCode(String secondZipCode) {
        this.secondZipCode = secondZipCode;
    }

    @Override
    public int describeContents() {
        // Zero because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is secondParty, homeAddress, secondZipCode, iDCardNo; Parcel data is positional,
        // so reordering here without matching the constructor would put values in the wrong
        // fields.
        dest.writeString(secondParty);
        dest.writeString(homeAddress);
        dest.writeString(secondZipCode);
        dest.writeString(iDCardNo);
    }

    public static final Creator<ProtocolH5Bean> CREATOR = new Creator<ProtocolH5Bean>() {
        @Override
        public ProtocolH5Bean createFromParcel(Parcel source) {
            return new ProtocolH5Bean(source);
        }

        @Override
        public ProtocolH5Bean[] newArray(int size) {
            return new ProtocolH5Bean[size];
        }
    };

    protected ProtocolH5Bean(Parcel in) {
        // writeString and readString carry null as well, so a field left unset comes back null.
        this.secondParty = in.readString();
        this.homeAddress = in.readString();
        this.secondZipCode = in.readString();
        this.iDCardNo = in.readString();
    }
}
