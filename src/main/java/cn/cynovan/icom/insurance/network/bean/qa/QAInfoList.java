/*
 * A list of QAInfo built on ArrayList. Each Object overload of contains, indexOf, lastIndexOf and
 * remove first checks the argument with instanceof. A non-QAInfo argument gets false or -1 without
 * any search, and a QAInfo argument goes to the typed overload, which calls the ArrayList method.
 */
package cn.cynovan.icom.insurance.network.bean.qa;

import java.util.ArrayList;

public final class QAInfoList extends ArrayList<QAInfo> {

    public boolean contains(QAInfo qAInfo) {
        return super.contains((Object) qAInfo);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(QAInfo qAInfo) {
        return super.indexOf((Object) qAInfo);
    }

    public int lastIndexOf(QAInfo qAInfo) {
        return super.lastIndexOf((Object) qAInfo);
    }

    public final QAInfo removeAtIndex(int i) {
        return removeAt(i);
    }

    /**
     * Casts the element that ArrayList.remove(int) takes out. An index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public QAInfo removeAt(int i) {
        return (QAInfo) super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // null fails instanceof, so contains(null) is always false, even if a null element was
        // added.
        return obj instanceof QAInfo ? contains((QAInfo) obj) : false;
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof QAInfo ? indexOf((QAInfo) obj) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof QAInfo ? lastIndexOf((QAInfo) obj) : -1;
    }

    public boolean remove(QAInfo qAInfo) {
        return super.remove((Object) qAInfo);
    }

    @Override
    public final boolean remove(Object obj) {
        // For the same reason, remove(null) returns false and leaves the list unchanged.
        return obj instanceof QAInfo ? remove((QAInfo) obj) : false;
    }
}
