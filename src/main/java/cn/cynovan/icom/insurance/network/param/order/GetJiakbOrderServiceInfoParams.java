/*
 * Adds a single bazaarOrderId, set through the constructor or its setter, to whatever AgentParams
 * already carries; the class has no other logic.
 */
package cn.cynovan.icom.insurance.network.param.order;

import cn.cynovan.icom.insurance.network.param.AgentParams;

public final class GetJiakbOrderServiceInfoParams extends AgentParams {

  private String bazaarOrderId;

  public GetJiakbOrderServiceInfoParams(String str) {
    this.bazaarOrderId = str;
  }

  public final String getBazaarOrderId() {
    return this.bazaarOrderId;
  }

  public final void setBazaarOrderId(String str) {
    this.bazaarOrderId = str;
  }
}
