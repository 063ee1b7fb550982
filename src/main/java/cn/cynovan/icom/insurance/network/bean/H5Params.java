/*
 * Gathers the parameters handed to an H5 page as strings, with browserType preset to ANDROID. The
 * four argument-taking constructors fill growing prefixes of one sequence (memberId, gasCode,
 * supplierCode, categoryId, then orderId, approveState, productId), and every other field is
 * reached only through its setter. For example, new H5Params(m, g, s, c, o) sets five fields,
 * leaves approveState and productId null, and keeps browserType at ANDROID.
 */
package cn.cynovan.icom.insurance.network.bean;

public class H5Params{
    private String memberId;
    private String gasCode;
    private String supplierCode;
    private String categoryId;
    private String orderId;
    private String approveState;
    private String productId;
    private String branchType2;
    private String agentKind;
    private String bluetoothPrinting;
    private String isHadPicture;
    private String agentGroup;
    /**
     * Preset so an object built by any constructor already carries ANDROID; setBrowserType
     * replaces it.
     */
    private String browserType="ANDROID";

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

    /**
     * These fields sit between methods but are ordinary instance fields, initialised to null like
     * the ones above.
     */
    private String source;
    private String isPassed;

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

    private String isfacepass;
    private String isfacer;


    public String getIsPassed() {
        return isPassed;
    }

    public void setIsPassed(String isPassed) {
        this.isPassed = isPassed;
    }
/**
 * Leaves every field null except browserType, so callers fill the rest with setters.
 */
public H5Params() {
    }

    public H5Params(String memberId, String gasCode, String supplierCode, String categoryId) {
        this.memberId = memberId;
        this.gasCode = gasCode;
        this.supplierCode = supplierCode;
        this.categoryId = categoryId;
    }

    /**
     * Same as the five-argument form plus approveState; this six-argument constructor is declared
     * before the five-argument one.
     */
    public H5Params(String memberId, String gasCode, String supplierCode, String categoryId, String orderId, String approveState) {
        this.memberId = memberId;
        this.gasCode = gasCode;
        this.supplierCode = supplierCode;
        this.categoryId = categoryId;
        this.orderId = orderId;
        this.approveState = approveState;
    }
    /**
     * Sets five fields; approveState, productId and the flag fields stay null.
     */
    public H5Params(String memberId, String gasCode, String supplierCode, String categoryId, String orderId) {
        this.memberId = memberId;
        this.gasCode = gasCode;
        this.supplierCode = supplierCode;
        this.categoryId = categoryId;
        this.orderId = orderId;
    }

    /**
     * Assigns productId first, but the assignments are independent, so their order has no effect
     * on the result.
     */
    public H5Params(String memberId, String gasCode, String supplierCode, String categoryId, String orderId, String approveState, String productId) {
        this.productId = productId;
        this.memberId = memberId;
        this.gasCode = gasCode;
        this.supplierCode = supplierCode;
        this.categoryId = categoryId;
        this.orderId = orderId;
        this.approveState = approveState;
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



    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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


    /**
     * The isHadPicture field is read through isHadPicture() and written through setHadPicture, not
     * through a getIsHadPicture/setIsHadPicture pair, and it returns a String rather than a
     * boolean; code that finds accessors by naming pattern must use these exact names.
     */
    public String isHadPicture() {
        return isHadPicture;
    }

    public void setHadPicture(String hadPicture) {
        isHadPicture = hadPicture;
    }

    public String getAgentGroup() {
        return agentGroup;
    }

    public void setAgentGroup(String agentGroup) {
        this.agentGroup = agentGroup;
    }

    public String getBluetoothPrinting() {
        return bluetoothPrinting;
    }

    public void setBluetoothPrinting(String bluetoothPrinting) {
        this.bluetoothPrinting = bluetoothPrinting;
    }
}
