/*
 * Extends ArrayList<JiakbOrderInfo> with typed contains, indexOf, lastIndexOf and remove overloads
 * that call ArrayList. The Object-typed overrides pass an argument on only after an instanceof
 * check, returning false or -1 for anything else.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class JiakbOrderListData extends ArrayList<JiakbOrderInfo> {
    public boolean contains(JiakbOrderInfo jiakbOrderInfo) {
        return super.contains(jiakbOrderInfo);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(JiakbOrderInfo jiakbOrderInfo) {
        return super.indexOf(jiakbOrderInfo);
    }

    public int lastIndexOf(JiakbOrderInfo jiakbOrderInfo) {
        return super.lastIndexOf(jiakbOrderInfo);
    }

    public final JiakbOrderInfo removeAtIndex(int i) {
        return removeAt(i);
    }

    /**
     * Goes straight to ArrayList.remove(int), so a negative index or one at or beyond size()
     * throws IndexOutOfBoundsException instead of returning null.
     */
    public JiakbOrderInfo removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof JiakbOrderInfo) {
            return contains((JiakbOrderInfo) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof JiakbOrderInfo) {
            return indexOf((JiakbOrderInfo) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Null fails instanceof and yields -1 even if a null element is present. A JiakbOrderInfo
        // is matched by identity, searching from the end.
        if (obj instanceof JiakbOrderInfo) {
            return lastIndexOf((JiakbOrderInfo) obj);
        }
        return -1;
    }

    public boolean remove(JiakbOrderInfo jiakbOrderInfo) {
        return super.remove(jiakbOrderInfo);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof JiakbOrderInfo) {
            return remove((JiakbOrderInfo) obj);
        }
        return false;
    }
}
