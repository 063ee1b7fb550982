/*
 * Holds the fields a payment request can return for several payment channels, with plain getters
 * and setters and no logic. Many values appear under two spellings, such as prepay_id and
 * prepayid, or code_url and codeUrl. When Gson fills the bean by field name, only the spelling
 * that matches the incoming key is set and the other stays null, so callers must read the one
 * their channel uses. The package key is mapped through an annotation because package cannot be a
 * Java field name.
 */
package cn.cynovan.icom.insurance.network.bean;

import com.google.gson.annotations.SerializedName;

public class PayCodeResponseBean {
    /**
     * A separate field from alipay_response below; each is filled only from its own key.
     */
    private String alipayResponse;

    public String getAlipayResponse() {
        return alipayResponse;
    }

    public void setAlipayResponse(String alipayResponse) {
        this.alipayResponse = alipayResponse;
    }

    private String appid;
    private String partnerid;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;
    /**
     * Not tied to the package key; it is filled only from a key matching its own name.
     */
    private String packageBody;
    /**
     * A separate field from codeUrl; neither getter falls back to the other.
     */
    private String code_url;
    private String result_code;
    private String order_id;

    private String orderNo;
    private String url;
    private String noncestr;
    /**
     * package is a reserved word in Java, so the value for the JSON key "package" lands in
     * packageValue. Without this annotation, Gson would only fill it from a key named
     * packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    /**
     * A separate field from prepay_id above; a response that uses one spelling leaves the other
     * null.
     */
    private String prepayid;
    private String payUrl;
    private String codeUrl;
    /**
     * Kept as a String, so the fee is neither parsed nor validated here.
     */
    private String total_fee;
    private String body;
    private String product_id;
    private String out_trade_no;
    private String alipay_response;
    /**
     * A separate field from order_id; the two are not kept in sync.
     */
    private String orderId;


    /**
     * 判断是支付宝还是微信：recode_code -2：微信，0：支付宝
     */
    private String isA;

    /**
     * 支付标识 “A”-支付宝 “W”-微信 “UP”-银联
     */
    private String payType;
    /**
     * “A”-支付宝 “W”-微信 “UP”-银联 “CC”-合利宝
     */
    private String payChoo;


    /**
     * 支付流水号
     */
    private String payOrderNo;


    public String getAlipay_response() {
        return alipay_response;
    }

    public void setAlipay_response(String alipay_response) {
        this.alipay_response = alipay_response;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIsA() {
        return isA;
    }

    public void setIsA(String isA) {
        this.isA = isA;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPackageBody() {
        return packageBody;
    }

    public void setPackageBody(String packageBody) {
        this.packageBody = packageBody;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    /**
     * Prints only the ten fields from appid through order_id. payType, payChoo, orderNo,
     * payOrderNo and the other later fields do not appear in this output.
     */
    @Override
    public String toString() {
        return "PayCodeResponseBean{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepay_id='" + prepay_id + '\'' +
                ", nonce_str='" + nonce_str + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                ", packageBody='" + packageBody + '\'' +
                ", code_url='" + code_url + '\'' +
                ", result_code='" + result_code + '\'' +
                ", order_id='" + order_id + '\'' +
                '}';
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }


    public String getPayChoo() {
        return payChoo;
    }

    public void setPayChoo(String payChoo) {
        this.payChoo = payChoo;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;

    }
}
