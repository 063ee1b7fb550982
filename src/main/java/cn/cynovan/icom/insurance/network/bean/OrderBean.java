/*
 * Holds one insurance order as a tree of plain data holders. The outer class keeps order-level
 * strings and flags, and the nested static classes carry the policy holder, insured persons,
 * beneficiaries, insured properties, invoice, selected plan elements, industry data and health
 * services. Most members only get or set a field. The few that compute build display text or
 * yes/no answers from stored fields. They join the policy numbers, append the deduction time to
 * the renewal status, and test the status text and payment flags. Calling getRenewalStatus trims
 * and stores deductTime, so it changes what getDeductTime returns afterwards.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.text.TextUtils;

import cn.cynovan.icom.insurance.network.bean.order.OrderCluesInfo;
import cn.cynovan.icom.insurance.network.bean.order.UserGreyResult;

import java.util.List;

/**
 * Order-level data holder. Three fields are public and can be read or written directly; the rest
 * are private behind getters and setters. Nothing checks values when they are set, so any field
 * may be null unless a getter substitutes a default.
 */
public class OrderBean {
    /**
     * Public, but also covered by getCluesInfo and setCluesInfo, so both direct access and the
     * accessors reach the same object.
     */
    public OrderCluesInfo cluesInfo;  //线索信息
    /**
     * Has no getter or setter in this class; code uses it only through direct field access.
     */
    public UserGreyResult userGreySearchRes;
    /**
     * Each entry can build its own display range through HealthServiceInfo.getServicePeriod.
     */
    public List<HealthServiceInfo> healthServiceList;

    private String address;
    private String orderId;
    /**
     * Keeps its underscore name, and so do its accessors getExpiry_date and setExpiry_date.
     */
    private String expiry_date;
    private String policyNo;
    /**
     * Shown only through getAllPolicyNo, and only when policyNo is also non-empty.
     */
    private String assistantPolicyNo;
    private SelectedElementsBean selectedElements;
    /**
     * Compared as literal text by isInsureSuccessOrder (exact match) and isSurrenderOrder (prefix
     * match), so a value with extra spaces or other wording matches neither.
     */
    private String appStatus;
    private String productName;
    private String insCompanyName;
    /**
     * Kept as a String, so no arithmetic is done on it here; toString prints it without the quotes
     * used for the other strings.
     */
    private String totalOrder;
    private String effectiveDate;
    private InvoiceInfoBean invoiceinfo;
    private PolicyHolderBean policyHolder;
    private List<PolicyInsuredsBean> policyInsureds;
    private List<BeneficiariesBean> beneficiaries;
    private List<PropertiesBean> properties;
    /**
     * Read by both getCreateDate and getCreate_date; only setCreate_date writes it.
     */
    private String create_date;//订单时间
    /**
     * A primitive int, so it reads as 0 when never set. PolicyHolderBean has its own String field
     * with the same name, and the two are not linked.
     */
    private int maxInsuredPersons;

    /**
     * Read through getPresenterFlag, which turns null or "" into "N".
     */
    private String presenterFlag;
    private String isDeductMoney;
    /**
     * getRenewalStatus trims this field in place before splitting it, so the stored value can
     * change on a read.
     */
    private String deductTime;//扣款时间
    private String renewalStatus;//续保扣款状态
    private String productId;
    /**
     * Both payment flags are primitive ints that default to 0. A value that was never set
     * therefore counts as "no" in isStagingOrder.
     */
    private int isStagingPay;//是否分期支付（1,是，0，否）
    private int isPayInFull;//是否全款支付（1,是，0，否）
    private String orderFrom;//订单来源
    private String comCode;
    private String securityEqName;
    /**
     * These clue strings are flat fields kept apart from the cluesInfo object; nothing in this
     * class copies values between them.
     */
    private String clueTypeCode   ;
    private String clueTypeName   ;
    private String clueRemainTime ;
    private String probeNum       ;
    /**
     * PropertiesBean has fields with the same names. Each bean keeps its own copy, and setting one
     * does not touch the other.
     */
    private String gasUserId      ;
    private String gasPartnerCode ;

    public String getAddress() {
        return address;
    }

