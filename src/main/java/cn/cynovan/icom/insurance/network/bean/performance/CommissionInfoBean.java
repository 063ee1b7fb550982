/*
 * Holds one commission record whose public fields are bound by Gson @SerializedName to the keys
 * indirect, insureTime, policyHolder and productName, while payInv and stagetNo keep their own
 * names. Two getters reshape data for display: the payment method is derived from payInv, and long
 * holder names are shortened.
 */
package cn.cynovan.icom.insurance.network.bean.performance;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.io.Serializable;

public class CommissionInfoBean implements Serializable {
    @SerializedName("indirect")
    public String insuranceCommission;
    @SerializedName("insureTime")
    public String insuranceDate;
    public String insurancePaymentMethod;
    @SerializedName("policyHolder")
    public String insurancePerson;
    @SerializedName("productName")
    public String insuranceProduct;
    private String payInv;
    private String stagetNo;

    public String getInsuranceCommission() {
        return insuranceCommission;
    }

    public String getInsuranceDate() {
        return insuranceDate;
    }

    public String getInsurancePaymentMethod() {
        // payInv "0" gives a pay-in-full label, and "1" gives an installment label with stagetNo
        // inserted, e.g. stagetNo "3" yields period 3, and a null stagetNo prints as "null". Any
        // other value, null included, falls back to insurancePaymentMethod. Both labels start with
        // two spaces.
        if (TextUtils.equals(payInv, "0")) {
            return "  一次缴清";
        } else if (TextUtils.equals(payInv, "1")) {
            return "  期缴/第" + stagetNo + "期";
        } else {
            return insurancePaymentMethod;
        }
    }

    public String getInsurancePerson() {
        // Names longer than three characters keep the first two and gain "...", so a
        // five-character name becomes two characters plus "..."; names of three characters or
        // fewer, empty names and null come back unchanged.
        if (!TextUtils.isEmpty(insurancePerson) && insurancePerson.length() > 3) {
            return insurancePerson.substring(0, 2) + "..." ;
        }
        return insurancePerson;
    }

    public String getInsuranceProduct() {
        return insuranceProduct;
    }

    public void setInsuranceCommission(String insuranceCommission) {
        this.insuranceCommission = insuranceCommission;
    }

    public void setInsuranceDate(String insuranceDate) {
        this.insuranceDate = insuranceDate;
    }

    public void setInsurancePaymentMethod(String insurancePaymentMethod) {
        this.insurancePaymentMethod = insurancePaymentMethod;
    }

    public void setInsurancePerson(String insurancePerson) {
        this.insurancePerson = insurancePerson;
    }

    public void setInsuranceProduct(String insuranceProduct) {
        this.insuranceProduct = insuranceProduct;
    }
}
