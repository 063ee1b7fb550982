/*
 * Holds the fields of one data-point record as mutable strings, with agentCode set at construction
 * and every other field starting null. Two setter styles write the same fields: the void setters,
 * and the setParam variants for action code, position, product id and source, which return the
 * same instance so calls can be chained after Companion.newInstance. Because the class is
 * Serializable, all its instance fields are written out with it.
 */
package cn.cynovan.icom.insurance.network.param.datapoint;

import java.io.Serializable;

public final class CommonDataPointParams implements Serializable {
  /**
   * Shared factory holder; newInstance on it is the same as calling the constructor.
   */
  public static final Companion Companion = new Companion();
  private String  jumpType;
  private String channelCode;
  private String position;
  private String actionCode;
  private String productId;
  private String source;
  /**
   * Named with a trailing underscore because extends is a Java keyword; it is read and written
   * through getExtends and setExtends.
   */
  private String extends_;
  private String adPositionCode;
  private String agentCode;


  public final void setPosition(String position) {
    this.position = position;
  }

  public final String getActionCode() {
    return this.actionCode;
  }

  public final String getAdPositionCode() {
    return this.adPositionCode;
  }

  public final String getAgentCode() {
    return this.agentCode;
  }

  public final String getChannelCode() {
    return this.channelCode;
  }

  public final String getExtends() {
    return this.extends_;
  }

  public final String getJumpType() {
    return this.jumpType;
  }

  public final String getPosition() {
    return this.position;
  }

  public final String getProductId() {
    return this.productId;
  }

  public final String getSource() {
    return this.source;
  }

  public final void setActionCode(String str) {
    this.actionCode = str;
  }

  public final void setAdPositionCode(String str) {
    this.adPositionCode = str;
  }

  public final void setAgentCode(String str) {
    this.agentCode = str;
  }

  public final void setChannelCode(String str) {
    this.channelCode = str;
  }

  public final void setExtends(String str) {
    this.extends_ = str;
  }

  public final void setJumpType(String str) {
    this.jumpType = str;
  }

  /**
   * Writes the same field as setActionCode but returns this, so
   * newInstance(code).setParamActionCode(a).setParamPosition(p) builds a record in one expression;
   * only four fields have such chaining forms.
   */
  public final CommonDataPointParams setParamActionCode(String str) {
    this.actionCode = str;
    return this;
  }

  public final CommonDataPointParams setParamPosition(String str) {
    this.position = str;
    return this;
  }

  public final CommonDataPointParams setParamProductId(String str) {
    this.productId = str;
    return this;
  }

  public final CommonDataPointParams setParamSource(String str) {
    this.source = str;
    return this;
  }

  public final void setProductId(String str) {
    this.productId = str;
  }

  public final void setSource(String str) {
    this.source = str;
  }

  /**
   * Only agentCode is assigned here, so every other field stays null until one of the setters
   * runs.
   */
  public CommonDataPointParams(String str) {

    this.agentCode = str;
  }

  public static final class Companion {

    /**
     * Private, so only code in the enclosing class can create a Companion, and the static field
     * above is the instance it creates.
     */
    private Companion() {
    }

    /**
     * Passes str straight through as the agent code of the new record.
     */
    public final CommonDataPointParams newInstance(String str) {
      return new CommonDataPointParams(str);
    }
  }
}
