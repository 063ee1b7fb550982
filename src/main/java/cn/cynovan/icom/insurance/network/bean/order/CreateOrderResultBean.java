/*
 * Carries a list of order id strings, null until set; implementing Serializable lets the object,
 * list included, go through Java serialization, since ArrayList and String are serializable too.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.io.Serializable;
import java.util.ArrayList;

public final class CreateOrderResultBean implements Serializable {

    private ArrayList<String> orderIds;

    public CreateOrderResultBean() {
    }

    public final ArrayList<String> getOrderIds() {
        return orderIds;
    }

    public final void setOrderIds(ArrayList<String> arrayList) {
        this.orderIds = arrayList;
    }

}
