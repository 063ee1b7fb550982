/*
 * Holds one type/value pair that getBannerRenewalXubaoInfo maps onto renewal fields.
 */
package cn.cynovan.icom.insurance.network.bean;

import java.io.Serializable;

public class BannerExtendInfo implements Serializable{
    public String extendType;
    public String extendValue;

}
