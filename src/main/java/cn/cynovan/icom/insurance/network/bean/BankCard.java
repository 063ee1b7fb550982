/*
 * Bank card record that is both observable for data binding and Parcelable for passing between
 * Android components. Each setter stores its field and notifies callbacks through a registry the
 * class keeps itself, overriding BaseObservable's add and remove so callbacks land in that
 * registry. Parceling writes the sixteen strings and then the two longs in one fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order. The registry is not written to the parcel, so a rebuilt card starts with a fresh, empty
 * one from its field initializer.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class BankCard extends BaseObservable implements Parcelable, Observable {
    // transient：不参与序列化
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    private String id;//	标识
    private String user_id;//	用户id
    private String bank_no;//	卡号
    private String belong_bank;//	所属银行
    private String bank_type;//	银行级别
    private String bank_address;//	银行地址
    private String bank_pwd;//	银行卡密码
    private String bank_slat;//	加密盐
    private String bank_ratio;//	手续费比率
    private String user_mobile_phone;//	手机号
    private String user_idcard_no;//	身份证号码
    private String user_idcard_name;//	姓名
    private String user_name;
    private String bankCnaps;//	联行号
    private String bankProvince;//	银行省
    private String bankCity;//	银行市
    /**
     * create_date and modify_date are longs, 0 until set; they are the last two values in the
     * parcel.
     */
    private long create_date;//	数据创建时间
    private long modify_date;//	数据修改时间

    /**
     * Notifies every callback registered through addOnPropertyChangedCallback with the given
     * property id, creating the registry first if the field is null.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * Overrides BaseObservable so callbacks are stored in this class's registry, the one
     * notifyChange(int) notifies.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Uses a local copy and does nothing when no registry exists; it never creates one.
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    @Bindable
    public String getBankCity() {
        return bankCity;
    }
    @Bindable
    public String getBankCnaps() {
        return bankCnaps;
    }
    @Bindable
    public String getBankProvince() {
        return bankProvince;
    }
    @Bindable
    public String getBank_address() {
        return bank_address;
    }
    @Bindable
    public String getBank_no() {
        return bank_no;
    }
    @Bindable
    public String getBank_pwd() {
        return bank_pwd;
    }
    @Bindable
    public String getBank_ratio() {
        return bank_ratio;
    }
    @Bindable
    public String getBank_slat() {
        return bank_slat;
    }
    @Bindable
    public String getBank_type() {
        return bank_type;
    }
    @Bindable
    public String getBelong_bank() {
        return belong_bank;
    }
    @Bindable
    public long getCreate_date() {
        return create_date;
    }
    @Bindable
    public String getId() {
        return id;
    }
    @Bindable
    public long getModify_date() {
        return modify_date;
    }
    @Bindable
    public String getUser_id() {
        return user_id;
    }
    @Bindable
    public String getUser_idcard_name() {
        return user_idcard_name;
    }
    @Bindable
    public String getUser_idcard_no() {
        return user_idcard_no;
    }
    @Bindable
    public String getUser_mobile_phone() {
        return user_mobile_phone;
    }
    @Bindable
    public String getUser_name() {
        return user_name;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
        // Each setter passes a distinct id; reusing another property's id would refresh the wrong
        // bindings.
        notifyChange(24);
    }

    public void setBankCnaps(String bankCnaps) {
        this.bankCnaps = bankCnaps;
        notifyChange(25);
    }

    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
        notifyChange(28);
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
        notifyChange(32);
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
        notifyChange(34);
    }

    public void setBank_pwd(String bank_pwd) {
        this.bank_pwd = bank_pwd;
        notifyChange(35);
    }

    public void setBank_ratio(String bank_ratio) {
        this.bank_ratio = bank_ratio;
        notifyChange(36);
    }

    public void setBank_slat(String bank_slat) {
        this.bank_slat = bank_slat;
        notifyChange(37);
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
        notifyChange(38);
    }

    public void setBelong_bank(String belong_bank) {
        this.belong_bank = belong_bank;
        notifyChange(44);
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
        notifyChange(96);
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(165);
    }

    public void setModify_date(long modify_date) {
        this.modify_date = modify_date;
        notifyChange(218);
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
        notifyChange(386);
    }

    public void setUser_idcard_name(String user_idcard_name) {
        this.user_idcard_name = user_idcard_name;
        notifyChange(387);
    }

    public void setUser_idcard_no(String user_idcard_no) {
        this.user_idcard_no = user_idcard_no;
        notifyChange(388);
    }

    public void setUser_mobile_phone(String user_mobile_phone) {
        this.user_mobile_phone = user_mobile_phone;
        notifyChange(389);
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
        notifyChange(390);
    }

    /**
     * Android rebuilds cards through CREATOR: createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an empty typed array of the requested size.
     */
    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };

    /**
     * Leaves every string null and both dates 0; the registry comes from the field initializer,
     * which also runs in the Parcel constructor.
     */
    public BankCard() {
        super();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Write order is a contract with BankCard(Parcel): adding, removing or reordering a value here
     * needs the same change there, or every later value lands in the wrong field. writeString
     * accepts null and readString gives it back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(user_id);
        dest.writeString(bank_no);
        dest.writeString(belong_bank);
        dest.writeString(bank_type);
        dest.writeString(bank_address);
        dest.writeString(bank_pwd);
        dest.writeString(bank_slat);
        dest.writeString(bank_ratio);
        dest.writeString(user_mobile_phone);
        dest.writeString(user_idcard_no);
        dest.writeString(user_idcard_name);
        dest.writeString(user_name);
        dest.writeString(bankCnaps);
        dest.writeString(bankProvince);
        dest.writeString(bankCity);
        // The two longs follow all sixteen strings, so the reader must consume them last and in
        // this order.
        dest.writeLong(create_date);
        dest.writeLong(modify_date);

    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; for example the third string
     * read goes to bank_no because bank_no was the third written.
     */
    protected BankCard(Parcel in) {
        id = in.readString();
        user_id = in.readString();
        bank_no = in.readString();
        belong_bank = in.readString();
        bank_type = in.readString();
        bank_address = in.readString();
        bank_pwd = in.readString();
        bank_slat = in.readString();
        bank_ratio = in.readString();
        user_mobile_phone = in.readString();
        user_idcard_no = in.readString();
        user_idcard_name = in.readString();
        user_name = in.readString();
        bankCnaps = in.readString();
        bankProvince = in.readString();
        bankCity = in.readString();
        create_date = in.readLong();
        modify_date = in.readLong();
    }


}
