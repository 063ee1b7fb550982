/*
 * A list of InsuranceOrderInfo adding typed overloads of contains, indexOf, lastIndexOf and remove
 * that pass straight to ArrayList. The Object overrides reject null and other types through
 * instanceof, giving false or -1 without scanning.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class InsuranceOrderListData extends ArrayList<InsuranceOrderInfo> {

    public boolean contains(InsuranceOrderInfo orderInfoBean) {
        return super.contains(orderInfoBean);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof InsuranceOrderInfo)) {
            return false;
        }
        // The cast makes Java pick the InsuranceOrderInfo overload; an uncast argument would
        // select this method again and recurse.
        return contains((InsuranceOrderInfo) obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(InsuranceOrderInfo orderInfoBean) {
        // Matching uses equals, which InsuranceOrderInfo does not override, so only the identical
        // instance is found.
        return super.indexOf(orderInfoBean);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof InsuranceOrderInfo)) {
            return -1;
        }
        return indexOf((InsuranceOrderInfo) obj);
    }

    public int lastIndexOf(InsuranceOrderInfo orderInfoBean) {
        return super.lastIndexOf(orderInfoBean);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof InsuranceOrderInfo)) {
            return -1;
        }
        return lastIndexOf((InsuranceOrderInfo) obj);
    }

    public boolean remove(InsuranceOrderInfo orderInfoBean) {
        return super.remove(orderInfoBean);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof InsuranceOrderInfo)) {
            return false;
        }
        return remove((InsuranceOrderInfo) obj);
    }

    /**
     * Forwards through removeAt to ArrayList.remove(int), returning the removed element or
     * throwing IndexOutOfBoundsException for an out-of-range index.
     */
    public final InsuranceOrderInfo removeAtIndex(int index) {
        return removeAt(index);
    }

    public InsuranceOrderInfo removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
