/*
 * Holds the request body for binding a bank card: an outer envelope with fixed version, key and
 * source strings that wraps a DataBean of card, bank-branch and identity fields. DataBean is a
 * data-binding Observable. Each setter stores its value and then reports a fixed property id
 * through a registry that belongs to DataBean itself, so every callback registered through
 * addOnPropertyChangedCallback runs inside that setter call. The registry is transient and is
 * created again whenever it is found null, so registering and notifying never touch a null
 * registry. toString prints the card number, password, ID number and phone as asterisks.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RequestBindBankCardBean extends BaseObservable {

    /**
     * Card and identity payload. It stays null after the no-arg constructor, because no method in
     * this outer class assigns it.
     */
    private DataBean data;
    /**
     * These three envelope values are set at construction, and no method in this class reads or
     * changes them.
     */
    private String version = "1.0";
    private String key = "ACCOUNT_KEY";
    private String source = "app";



    public RequestBindBankCardBean(DataBean data) {
        this.data = data;
    }
    public RequestBindBankCardBean() {}



    /**
     * DataBean extends BaseObservable but overrides both callback methods, so listeners go into
     * the private registry below rather than the one BaseObservable keeps. Setters must therefore
     * report through the private notifyChange(int) for those listeners to be reached.
     */
    public static class DataBean extends BaseObservable implements Observable {

        private String user_id;
        private String bank_no;      //银行卡号
        private String bank_pwd;
        private String bank_address;
        private String bank_name;    //银行
        private String bank_type;
        private String user_idcard_name;    //姓名
        private String user_idcard_no;    //身份证
        private String user_mobile_phone;
        private String sign;
        private String bankCnaps;
        private String bankProvince;
        private String bankCity;
        private String belong_bank;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
            // The value is stored before the notify call, so a callback that reads the getter
            // already sees the new value. The number is the property id that callbacks receive,
            // and each setter in DataBean passes a different id.
            notifyChange(386);
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
            notifyChange(34);
        }

        public String getBank_pwd() {
            return bank_pwd;
        }

        public void setBank_pwd(String bank_pwd) {
            this.bank_pwd = bank_pwd;
            notifyChange(35);

        }

        public String getBank_address() {
            return bank_address;
        }

        public void setBank_address(String bank_address) {
            this.bank_address = bank_address;
            notifyChange(32);

        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
            notifyChange(33);

        }

        public String getBank_type() {
            return bank_type;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
            notifyChange(38);

        }

        public String getUser_idcard_name() {
            return user_idcard_name;
        }

        public void setUser_idcard_name(String user_idcard_name) {
            this.user_idcard_name = user_idcard_name;
            notifyChange(387);

        }

        public String getUser_idcard_no() {
            return user_idcard_no;
        }

        public void setUser_idcard_no(String user_idcard_no) {
            this.user_idcard_no = user_idcard_no;
            notifyChange(388);

        }

        public String getUser_mobile_phone() {
            return user_mobile_phone;
        }

        public void setUser_mobile_phone(String user_mobile_phone) {
            this.user_mobile_phone = user_mobile_phone;
            notifyChange(389);

        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
            notifyChange(336);

        }

        public String getBankCnaps() {
            return bankCnaps;
        }

        public String getBelong_bank() {
            return belong_bank;
        }

        public void setBelong_bank(String belong_bank) {
            this.belong_bank = belong_bank;
            notifyChange(44);
        }

        public void setBankCnaps(String bankCnaps) {
            this.bankCnaps = bankCnaps;
            notifyChange(25);

        }

        public String getBankProvince() {
            return bankProvince;
        }

        public void setBankProvince(String bankProvince) {
            this.bankProvince = bankProvince;
            notifyChange(28);

        }

        public String getBankCity() {
            return bankCity;
        }

        public void setBankCity(String bankCity) {
            this.bankCity = bankCity;
            notifyChange(24);

        }

        /**
         * transient keeps the registry out of Java serialization and out of serializers that skip
         * transient fields, so only the card data is written.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        @Override
        public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            // If the field is found null, for example in an instance built without running field
            // initializers, a new registry is made so the first listener is not lost.
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            // With no registry there is nothing to remove, so the call does nothing instead of
            // creating an empty registry.
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        /**
         * Calls every registered callback with this DataBean as the sender and propertyId as the
         * argument. When no callbacks are registered it only ensures that the registry exists.
         */
        private void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this,propertyId);
        }

        @Override
        public String toString() {
            // The card number, password, ID number and phone always print as '***', even when they
            // are null. bankCnaps, bankProvince, bankCity and belong_bank are left out, while the
            // other fields print their raw values.
            return "DataBean{" +
                    "user_id='" + user_id + '\'' +
                    ", bank_no='***'" +
                    ", bank_pwd='***'" +
                    ", bank_type='" + bank_type + '\'' +
                    ", user_idcard_name='" + user_idcard_name + '\'' +
                    ", user_idcard_no='***'" +
                    ", user_mobile_phone='***'" +
                    ", bank_address='" + bank_address + '\'' +
                    ", bank_name='" + bank_name + '\'' +
                    ", sign='" + sign + '\'' +
                    ", propertyChangeRegistry=" + propertyChangeRegistry +
                    '}';
        }
    }
}
