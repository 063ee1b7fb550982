/*
 * Wraps a single isAssessor string, set only in the constructor and kept in a private field with
 * no accessor.
 */
package cn.cynovan.icom.insurance.network.param.datapoint;

import java.io.Serializable;

public class UserInfo implements Serializable {
  private String isAssessor;

  public UserInfo(String isAssessor) {
    this.isAssessor = isAssessor;
  }
}
