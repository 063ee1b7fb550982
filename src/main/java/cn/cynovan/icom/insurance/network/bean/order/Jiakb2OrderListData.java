/*
 * Wraps ArrayList<Jiakb2OrderInfo> so that the Object-typed contains, indexOf, lastIndexOf and
 * remove accept only Jiakb2OrderInfo and forward it to typed overloads calling the ArrayList
 * versions. Any other argument yields false or -1 at once.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class Jiakb2OrderListData extends ArrayList<Jiakb2OrderInfo> {
    public boolean contains(Jiakb2OrderInfo jiakb2OrderInfo) {
        return super.contains(jiakb2OrderInfo);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(Jiakb2OrderInfo jiakb2OrderInfo) {
        return super.indexOf(jiakb2OrderInfo);
    }

    public int lastIndexOf(Jiakb2OrderInfo jiakb2OrderInfo) {
        return super.lastIndexOf(jiakb2OrderInfo);
    }

    public final Jiakb2OrderInfo removeAtIndex(int i) {
        return removeAt(i);
    }

    /**
     * Removes by position through ArrayList.remove(int). The index must satisfy 0 ≤ i < size(), or
     * IndexOutOfBoundsException is thrown.
     */
    public Jiakb2OrderInfo removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Jiakb2OrderInfo) {
            return contains((Jiakb2OrderInfo) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null or a foreign type returns -1 without scanning. Otherwise the search matches by
        // identity, because Jiakb2OrderInfo keeps Object equality.
        if (obj instanceof Jiakb2OrderInfo) {
            return indexOf((Jiakb2OrderInfo) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Jiakb2OrderInfo) {
            return lastIndexOf((Jiakb2OrderInfo) obj);
        }
        return -1;
    }

    public boolean remove(Jiakb2OrderInfo jiakb2OrderInfo) {
        return super.remove(jiakb2OrderInfo);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Jiakb2OrderInfo) {
            return remove((Jiakb2OrderInfo) obj);
        }
        return false;
    }
}
