/*
 * Gathers H5 page parameters as strings, like H5Params but without productId or bluetoothPrinting
 * and without a seven-argument constructor. browserType starts as ANDROID in every instance. The
 * 4-, 5- and 6-argument constructors fill memberId, gasCode, supplierCode and categoryId, then
 * orderId and approveState, in that order. All other fields stay null until their setters run.
 */
package cn.cynovan.icom.insurance.network.bean;

public class H5ParamsV2 {
    private String memberId;
    private String gasCode;
    private String supplierCode;
    private String categoryId;
    private String orderId;
    private String approveState;
    private String branchType2;
    private String agentKind;
    private String agentGroup;
    private String browserType="ANDROID";
    private String isHadPicture;

    public String getIsfacepass() {
        return isfacepass;
    }

    public void setIsfacepass(String isfacepass) {
        this.isfacepass = isfacepass;
    }

    public String getIsfacer() {
        return isfacer;
    }

    public void setIsfacer(String isfacer) {
        this.isfacer = isfacer;
    }

    /**
     * Declared after the methods that use them, which Java allows; they start null.
     */
    private String source;
    private String isPassed;
    private String isfacepass;
    private String isfacer;


    public String getIsPassed() {
        return isPassed;
    }

    public void setIsPassed(String isPassed) {
        this.isPassed = isPassed;
    }
    /**
     * Only browserType is non-null after this constructor.
     */
    public H5ParamsV2() {
    }

    public H5ParamsV2(String memberId, String gasCode, String supplierCode, String categoryId) {
        this.memberId = memberId;
        this.gasCode = gasCode;
        this.supplierCode = supplierCode;
        this.categoryId = categoryId;
    }

    /**
     * Six arguments in the order memberId, gasCode, supplierCode, categoryId, orderId,
     * approveState; declared before the five-argument form.
     */
    public H5ParamsV2(String memberId, String gasCode, String supplierCode, String categoryId, String orderId, String approveState) {
        this.memberId = memberId;
        this.gasCode = gasCode;
        this.supplierCode = supplierCode;
        this.categoryId = categoryId;
        this.orderId = orderId;
        this.approveState = approveState;
    }
    /**
     * Like the six-argument form but leaves approveState null; for example, H5ParamsV2(m, g, s, c,
     * o) yields approveState == null and browserType ANDROID.
     */
    public H5ParamsV2(String memberId, String gasCode, String supplierCode, String categoryId, String orderId) {
        this.memberId = memberId;
        this.gasCode = gasCode;
        this.supplierCode = supplierCode;
        this.categoryId = categoryId;
        this.orderId = orderId;
    }


    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getGasCode() {
        return gasCode;
    }

    public void setGasCode(String gasCode) {
        this.gasCode = gasCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getApproveState() {
        return approveState;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }

    public String getBrowserType() {
        return browserType;
    }

    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAgentGroup() {
        return agentGroup;
    }

    public void setAgentGroup(String agentGroup) {
        this.agentGroup = agentGroup;
    }


    /**
     * Read through isHadPicture() but written through setHadPicture, and the value is a String, so
     * accessor lookup by name must use these exact names.
     */
    public String isHadPicture() {

        return isHadPicture;
    }

    public void setHadPicture(String hadPicture) {
        isHadPicture = hadPicture;
    }

    /**
     * branchType2, agentKind and agentGroup have no constructor parameter; their setters are the
     * only way to assign them.
     */
    public String getBranchType2() {
        return branchType2;
    }

    public void setBranchType2(String branchType2) {
        this.branchType2 = branchType2;
    }

    public String getAgentKind() {
        return agentKind;
    }

    public void setAgentKind(String agentKind) {
        this.agentKind = agentKind;
    }
}
