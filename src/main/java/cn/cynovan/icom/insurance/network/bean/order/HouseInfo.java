/*
 * Holds one house record of twenty-two string fields, such as address, street, id number, name and
 * phone, with plain getters and setters. Every accessor returns or stores its field unchanged
 * except getTel_number, which strips a leading country prefix each time it is read. No constructor
 * is declared, so all fields start null and nothing validates their content.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class HouseInfo {

    /**
     * Like every field here, a nullable string with no default value or format rule.
     */
    private String address;
    private String begru;
    private String burks;
    private String city1;
    private String erdat;
    private String gasCode;
    private String haus;
    private String id;
    /**
     * Held as given; no length or check-digit rule is applied.
     */
    private String idnumber;
    private String idype;
    private String name_last;
    private String partner;
    private String roomnumber;
    private String str_erg2;
    private String str_suppl1;
    private String str_suppl3;
    private String street;
    private String swerk;
    /**
     * Keeps the number exactly as set, prefix included; only the getter trims it.
     */
    private String tel_number;
    private String vertrag;
    private String vkont;
    private String vstelle;
    
    public String getAddress() {
        return this.address;
    }

    public String getBegru() {
        return this.begru;
    }

    public String getBurks() {
        return this.burks;
    }

    public String getCity1() {
        return this.city1;
    }

    public String getErdat() {
        return this.erdat;
    }

    public String getGasCode() {
        return this.gasCode;
    }

    public String getHaus() {
        return this.haus;
    }

    public String getId() {
        return this.id;
    }

    public String getIdnumber() {
        return this.idnumber;
    }

    public String getIdype() {
        return this.idype;
    }

    public String getName_last() {
        return this.name_last;
    }

    public String getPartner() {
        return this.partner;
    }

    public String getRoomnumber() {
        return this.roomnumber;
    }

    public String getStr_erg2() {
        return this.str_erg2;
    }

    public String getStr_suppl1() {
        return this.str_suppl1;
    }

    public String getStr_suppl3() {
        return this.str_suppl3;
    }

    public String getStreet() {
        return this.street;
    }

    public String getSwerk() {
        return this.swerk;
    }

    // Strips a leading "86" or "+86" country code from the phone number
    public String getTel_number() {
        String str = this.tel_number;
        // A null number is returned as null before any prefix test runs.
        if (str == null) {
            return str;
        }
        Intrinsics.checkNotNull(str);
        // Case-sensitive prefix test; the plus form cannot start with the two bare digits, so
        // testing them first never hides the second branch.
        if (StringsKt.startsWith(str, "86", false)) {
            String number = this.tel_number;
            Intrinsics.checkNotNull(number);
            String numberForLength = this.tel_number;
            Intrinsics.checkNotNull(numberForLength);
            // Drops the first two characters, e.g. "86123" gives "123" and "86" alone gives an
            // empty string.
            String substring = number.substring(2, numberForLength.length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        }
        String telNumber = this.tel_number;
        Intrinsics.checkNotNull(telNumber);
        // Values with neither prefix, such as "0086123" or "123", come back unchanged.
        if (!StringsKt.startsWith(telNumber, "+86", false)) {
            return this.tel_number;
        } else {
            String number = this.tel_number;
            Intrinsics.checkNotNull(number);
            String numberForLength = this.tel_number;
            Intrinsics.checkNotNull(numberForLength);
            // Drops three characters, so "+86123" gives "123" and "+86" alone gives an empty
            // string.
            String substring2 = number.substring(3, numberForLength.length());
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            return substring2;
        }
    }

    public String getVertrag() {
        return this.vertrag;
    }

    public String getVkont() {
        return this.vkont;
    }

    public String getVstelle() {
        return this.vstelle;
    }
    
    public void setAddress(String str) {
        this.address = str;
    }

    public void setBegru(String str) {
        this.begru = str;
    }

    public void setBurks(String str) {
        this.burks = str;
    }

    public void setCity1(String str) {
        this.city1 = str;
    }

    public void setErdat(String str) {
        this.erdat = str;
    }

    public void setGasCode(String str) {
        this.gasCode = str;
    }

    public void setHaus(String str) {
        this.haus = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIdnumber(String str) {
        this.idnumber = str;
    }

    public void setIdype(String str) {
        this.idype = str;
    }

    public void setName_last(String str) {
        this.name_last = str;
    }

    public void setPartner(String str) {
        this.partner = str;
    }

    public void setRoomnumber(String str) {
        this.roomnumber = str;
    }

    public void setStr_erg2(String str) {
        this.str_erg2 = str;
    }

    public void setStr_suppl1(String str) {
        this.str_suppl1 = str;
    }

    public void setStr_suppl3(String str) {
        this.str_suppl3 = str;
    }

    public void setStreet(String str) {
        this.street = str;
    }

    public void setSwerk(String str) {
        this.swerk = str;
    }

    /**
     * Stores the raw value; since trimming happens on each read, setting "+86123" and reading it
     * back returns "123".
     */
    public void setTel_number(String str) {
        this.tel_number = str;
    }

    public void setVertrag(String str) {
        this.vertrag = str;
    }

    public void setVkont(String str) {
        this.vkont = str;
    }

    public void setVstelle(String str) {
        this.vstelle = str;
    }
}
