/*
 * A list of BasicOrderInfo with typed overloads of contains, indexOf, lastIndexOf and remove that
 * forward to ArrayList. Each Object override tests the argument with instanceof first, so a null
 * or foreign-type argument returns false or -1 at once, without scanning the list.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class BasicOrderListData extends ArrayList<BasicOrderInfo> {

    public boolean contains(BasicOrderInfo basicOrderInfo) {
        return super.contains(basicOrderInfo);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof BasicOrderInfo)) {
            return false;
        }
        // Casting picks the BasicOrderInfo overload; an uncast call would bind back to this method
        // and loop without end.
        return contains((BasicOrderInfo) obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(BasicOrderInfo basicOrderInfo) {
        return super.indexOf(basicOrderInfo);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof BasicOrderInfo)) {
            return -1;
        }
        return indexOf((BasicOrderInfo) obj);
    }

    public int lastIndexOf(BasicOrderInfo basicOrderInfo) {
        return super.lastIndexOf(basicOrderInfo);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof BasicOrderInfo)) {
            return -1;
        }
        return lastIndexOf((BasicOrderInfo) obj);
    }

    public boolean remove(BasicOrderInfo basicOrderInfo) {
        return super.remove(basicOrderInfo);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof BasicOrderInfo)) {
            return false;
        }
        return remove((BasicOrderInfo) obj);
    }

    /**
     * Same as removeAt; a bad index throws IndexOutOfBoundsException from ArrayList.
     */
    public final BasicOrderInfo removeAtIndex(int index) {
        return removeAt(index);
    }

    public BasicOrderInfo removeAt(int index) {
        return super.remove(index);
    }

    /**
     * Goes through getSize, which reads ArrayList's own count, so both methods always agree.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
