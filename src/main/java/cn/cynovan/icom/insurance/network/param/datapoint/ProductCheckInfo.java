/*
 * Holds a product id and name together with a button id and name as public serializable fields,
 * with no logic.
 */
package cn.cynovan.icom.insurance.network.param.datapoint;

import java.io.Serializable;

public class ProductCheckInfo implements Serializable {
  /**
   * "product_id": "",
   * "product_name": "",
   * "button_id":"",
   * "button_name":""
   */
  public String product_id;
  public String product_name;
  public String button_id;
  public String button_name;

}
