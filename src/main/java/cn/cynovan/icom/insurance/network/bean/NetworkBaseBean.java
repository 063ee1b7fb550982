/*
 * Empty abstract base type: it declares no fields or methods for subclasses to inherit.
 */
package cn.cynovan.icom.insurance.network.bean;

public abstract class NetworkBaseBean {
}
