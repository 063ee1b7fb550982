/*
 * Carries a product id and product name as public serializable fields.
 */
package cn.cynovan.icom.insurance.network.param.datapoint;

import java.io.Serializable;

public class ProductInfo implements Serializable {
  /**
   * "product_id": "",
   * "product_name": ""
   */
  public String product_id;
  public String product_name;
}
