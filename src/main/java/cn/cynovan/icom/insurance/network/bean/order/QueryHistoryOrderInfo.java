/*
 * Carries one entry of an order history query as ten String fields, each read and written through
 * a final getter and setter that pass the value through unchanged. No field is checked, parsed or
 * defaulted, so any of them may be null until its setter runs, and callers must handle that.
 */
package cn.cynovan.icom.insurance.network.bean.order;

public final class QueryHistoryOrderInfo {
    private String address;
    private String app_status;
    private String create_date;
    /**
     * The date fields are held as plain text; nothing here checks or converts their format, so
     * comparing or sorting them needs parsing by the caller.
     */
    private String effective_date;
    private String expiry_date;
    private String name;
    private String order_id;
    private String policy_no;
    /**
     * Kept as a String rather than a number, so any amount arithmetic needs parsing first, and a
     * malformed value passes through untouched.
     */
    private String premium;
    private String product_name;

    /**
     * The explicit no-argument constructor leaves every field null.
     */
    public QueryHistoryOrderInfo() {
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getApp_status() {
        return this.app_status;
    }

    public final String getCreate_date() {
        return this.create_date;
    }

    public final String getEffective_date() {
        return this.effective_date;
    }

    public final String getExpiry_date() {
        return this.expiry_date;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final String getPolicy_no() {
        return this.policy_no;
    }

    public final String getPremium() {
        return this.premium;
    }

    public final String getProduct_name() {
        return this.product_name;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setApp_status(String app_status) {
        this.app_status = app_status;
    }

    public final void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public final void setEffective_date(String effective_date) {
        this.effective_date = effective_date;
    }

    public final void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public final void setPolicy_no(String policy_no) {
        this.policy_no = policy_no;
    }

    public final void setPremium(String premium) {
        this.premium = premium;
    }

    public final void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