    /**
     * Builds the policy number text for display. For example, policyNo "P1" and assistantPolicyNo
     * "P2" give "P1\nP2"; "P1" with a null assistant gives "P1". The result is never null.
     */
    public String getAllPolicyNo(){
        // An empty primary number returns "" even when an assistant number is present, so the
        // assistant number is never shown alone.
        if (TextUtils.isEmpty(policyNo)){
            return "";
        }
        if (TextUtils.isEmpty(assistantPolicyNo)){
            return policyNo;
        }
        // The newline puts each number on its own line in the joined text.
        return policyNo + "\n" + assistantPolicyNo;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getAssistantPolicyNo() {
        return assistantPolicyNo;
    }

    public List<BeneficiariesBean> getBeneficiaries() {
        return beneficiaries;
    }

    public String getClueRemainTime() {
        return clueRemainTime;
    }

    public String getClueTypeCode() {
        return clueTypeCode;
    }

    public String getClueTypeName() {
        return clueTypeName;
    }

    public OrderCluesInfo getCluesInfo() {
        return cluesInfo;
    }

    public String getComCode() {
        return comCode;
    }

    /**
     * Same field as getCreate_date; both names return the identical value.
     */
    public String getCreateDate() {
        return create_date;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getDeductTime() {
        return deductTime;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getGasPartnerCode() {
        return gasPartnerCode;
    }

    public String getGasUserId() {
        return gasUserId;
    }

    public String getInsCompanyName() {
        return insCompanyName;
    }

    public InvoiceInfoBean getInvoiceinfo() {
        return invoiceinfo;
    }

    public String getIsDeductMoney() {
        return isDeductMoney;
    }

    public int getIsPayInFull() {
        return isPayInFull;
    }

    public int getIsStagingPay() {
        return isStagingPay;
    }

    public int getMaxInsuredPersons() {
        return maxInsuredPersons;
    }

    /**
     * Never returns null: a null or empty orderFrom becomes "", so callers can compare or display
     * the result directly.
     */
    public String getOrderFrom() {
        if (TextUtils.isEmpty(orderFrom)){
            return "";
        }
        return orderFrom;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The orderindustry field is declared further down, after the nested classes. Java allows a
     * method to use a field declared later in the class.
     */
    public OrderIndustry getOrderindustry() {
        return orderindustry;
    }

    public PolicyHolderBean getPolicyHolder() {
        return policyHolder;
    }

    public List<PolicyInsuredsBean> getPolicyInsureds() {
        return policyInsureds;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    /**
     * Defaults to "N" for null or "", so callers always get a non-empty flag. Any other stored
     * text, including whitespace, is returned unchanged.
     */
    public String getPresenterFlag() {
        if (TextUtils.isEmpty(presenterFlag)){
            return "N";
        }
        return presenterFlag;
    }

    public String getProbeNum() {
        return probeNum;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public List<PropertiesBean> getProperties() {
        return properties;
    }

    /**
     * Builds the renewal status text, adding the part of deductTime after its first colon when it
     * has one. A full-width colon always joins the two parts. For example, renewalStatus "S" and
     * deductTime " a:b:c " give "S：b:c".
     */
    public String getRenewalStatus() {
        // With no status, the deduction time is ignored and "" is returned, not null.
        if (TextUtils.isEmpty(renewalStatus)){
            return "";
        }
        // A null or empty deductTime returns the status alone, with no separator.
        if (TextUtils.isEmpty(deductTime)){
            return renewalStatus;
        }
        // Overwrites the field with its trimmed value, so a later getDeductTime sees the trimmed
        // text. A value of only spaces passes the empty check above but becomes "" here and falls
        // to the last branch, giving renewalStatus + "：".
        deductTime = deductTime.trim();
        // The ASCII colon is checked first, so text holding both kinds of colon is split on the
        // ASCII one.
        if (deductTime.contains(":")){
            // With limit 2, split returns at most two parts, so the last element is everything
            // after the first colon, later colons included. A trailing colon such as "x:" gives
            // ["x", ""], and the status then ends with "：".
            String[] dateTimes = deductTime.split(":", 2);
            return renewalStatus + "：" + dateTimes[dateTimes.length - 1];
        }else if (deductTime.contains("：")){
            String[] dateTimes = deductTime.split("：",2);
            return renewalStatus + "：" + dateTimes[dateTimes.length - 1];
        }else {
            // With no colon at all, the whole trimmed deductTime is appended after the separator.
            return renewalStatus + "：" + deductTime;
        }
    }

    public String getSecurityEqName() {
        return securityEqName;
    }

    public SelectedElementsBean getSelectedElements() {
        return selectedElements;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    /**
     * TextUtils.equals is null-safe, so a null appStatus gives false instead of throwing. The
     * match must be exact, character for character.
     */
    public boolean isInsureSuccessOrder(){
        return TextUtils.equals(appStatus,"承保成功");
    }

    /**
     * True only when the staging flag is 1 and the full-payment flag is 0. For example, 1 and 1
     * give false, and 1 with an unset isPayInFull (0) gives true. Any value other than 1 for the
     * staging flag gives false.
     */
    public boolean isStagingOrder(){
        return isStagingPay == 1 && isPayInFull == 0;
    }

    /**
     * Null or empty appStatus gives false. Otherwise, any status that begins with "退保" counts,
     * whatever follows it.
     */
    public boolean isSurrenderOrder(){
        return !TextUtils.isEmpty(appStatus) && appStatus.startsWith("退保");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setAssistantPolicyNo(String assistantPolicyNo) {
        this.assistantPolicyNo = assistantPolicyNo;
    }

    public void setBeneficiaries(List<BeneficiariesBean> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }

    public void setClueRemainTime(String clueRemainTime) {
        this.clueRemainTime = clueRemainTime;
    }

    public void setClueTypeCode(String clueTypeCode) {
        this.clueTypeCode = clueTypeCode;
    }

    public void setClueTypeName(String clueTypeName) {
        this.clueTypeName = clueTypeName;
    }

    public void setCluesInfo(OrderCluesInfo cluesInfo) {
        this.cluesInfo = cluesInfo;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setDeductTime(String deductTime) {
        this.deductTime = deductTime;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setGasPartnerCode(String gasPartnerCode) {
        this.gasPartnerCode = gasPartnerCode;
    }

    public void setGasUserId(String gasUserId) {
        this.gasUserId = gasUserId;
    }

    public void setInsCompanyName(String insCompanyName) {
        this.insCompanyName = insCompanyName;
    }

    public void setInvoiceinfo(InvoiceInfoBean invoiceinfo) {
        this.invoiceinfo = invoiceinfo;
    }

    public void setIsDeductMoney(String isDeductMoney) {
        this.isDeductMoney = isDeductMoney;
    }

    public void setIsPayInFull(int isPayInFull) {
        this.isPayInFull = isPayInFull;
    }

    public void setIsStagingPay(int isStagingPay) {
        this.isStagingPay = isStagingPay;
    }

    public void setMaxInsuredPersons(int maxInsuredPersons) {
        this.maxInsuredPersons = maxInsuredPersons;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderindustry(OrderIndustry orderindustry) {
        this.orderindustry = orderindustry;
    }

    public void setPolicyHolder(PolicyHolderBean policyHolder) {
        this.policyHolder = policyHolder;
    }

    public void setPolicyInsureds(List<PolicyInsuredsBean> policyInsureds) {
        this.policyInsureds = policyInsureds;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPresenterFlag(String presenterFlag) {
        this.presenterFlag = presenterFlag;
    }

    public void setProbeNum(String probeNum) {
        this.probeNum = probeNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProperties(List<PropertiesBean> properties) {
        this.properties = properties;
    }

    public void setRenewalStatus(String renewalStatus) {
        this.renewalStatus = renewalStatus;
    }

    public void setSecurityEqName(String securityEqName) {
        this.securityEqName = securityEqName;
    }

    public void setSelectedElements(SelectedElementsBean selectedElements) {
        this.selectedElements = selectedElements;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    /**
     * Prints the order-level fields and delegates to each nested bean's toString through string
     * concatenation; nested nulls print as "null". Lists print their elements through each
     * element's own toString. The fields after properties in the declaration order are not
     * included.
     */
    @Override
    public String toString() {
        return "OrderBean{" +
                "address='" + address + '\'' +
                ", orderId='" + orderId + '\'' +
                ", expiry_date='" + expiry_date + '\'' +
                ", policyNo='" + policyNo + '\'' +
                ", selectedElements=" + selectedElements +
                ", appStatus='" + appStatus + '\'' +
                ", productName='" + productName + '\'' +
                ", insCompanyName='" + insCompanyName + '\'' +
                ", totalOrder=" + totalOrder +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", invoiceinfo=" + invoiceinfo +
                ", policyHolder=" + policyHolder +
                ", policyInsureds=" + policyInsureds +
                ", beneficiaries=" + beneficiaries +
                ", properties=" + properties +
                '}';
    }

    /**
     * Holds the chosen plan and term as two strings. Its fields use the Chinese keys from the
     * Javadoc sample as Java identifiers, and the getter and setter names follow those
     * identifiers.
     */
    public static class SelectedElementsBean {
        /**
         * 计划 : Q套餐计划基础服务包:一版家庭版个人版
         * 保险期限 : 1年
         */

        private String 计划;
        private String 保险期限;

        public String get保险期限() {
            return 保险期限;
        }

        public String get计划() {
            return 计划;
        }

        public void set保险期限(String 保险期限) {
            this.保险期限 = 保险期限;
        }

        public void set计划(String 计划) {
            this.计划 = 计划;
        }

        /**
         * Prints both elements, with the same Chinese labels as the field names.
         */
        @Override
        public String toString() {
            return "SelectedElementsBean{" +
                    "计划='" + 计划 + '\'' +
                    ", 保险期限='" + 保险期限 + '\'' +
                    '}';
        }
    }

    /**
     * Policy holder details: identity, contact, certificate, area codes and occupation codes, all
     * kept as strings. The only derived value is getBigualuTestResult, which turns testingResult
     * into display text.
     */
    public static class PolicyHolderBean {
        private String address;
        private String zipCode;
        private String name;
        private String birthday;
        private String phoneNumber;
        private String mail;
        private String certificateTypeCode;
        private String certificateTypeName;
        private String certificateNumber;
        private String sexName;
        private String areaProvinceCode;
        private String areaCityCode;
        private String areaDistrictCode;
        private String occupationCategoryCode_1;
        private String occupationCategoryCode_2;
        private String occupationCategoryCode_3;
        private String insuredRelationCode;
        private String insuredRelationName;
        private String sexCode;
        private String cardNo;
        private String certificateValidityStart;
        private String certificateValidityEnd;
        private String telephoneNumber;
        private String Locationproperty;
        private String IndustryMin;
        private String IndustryMax;
        private String Riskfactor;
        private String testingResult;
        /**
         * A String here, unlike the int field with the same name on OrderBean.
         */
        private String maxInsuredPersons;
        private String hangingSerialNumber;
        private String expireDate;
        private String hangingName;
        private String hangingType;
        private String buyDate;
        private String cityaddress;
        private String bizMailType;
        private String english_name;




        public String getAddress() {
            return address;
        }

        public String getAreaCityCode() {
            return areaCityCode;
        }

        public String getAreaDistrictCode() {
            return areaDistrictCode;
        }

        public String getAreaProvinceCode() {
            return areaProvinceCode;
        }

        /**
         * Maps the stored code to display text: "01" gives "通过" and "02" gives "不通过". Any other
         * code, including null or "", gives "" rather than null.
         */
        public String getBigualuTestResult() {
            // Calling equals on the constant keeps a null testingResult from throwing.
            if ("01".equals(testingResult)){
                return "通过";
            }else if ("02".equals(testingResult)){
                return "不通过";
            }
            return "";
        }

        public String getBirthday() {
            return birthday;
        }
        public String getBizMailType() {
            return bizMailType;
        }


        public String getBuyDate() {
            return buyDate;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public String getCertificateTypeCode() {
            return certificateTypeCode;
        }

        public String getCertificateTypeName() {
            return certificateTypeName;
        }

        public String getCertificateValidityEnd() {
            return certificateValidityEnd;
        }

        public String getCertificateValidityStart() {
            return certificateValidityStart;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getHangingName() {
            return hangingName;
        }

        public String getHangingSerialNumber() {
            return hangingSerialNumber;
        }

        public String getHangingType() {
            return hangingType;
        }

        public String getInsuredRelationCode() {
            return insuredRelationCode;
        }

        public String getInsuredRelationName() {
            return insuredRelationName;
        }

        public String getMail() {
            return mail;
        }

        public String getMaxInsuredPersons() {
            return maxInsuredPersons;
        }

        public String getName() {
            return name;
        }

        public String getOccupationCategoryCode_1() {
            return occupationCategoryCode_1;
        }

        public String getOccupationCategoryCode_2() {
            return occupationCategoryCode_2;
        }


        public String getOccupationCategoryCode_3() {
            return occupationCategoryCode_3;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getSexCode() {
            return sexCode;
        }

        public String getSexName() {
            return sexName;
        }

        public String getTelephoneNumber() {
            return telephoneNumber;
        }

        /**
         * Returns the raw code, unlike getBigualuTestResult, which returns the mapped text.
         */
        public String getTestingResult() {
            return testingResult;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaCityCode(String areaCityCode) {
            this.areaCityCode = areaCityCode;
        }

        public void setAreaDistrictCode(String areaDistrictCode) {
            this.areaDistrictCode = areaDistrictCode;
        }

        public void setAreaProvinceCode(String areaProvinceCode) {
            this.areaProvinceCode = areaProvinceCode;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBizMailType(String bizMailType) {
            this.bizMailType = bizMailType;
        }

        public void setBuyDate(String buyDate) {
            this.buyDate = buyDate;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public void setCertificateTypeCode(String certificateTypeCode) {
            this.certificateTypeCode = certificateTypeCode;
        }

        public void setCertificateTypeName(String certificateTypeName) {
            this.certificateTypeName = certificateTypeName;
        }

        public void setCertificateValidityEnd(String certificateValidityEnd) {
            this.certificateValidityEnd = certificateValidityEnd;
        }

        public void setCertificateValidityStart(String certificateValidityStart) {
            this.certificateValidityStart = certificateValidityStart;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setHangingName(String hangingName) {
            this.hangingName = hangingName;
        }

        public void setHangingSerialNumber(String hangingSerialNumber) {
            this.hangingSerialNumber = hangingSerialNumber;
        }

        public void setHangingType(String hangingType) {
            this.hangingType = hangingType;
        }

        public void setInsuredRelationCode(String insuredRelationCode) {
            this.insuredRelationCode = insuredRelationCode;
        }

        public void setInsuredRelationName(String insuredRelationName) {
            this.insuredRelationName = insuredRelationName;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setMaxInsuredPersons(String maxInsuredPersons) {
            this.maxInsuredPersons = maxInsuredPersons;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOccupationCategoryCode_1(String occupationCategoryCode_1) {
            this.occupationCategoryCode_1 = occupationCategoryCode_1;
        }

        public void setOccupationCategoryCode_2(String occupationCategoryCode_2) {
            this.occupationCategoryCode_2 = occupationCategoryCode_2;
        }

        public void setOccupationCategoryCode_3(String occupationCategoryCode_3) {
            this.occupationCategoryCode_3 = occupationCategoryCode_3;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setSexCode(String sexCode) {
            this.sexCode = sexCode;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public void setTelephoneNumber(String telephoneNumber) {
            this.telephoneNumber = telephoneNumber;
        }

        public void setTestingResult(String testingResult) {
            this.testingResult = testingResult;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * Covers the identity, contact, certificate, area, address, occupation and cardNo fields.
         * A field that was never set prints as "null".
         */
        @Override
        public String toString() {
            return "PolicyHolderBean{" +
                    "name='" + name + '\'' +
                    ", insuredRelationCode='" + insuredRelationCode + '\'' +
                    ", insuredRelationName='" + insuredRelationName + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", sexCode='" + sexCode + '\'' +
                    ", sexName='" + sexName + '\'' +
                    ", phoneNumber='" + phoneNumber + '\'' +
                    ", telephoneNumber='" + telephoneNumber + '\'' +
                    ", mail='" + mail + '\'' +
                    ", bizMailType='" + bizMailType + '\'' +
                    ", certificateTypeCode='" + certificateTypeCode + '\'' +
                    ", certificateTypeName='" + certificateTypeName + '\'' +
                    ", certificateNumber='" + certificateNumber + '\'' +
                    ", certificateValidityStart='" + certificateValidityStart + '\'' +
                    ", certificateValidityEnd='" + certificateValidityEnd + '\'' +
                    ", areaProvinceCode='" + areaProvinceCode + '\'' +
                    ", areaCityCode='" + areaCityCode + '\'' +
                    ", areaDistrictCode='" + areaDistrictCode + '\'' +
                    ", address='" + address + '\'' +
                    ", zipCode='" + zipCode + '\'' +
                    ", occupationCategoryCode_1='" + occupationCategoryCode_1 + '\'' +
                    ", occupationCategoryCode_2='" + occupationCategoryCode_2 + '\'' +
                    ", occupationCategoryCode_3='" + occupationCategoryCode_3 + '\'' +
                    ", cardNo='" + cardNo + '\'' +
                    '}';
        }
    }

    /**
     * Five strings for one follow-up entry: agent code and name, time, and the way as both a code
     * and a display name. It has accessors only, with no derived values or defaults.
     */
    public static class FollowRecord {
        private String followAgentCode;
        private String followAgentName;
        private String followTime;
        private String followWay;
        private String followWayName;

        public String getFollowAgentCode() {
            return followAgentCode;
        }

        public String getFollowAgentName() {
            return followAgentName;
        }

        public String getFollowTime() {
            return followTime;
        }

        public String getFollowWay() {
            return followWay;
        }

        public String getFollowWayName() {
            return followWayName;
        }

        public void setFollowAgentCode(String followAgentCode) {
            this.followAgentCode = followAgentCode;
        }

        public void setFollowAgentName(String followAgentName) {
            this.followAgentName = followAgentName;
        }

        public void setFollowTime(String followTime) {
            this.followTime = followTime;
        }

        public void setFollowWay(String followWay) {
            this.followWay = followWay;
        }

        public void setFollowWayName(String followWayName) {
            this.followWayName = followWayName;
        }
    }

    /**
     * Three strings for one user behaviour entry: a code, a name and a time. Accessors only;
     * nothing is validated or converted.
     */
    public static class UserBehaviorInfo {
        private String userBehaviorCode;
        private String userBehaviorName;
        private String userBehaviorTime;

        public String getUserBehaviorCode() {
            return userBehaviorCode;
        }

        public String getUserBehaviorName() {
            return userBehaviorName;
        }

        public String getUserBehaviorTime() {
            return userBehaviorTime;
        }

        public void setUserBehaviorCode(String userBehaviorCode) {
            this.userBehaviorCode = userBehaviorCode;
        }

        public void setUserBehaviorName(String userBehaviorName) {
            this.userBehaviorName = userBehaviorName;
        }

        public void setUserBehaviorTime(String userBehaviorTime) {
            this.userBehaviorTime = userBehaviorTime;
        }
    }

    /**
     * One insured person, with fields largely parallel to PolicyHolderBean. In place of the
     * holder's insured-relation pair, it stores holderRelationCode and holderRelationName plus
     * isSelf. Height and weight are strings, so no unit or numeric range is enforced here.
     */
    public static class PolicyInsuredsBean {
        private String address;
        private String zipCode;
        private String height;
        private String phoneNumber;
        private String mail;
        private String certificateTypeCode;
        private String holderRelationCode;
        private String certificateTypeName;
        private String certificateNumber;
        private String weight;
        private String sexName;
        /**
         * Kept as a String, not a boolean, so callers must compare its text.
         */
        private String isSelf;
        private String areaProvinceCode;
        private String areaCityCode;
        private String areaDistrictCode;
        private String birthday;
        private String occupationCategoryCode_1;
        private String occupationCategoryCode_2;
        private String occupationCategoryCode_3;
        private String holderRelationName;
        private String sexCode;
        private String name;
        private String cardNo;
        private String certificateValidityStart;
        private String certificateValidityEnd;
        private String telephoneNumber;
        private String occupationChoose;
        private String occupationChooseThird;
        private String societyFlag;
        private String cityaddress;
        private String english_name;



        public String getAddress() {
            return address;
        }

        public String getAreaCityCode() {
            return areaCityCode;
        }

        public String getAreaDistrictCode() {
            return areaDistrictCode;
        }

        public String getAreaProvinceCode() {
            return areaProvinceCode;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public String getCertificateTypeCode() {
            return certificateTypeCode;
        }

        public String getCertificateTypeName() {
            return certificateTypeName;
        }

        public String getCertificateValidityEnd() {
            return certificateValidityEnd;
        }

        public String getCertificateValidityStart() {
            return certificateValidityStart;
        }

        public String getHeight() {
            return height;
        }

        public String getHolderRelationCode() {
            return holderRelationCode;
        }

        public String getHolderRelationName() {
            return holderRelationName;
        }

        public String getIsSelf() {
            return isSelf;
        }

        public String getMail() {
            return mail;
        }

        public String getName() {
            return name;
        }

        public String getOccupationCategoryCode_1() {
            return occupationCategoryCode_1;
        }

        public String getOccupationCategoryCode_2() {
            return occupationCategoryCode_2;
        }

        public String getOccupationCategoryCode_3() {
            return occupationCategoryCode_3;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getSexCode() {
            return sexCode;
        }

        public String getSexName() {
            return sexName;
        }

        public String getTelephoneNumber() {
            return telephoneNumber;
        }

        public String getWeight() {
            return weight;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaCityCode(String areaCityCode) {
            this.areaCityCode = areaCityCode;
        }

        public void setAreaDistrictCode(String areaDistrictCode) {
            this.areaDistrictCode = areaDistrictCode;
        }

        public void setAreaProvinceCode(String areaProvinceCode) {
            this.areaProvinceCode = areaProvinceCode;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public void setCertificateTypeCode(String certificateTypeCode) {
            this.certificateTypeCode = certificateTypeCode;
        }

        public void setCertificateTypeName(String certificateTypeName) {
            this.certificateTypeName = certificateTypeName;
        }

        public void setCertificateValidityEnd(String certificateValidityEnd) {
            this.certificateValidityEnd = certificateValidityEnd;
        }

        public void setCertificateValidityStart(String certificateValidityStart) {
            this.certificateValidityStart = certificateValidityStart;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setHolderRelationCode(String holderRelationCode) {
            this.holderRelationCode = holderRelationCode;
        }

        public void setHolderRelationName(String holderRelationName) {
            this.holderRelationName = holderRelationName;
        }

        public void setIsSelf(String isSelf) {
            this.isSelf = isSelf;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOccupationCategoryCode_1(String occupationCategoryCode_1) {
            this.occupationCategoryCode_1 = occupationCategoryCode_1;
        }

        public void setOccupationCategoryCode_2(String occupationCategoryCode_2) {
            this.occupationCategoryCode_2 = occupationCategoryCode_2;
        }

        public void setOccupationCategoryCode_3(String occupationCategoryCode_3) {
            this.occupationCategoryCode_3 = occupationCategoryCode_3;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setSexCode(String sexCode) {
            this.sexCode = sexCode;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public void setTelephoneNumber(String telephoneNumber) {
            this.telephoneNumber = telephoneNumber;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * Prints the relation fields first, then identity, body measures, contact, certificate,
         * area, address, occupation and cardNo. Unset fields print as "null".
         */
        @Override
        public String toString() {
            return "PolicyInsuredsBean{" +
                    "holderRelationCode='" + holderRelationCode + '\'' +
                    ", holderRelationName='" + holderRelationName + '\'' +
                    ", isSelf='" + isSelf + '\'' +
                    ", name='" + name + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", sexCode='" + sexCode + '\'' +
                    ", sexName='" + sexName + '\'' +
                    ", height='" + height + '\'' +
                    ", weight='" + weight + '\'' +
                    ", phoneNumber='" + phoneNumber + '\'' +
                    ", telephoneNumber='" + telephoneNumber + '\'' +
                    ", mail='" + mail + '\'' +
                    ", certificateTypeCode='" + certificateTypeCode + '\'' +
                    ", certificateTypeName='" + certificateTypeName + '\'' +
                    ", certificateNumber='" + certificateNumber + '\'' +
                    ", certificateValidityStart='" + certificateValidityStart + '\'' +
                    ", certificateValidityEnd='" + certificateValidityEnd + '\'' +
                    ", areaProvinceCode='" + areaProvinceCode + '\'' +
                    ", areaCityCode='" + areaCityCode + '\'' +
                    ", areaDistrictCode='" + areaDistrictCode + '\'' +
                    ", address='" + address + '\'' +
                    ", zipCode='" + zipCode + '\'' +
                    ", occupationCategoryCode_1='" + occupationCategoryCode_1 + '\'' +
                    ", occupationCategoryCode_2='" + occupationCategoryCode_2 + '\'' +
                    ", occupationCategoryCode_3='" + occupationCategoryCode_3 + '\'' +
                    ", cardNo='" + cardNo + '\'' +
                    '}';
        }
    }

    /**
     * One beneficiary. contract_number and contractNumber are separate fields with separate
     * accessors, so setting one leaves the other unchanged.
     */
    public static class BeneficiariesBean {
        private String name;
        private String certificateNumber;
        private String certificateTypeCode;
        private String certificateTypeName;
        private String contract_number;
        private String contractNumber;

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public String getCertificateTypeCode() {
            return certificateTypeCode;
        }

        public String getCertificateTypeName() {
            return certificateTypeName;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getContract_number() {
            return contract_number;
        }

        public String getName() {
            return name;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public void setCertificateTypeCode(String certificateTypeCode) {
            this.certificateTypeCode = certificateTypeCode;
        }

        public void setCertificateTypeName(String certificateTypeName) {
            this.certificateTypeName = certificateTypeName;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Prints only the name, certificate type name and certificate number; the type code and
         * both contract number fields are not included.
         */
        @Override
        public String toString() {
            return "BeneficiariesBean{" +
                    "name='" + name + '\'' +
                    ", certificateTypeName='" + certificateTypeName + '\'' +
                    ", certificateNumber='" + certificateNumber + '\'' +
                    '}';
        }
    }

    /**
     * One insured property: housing details, area codes and address, user type, built area and the
     * gas-related identifiers. The only derived value is getHousingAge, which adds a unit suffix.
     */
    public static class PropertiesBean {
        private String insuredRelationCode;
        private String housingType;
        private String housingAge;
        private String propertyCertificateNumber;
        private String areaProvinceCode;
        private String areaCityCode;
        private String areaDistrictCode;
        private String address;
        private String zipCode;
        private String bizUserType;
        private String bizUserTypeSpec;
        private String housingTypeName;
        private String buildArea ;
        private String gasUserId ;
        private String gasPartnerCode ;
        private String gasUserCttNo ;



        public String getAddress() {
            return address;
        }

        public String getAreaCityCode() {
            return areaCityCode;
        }

        public String getAreaDistrictCode() {
            return areaDistrictCode;
        }

        public String getAreaProvinceCode() {
            return areaProvinceCode;
        }

        public String getBizUserType() {
            return bizUserType;
        }

        public String getBizUserTypeSpec() {
            return bizUserTypeSpec;
        }

        public String getBuildArea() {
            return buildArea;
        }

        public String getGasPartnerCode() {
            return gasPartnerCode;
        }

        public String getGasUserCttNo() {
            return gasUserCttNo;
        }

        public String getGasUserId() {
            return gasUserId;
        }

        /**
         * Appends "年" to the stored age, so "5" gives "5年". The stored text is not parsed, so a
         * non-numeric value is suffixed as it is.
         */
        public String getHousingAge() {
            if (TextUtils.isEmpty(housingAge)){
                // Returns null, not "", for a missing age, unlike the getters that default to "".
                // Callers must check for null before using the result.
                return null;
            }
            return housingAge + "年";
        }

        public String getHousingType() {
            return housingType;
        }

        public String getHousingTypeName() {
            return housingTypeName;
        }

        public String getInsuredRelationCode() {
            return insuredRelationCode;
        }

        public String getPropertyCertificateNumber() {
            return propertyCertificateNumber;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaCityCode(String areaCityCode) {
            this.areaCityCode = areaCityCode;
        }

        public void setAreaDistrictCode(String areaDistrictCode) {
            this.areaDistrictCode = areaDistrictCode;
        }

        public void setAreaProvinceCode(String areaProvinceCode) {
            this.areaProvinceCode = areaProvinceCode;
        }

        public void setBizUserType(String bizUserType) {
            this.bizUserType = bizUserType;
        }

        public void setBizUserTypeSpec(String bizUserTypeSpec) {
            this.bizUserTypeSpec = bizUserTypeSpec;
        }

        public void setBuildArea(String buildArea) {
            this.buildArea = buildArea;
        }

        public void setGasPartnerCode(String gasPartnerCode) {
            this.gasPartnerCode = gasPartnerCode;
        }

        public void setGasUserCttNo(String gasUserCttNo) {
            this.gasUserCttNo = gasUserCttNo;
        }

        public void setGasUserId(String gasUserId) {
            this.gasUserId = gasUserId;
        }

        public void setHousingAge(String housingAge) {
            this.housingAge = housingAge;
        }

        public void setHousingType(String housingType) {
            this.housingType = housingType;
        }

        public void setHousingTypeName(String housingTypeName) {
            this.housingTypeName = housingTypeName;
        }

        public void setInsuredRelationCode(String insuredRelationCode) {
            this.insuredRelationCode = insuredRelationCode;
        }

        public void setPropertyCertificateNumber(String propertyCertificateNumber) {
            this.propertyCertificateNumber = propertyCertificateNumber;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        /**
         * Reads housingAge directly, so the printed age lacks the suffix that getHousingAge adds.
         */
        @Override
        public String toString() {
            return "PropertiesBean{" +
                    "insuredRelationCode='" + insuredRelationCode + '\'' +
                    ", housingType='" + housingType + '\'' +
                    ", housingAge='" + housingAge + '\'' +
                    ", propertyCertificateNumber='" + propertyCertificateNumber + '\'' +
                    ", areaProvinceCode='" + areaProvinceCode + '\'' +
                    ", areaCityCode='" + areaCityCode + '\'' +
                    ", areaDistrictCode='" + areaDistrictCode + '\'' +
                    ", address='" + address + '\'' +
                    ", zipCode='" + zipCode + '\'' +
                    ", bizUserType='" + bizUserType + '\'' +
                    ", bizUserTypeSpec='" + bizUserTypeSpec + '\'' +
                    ", buildArea='" + buildArea + '\'' +
                    ", gasUserId='" + gasUserId + '\'' +
                    ", gasUserCttNo='" + gasUserCttNo + '\'' +
                    '}';
        }
    }


    /**
     * Backs getOrderindustry and setOrderindustry. It is declared after the nested classes, but it
     * is still an instance field of OrderBean.
     */
    private OrderIndustry orderindustry;

    /**
     * Invoice details kept as three strings: title, duty sign and send address. Accessors only.
     */
    public static class InvoiceInfoBean {
        private String invoiceTitle;
        private String dutySign;
        private String sendAddress;

        public String getDutySign() {
            return dutySign;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public void setDutySign(String dutySign) {
            this.dutySign = dutySign;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        @Override
        public String toString() {
            return "InvoiceInfoBean{" +
                    "invoiceTitle='" + invoiceTitle + '\'' +
                    ", dutySign='" + dutySign + '\'' +
                    ", sendAddress='" + sendAddress + '\'' +
                    '}';
        }
    }

    /**
     * Industry data as name and code pairs for a big and a little category, plus location property
     * and factor. The accessors come before the field declarations, which Java allows.
     */
    public static class OrderIndustry{

        public String getFactor() {
            return factor;
        }

        public String getIndustryBigCode() {
            return industryBigCode;
        }

        public String getIndustryBigName() {
            return industryBigName;
        }

        public String getIndustryLittleCode() {
            return industryLittleCode;
        }

        public String getIndustryLittleName() {
            return industryLittleName;
        }

        public String getLocationproperty() {
            return locationproperty;
        }

        public void setFactor(String factor) {
            this.factor = factor;
        }

        public void setIndustryBigCode(String industryBigCode) {
            this.industryBigCode = industryBigCode;
        }

        public void setIndustryBigName(String industryBigName) {
            this.industryBigName = industryBigName;
        }

        public void setIndustryLittleCode(String industryLittleCode) {
            this.industryLittleCode = industryLittleCode;
        }

        public void setIndustryLittleName(String industryLittleName) {
            this.industryLittleName = industryLittleName;
        }

        public void setLocationproperty(String locationproperty) {
            this.locationproperty = locationproperty;
        }

        /**
         * All six fields are plain strings with no defaults, so every getter returns null until
         * its setter runs.
         */
        private String locationproperty ;
        private String industryBigName ;
        private String industryBigCode ;
        private String industryLittleName ;
        private String industryLittleCode ;
        private String factor ;

    }


    /**
     * Health service entry with public fields read and written directly. The only accessor is
     * getServicePeriod, which combines the two dates.
     */
    public static class HealthServiceInfo{
        public String serviceCode;        //服务类型代码
        public String serviceName;        //服务类型名称
        public String status;             //服务处理状态
        public String statusName;         //服务状态名称
        public String payServiceTime;     //服务发放时间
        public String startdate;          //服务发放开始时间
        public String enddate;            //服务发放结束时间

        /**
         * Joins the start and end dates with " - ". For example, startdate "A" and enddate "B"
         * give "A - B". The dates are not parsed or reordered.
         */
        public String getServicePeriod(){
            // If either end is null or empty the result is "", so a half-filled range such as "A -
            // " is never returned.
            if (TextUtils.isEmpty(startdate) || TextUtils.isEmpty(enddate)){
                return "";
            }
            return startdate + " - " + enddate;
        }


    }
}
