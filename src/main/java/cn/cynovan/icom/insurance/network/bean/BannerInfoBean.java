/*
 * Serializable banner record mapped from JSON by Gson, with three fields taking their values from
 * keys named by @SerializedName. getBannerRenewalXubaoInfo turns the extendList type/value pairs
 * into a fresh BannerRenewalXubaoInfo on every call. getJumpType rewrites the stored jump type for
 * two product ids before returning it.
 */
package cn.cynovan.icom.insurance.network.bean;

import com.google.gson.annotations.SerializedName;

import cn.cynovan.icom.insurance.network.bean.account.BannerRenewalXubaoInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerInfoBean implements Serializable {

    /**
     * Gson reads this field from the JSON key advertisingJumpUrl, not bannerJumpUrl, so renaming
     * the Java field leaves the key unchanged.
     */
    @SerializedName("advertisingJumpUrl")
    public String bannerJumpUrl;
    @SerializedName("advertisingName")
    public String bannerName;
    @SerializedName("advertisingUrl")
    public String bannerUrl;

    public String izGiftRisk;

    /**
     * Private with no setter in this class; Gson fills private fields by reflection.
     */
    private String jumpType;

    public String productId;

    public String productShortName;

    public String supplierCode;

    public String supplierName;

    public String supplierShortName;

    public ArrayList<BannerExtendInfo> extendList;

    /**
     * Builds a new object on each call, so a null extendList yields one on which no setter was
     * called. Entries with a null type or value, or a type other than name, rate, count or day,
     * are skipped; matching is exact and case-sensitive. For a repeated type the later entry's
     * setter call comes last. Example: [{name,A},{day,7},{Rate,x}] calls setAgentName("A") and
     * setDealPolicyCycleDay("7"), and Rate is ignored.
     */
    public BannerRenewalXubaoInfo getBannerRenewalXubaoInfo(){
        BannerRenewalXubaoInfo bannerRenewalXubaoInfo = new BannerRenewalXubaoInfo();
        if(extendList != null){
            for(BannerExtendInfo bannerExtendInfo : extendList){
                String extendType = bannerExtendInfo.extendType;
                if(extendType != null && bannerExtendInfo.extendValue != null ) {
                    switch (extendType) {
                        case "name":
                            bannerRenewalXubaoInfo.setAgentName(bannerExtendInfo.extendValue);
                            break;
                        case "rate":
                            bannerRenewalXubaoInfo.setDealPolicyRate(bannerExtendInfo.extendValue);
                            break;
                        case "count":
                            bannerRenewalXubaoInfo.setCustomerCount(bannerExtendInfo.extendValue);
                            break;
                        case "day":
                            bannerRenewalXubaoInfo.setDealPolicyCycleDay(bannerExtendInfo.extendValue);
                            break;
                    }
                }
            }
        }
        return bannerRenewalXubaoInfo;
    }

    public String getBannerJumpUrl() {
        return bannerJumpUrl;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getIzGiftRisk() {
        return izGiftRisk;
    }

    public String getJumpType() {
        // The check writes back to the field, so once the pair matches, later reads and any later
        // serialization also see 0. Any other jumpType, including null, or any other productId is
        // returned unchanged.
        if("3".equals(jumpType) && ("101603004".equals(productId) || "101603005".equals(productId))){
            //这两个产品的跳转类型3改为0
            jumpType = "0";
        }
        return jumpType;
    }

    public String getProductId() {
        return productId;
    }


    public String getProductShortName() {
        return productShortName;
    }


    public String getSupplierCode() {
        return supplierCode;
    }


    public String getSupplierName() {
        return supplierName;
    }


    public String getSupplierShortName() {
        return supplierShortName;
    }

}
