/*
 * An empty class; instances carry only their type.
 */
package cn.cynovan.icom.insurance.network.bean;

public class InvoiceEvent {
}
