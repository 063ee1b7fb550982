/*
 * Holds one renewal-order record as plain mutable strings, with one getter and one setter per
 * field and no other logic. Nothing is parsed, checked or defaulted. Every field starts as null
 * and keeps whatever string a caller or a deserializer stores, including empty or malformed
 * values. Instances are gathered by InsuranceRenewalOrderDaikouListData, which adds list behaviour
 * but never reads these fields.
 */
package cn.cynovan.icom.insurance.network.bean.order;

/**
 * Does not override equals or hashCode, so two instances with identical field values are still
 * different objects to any collection that holds them, including the list type built on this
 * class.
 */
public final class InsuranceRenewalOrderDaikouInfo {
    /**
     * Amounts, dates and states such as payment, settledate and daikouStatus are kept as raw
     * strings. Any arithmetic, date handling or status comparison must parse them where they are
     * used and cope with null.
     */
    private String agentcode;
    private String agentname;
    private String cinvalidate;
    private String contno;
    private String daikouStatus;
    private String fccontstateContnoNew;
    /**
     * The field name carries an is prefix, but its accessors are isAutoXubao() and
     * setAutoXubao(String). Code that matches fields to accessors by name must treat this pair and
     * isDeductType specially.
     */
    private String isAutoXubao;
    private String isDeductType;
    private String payment;
    private String riskname;
    private String settledate;
    private String username;
    private String xbdkState;
    private String xubaoAgentRole;
    private String xubaoAgentcode;
    private String xubaoAgentname;
    private String xubaoContno;
    private String xubaoPayment;

    public final String getAgentcode() {
        return this.agentcode;
    }

    public final String getAgentname() {
        return this.agentname;
    }

    public final String getCinvalidate() {
        return this.cinvalidate;
    }

    public final String getContno() {
        return this.contno;
    }

    public final String getDaikouStatus() {
        return this.daikouStatus;
    }

    public final String getFccontstateContnoNew() {
        return this.fccontstateContnoNew;
    }

    public final String getPayment() {
        return this.payment;
    }

    public final String getRiskname() {
        return this.riskname;
    }

    public final String getSettledate() {
        return this.settledate;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getXbdkState() {
        return this.xbdkState;
    }

    public final String getXubaoAgentRole() {
        return this.xubaoAgentRole;
    }

    public final String getXubaoAgentcode() {
        return this.xubaoAgentcode;
    }

    public final String getXubaoAgentname() {
        return this.xubaoAgentname;
    }

    public final String getXubaoContno() {
        return this.xubaoContno;
    }

    public final String getXubaoPayment() {
        return this.xubaoPayment;
    }

    /**
     * Returns a String despite the is prefix. Under JavaBeans rules an is-prefixed read method
     * counts only for boolean, so property introspection does not take this method as the getter
     * for the field.
     */
    public final String isAutoXubao() {
        return this.isAutoXubao;
    }

    public final String isDeductType() {
        return this.isDeductType;
    }

    public final void setAgentcode(String agentcode) {
        this.agentcode = agentcode;
    }

    public final void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    /**
     * Writes the isAutoXubao field even though the setter name drops the is prefix, so it pairs
     * with isAutoXubao() by convention only.
     */
    public final void setAutoXubao(String isAutoXubao) {
        this.isAutoXubao = isAutoXubao;
    }

    public final void setCinvalidate(String cinvalidate) {
        this.cinvalidate = cinvalidate;
    }

    public final void setContno(String contno) {
        this.contno = contno;
    }

    public final void setDaikouStatus(String daikouStatus) {
        this.daikouStatus = daikouStatus;
    }

    /**
     * Writes the isDeductType field. As with setAutoXubao, the missing is prefix means the getter
     * and setter names do not form one standard property.
     */
    public final void setDeductType(String isDeductType) {
        this.isDeductType = isDeductType;
    }

    public final void setFccontstateContnoNew(String fccontstateContnoNew) {
        this.fccontstateContnoNew = fccontstateContnoNew;
    }

    public final void setPayment(String payment) {
        this.payment = payment;
    }

    public final void setRiskname(String riskname) {
        this.riskname = riskname;
    }

    public final void setSettledate(String settledate) {
        this.settledate = settledate;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setXbdkState(String xbdkState) {
        this.xbdkState = xbdkState;
    }

    public final void setXubaoAgentRole(String xubaoAgentRole) {
        this.xubaoAgentRole = xubaoAgentRole;
    }

    public final void setXubaoAgentcode(String xubaoAgentcode) {
        this.xubaoAgentcode = xubaoAgentcode;
    }

    public final void setXubaoAgentname(String xubaoAgentname) {
        this.xubaoAgentname = xubaoAgentname;
    }

    public final void setXubaoContno(String xubaoContno) {
        this.xubaoContno = xubaoContno;
    }

    public final void setXubaoPayment(String xubaoPayment) {
        this.xubaoPayment = xubaoPayment;
    }
}
