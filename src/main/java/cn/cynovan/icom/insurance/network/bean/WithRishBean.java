/*
 * Models a result envelope with a code, an info string and a success flag, whose data is a
 * WithRish that holds a list of Product entries and a show-all flag. The outer class and WithRish
 * are plain holders, except that getAllShowFlags returns "N" when the flag is null or empty.
 * Product adds a selected flag that callers toggle, and hasProductPoster tests whether a poster
 * URL is present. The other Product members only store and return strings.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.text.TextUtils;

import java.util.ArrayList;

public class WithRishBean {

    private String code;
    private String info;
    /**
     * Named isSuccess while its accessors are isSuccess and setSuccess; it holds false until set.
     */
    private boolean isSuccess;
    /**
     * Null until setData is called, so callers must check it before reading products or flags.
     */
    private WithRish data;

    public String getCode() {
        return code;
    }

    public WithRish getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(WithRish data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setSuccess(boolean success) {
        // The parameter is named success, so the field isSuccess is assigned without this. and
        // nothing is shadowed.
        isSuccess = success;
    }

    @Override
    public String toString() {
        return "WithRishBean{" +
                "code='" + code + '\'' +
                ", info='" + info + '\'' +
                ", isSuccess=" + isSuccess +
                ", data=" + data +
                '}';
    }

    public static class WithRish {

        /**
         * Not initialized, so getProductListInfos returns null rather than an empty list until a
         * list is set; the stored list reference is returned as is, so edits made through it
         * change this object.
         */
        private ArrayList<Product> productListInfos;
        private String allShowFlags;

        public String getAllShowFlags() {
            // TextUtils.isEmpty is true for both null and "", so an absent or blank flag reads as
            // "N"; e.g. null gives "N" and "Y" gives "Y". Any other value, even a single space, is
            // returned unchanged because only length is checked.
            if (TextUtils.isEmpty(allShowFlags)) {
                return "N";
            }
            return allShowFlags;

        }

        public ArrayList<Product> getProductListInfos() {
            return productListInfos;
        }

        public void setAllShowFlags(String allShowFlags) {
            this.allShowFlags = allShowFlags;
        }

        public void setProductListInfos(ArrayList<Product> productListInfos) {
            this.productListInfos = productListInfos;
        }

        @Override
        public String toString() {
            // Prints the raw allShowFlags field, so a missing flag shows as 'null' here while
            // getAllShowFlags returns "N".
            return "WithRish{" +
                    "productListInfos=" + productListInfos +
                    ", allShowFlags='" + allShowFlags + '\'' +
                    '}';
        }


    }

    /**
     * Holds one product's display and status strings plus the boolean selected; only selected and
     * hasProductPoster differ from a straight pass-through of strings.
     */
    public static class Product {

        private String productId;
        private String productName;
        private String productShortName;
        private String initPrem;
        private String productImgUrl;//产品详情页图片
        private String productShortDesc;//产品短描述
        private String supplierCode;
        private String supplierName;
        private String supplierShortName;
        private String salesVolume;
        private String productShortPicture;//产品短描述图片
        private String insuredAgeRange;
        private String collnetStatus;
        private String isMoreInsureds;
        private String ifUnderTrial;//是否试运营
        private String ifUnderwriting;// 是否可以承保
        private String pictureUrl;//产品海报
        private String izGiftRisk;
        private String wealRiskBusinessWay;
        /**
         * Defaults to false until setSelected is called.
         */
        private boolean selected;

        /**
         * True only when pictureUrl is neither null nor empty; e.g. null or "" gives false, while
         * " " gives true because TextUtils.isEmpty checks length and not whitespace.
         */
        public boolean hasProductPoster(){
            return !TextUtils.isEmpty(pictureUrl);
        }
        public String getCollnetStatus() {
            return collnetStatus;
        }

        public String getIfUnderTrial() {
            return ifUnderTrial;
        }

        public String getIfUnderwriting() {
            return ifUnderwriting;
        }

        public String getInitPrem() {
            return initPrem;
        }

        public String getInsuredAgeRange() {
            return insuredAgeRange;
        }

        public String getIsMoreInsureds() {
            return isMoreInsureds;
        }

        public String getIzGiftRisk() {
            return izGiftRisk;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductShortDesc() {
            return productShortDesc;
        }

        public String getProductShortName() {
            return productShortName;
        }

        public String getProductShortPicture() {
            return productShortPicture;
        }

        public String getSalesVolume() {
            return salesVolume;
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

        public String getWealRiskBusinessWay() {
            return wealRiskBusinessWay;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCollnetStatus(String collnetStatus) {
            this.collnetStatus = collnetStatus;
        }

        public void setIfUnderTrial(String ifUnderTrial) {
            this.ifUnderTrial = ifUnderTrial;
        }

        public void setIfUnderwriting(String ifUnderwriting) {
            this.ifUnderwriting = ifUnderwriting;
        }

        public void setInitPrem(String initPrem) {
            this.initPrem = initPrem;
        }

        public void setInsuredAgeRange(String insuredAgeRange) {
            this.insuredAgeRange = insuredAgeRange;
        }

        public void setIsMoreInsureds(String isMoreInsureds) {
            this.isMoreInsureds = isMoreInsureds;
        }

        public void setIzGiftRisk(String izGiftRisk) {
            this.izGiftRisk = izGiftRisk;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductShortDesc(String productShortDesc) {
            this.productShortDesc = productShortDesc;
        }

        public void setProductShortName(String productShortName) {
            this.productShortName = productShortName;
        }

        public void setProductShortPicture(String productShortPicture) {
            this.productShortPicture = productShortPicture;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public void setSupplierShortName(String supplierShortName) {
            this.supplierShortName = supplierShortName;
        }

        public void setWealRiskBusinessWay(String wealRiskBusinessWay) {
            this.wealRiskBusinessWay = wealRiskBusinessWay;
        }

        @Override
        public String toString() {
            // Quotes each string value and prints selected bare, e.g. selected=true, so null
            // strings appear as 'null'.
            return "Product{" +
                    "productId='" + productId + '\'' +
                    ", productName='" + productName + '\'' +
                    ", productShortName='" + productShortName + '\'' +
                    ", initPrem='" + initPrem + '\'' +
                    ", productImgUrl='" + productImgUrl + '\'' +
                    ", productShortDesc='" + productShortDesc + '\'' +
                    ", supplierCode='" + supplierCode + '\'' +
                    ", supplierShortName='" + supplierShortName + '\'' +
                    ", salesVolume='" + salesVolume + '\'' +
                    ", productShortPicture='" + productShortPicture + '\'' +
                    ", insuredAgeRange='" + insuredAgeRange + '\'' +
                    ", collnetStatus='" + collnetStatus + '\'' +
                    ", isMoreInsureds='" + isMoreInsureds + '\'' +
                    ", ifUnderTrial='" + ifUnderTrial + '\'' +
                    ", ifUnderwriting='" + ifUnderwriting + '\'' +
                    ", selected=" + selected +
                    '}';
        }
    }
}
