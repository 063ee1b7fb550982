/*
 * A list of ReinsuranceInfo records built on ArrayList, whose Object-typed contains, indexOf,
 * lastIndexOf and remove route through typed overloads that defer to ArrayList. Arguments of any
 * other type return false or -1 without a search, and size and remove(int) forward through getSize
 * and removeAt.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class ReinsuranceListDataBean extends ArrayList<ReinsuranceInfo> {
    public boolean contains(ReinsuranceInfo reinsuranceInfo) {
        // ReinsuranceInfo does not override equals, so every lookup and removal by element matches
        // by reference, not by field values.
        return super.contains(reinsuranceInfo);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(ReinsuranceInfo reinsuranceInfo) {
        return super.indexOf(reinsuranceInfo);
    }

    public int lastIndexOf(ReinsuranceInfo reinsuranceInfo) {
        return super.lastIndexOf(reinsuranceInfo);
    }

    /**
     * Delegates to removeAt, which calls ArrayList.remove(int); an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public final ReinsuranceInfo remove(int i) {
        return removeAt(i);
    }

    public ReinsuranceInfo removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument fails instanceof, so contains(null) returns false here even if a null
        // element was added.
        if (obj instanceof ReinsuranceInfo) {
            return contains((ReinsuranceInfo) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ReinsuranceInfo) {
            return indexOf((ReinsuranceInfo) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ReinsuranceInfo) {
            return lastIndexOf((ReinsuranceInfo) obj);
        }
        return -1;
    }

    public boolean remove(ReinsuranceInfo reinsuranceInfo) {
        return super.remove(reinsuranceInfo);
    }

    @Override
    public final boolean remove(Object obj) {
        // A null or non-ReinsuranceInfo argument leaves the list unchanged and returns false;
        // otherwise the first matching element is removed.
        if (obj instanceof ReinsuranceInfo) {
            return remove((ReinsuranceInfo) obj);
        }
        return false;
    }
}
