/*
 * A list of AddressInfo that adds typed overloads of contains, indexOf, lastIndexOf and remove,
 * each delegating to ArrayList. The Object versions first check the argument type and return false
 * or -1 for anything else, null included, so a search for null finds nothing even if the list
 * holds null elements.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class AddressListBean extends ArrayList<AddressInfo> {

    public boolean contains(AddressInfo addressInfo) {
        return super.contains(addressInfo);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof AddressInfo)) {
            return false;
        }
        // The cast selects the AddressInfo overload; without it this call would resolve to this
        // same method and recurse.
        return contains((AddressInfo) obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(AddressInfo addressInfo) {
        // Matching relies on equals, which AddressInfo does not override, so only the very same
        // instance is found.
        return super.indexOf(addressInfo);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof AddressInfo)) {
            return -1;
        }
        return indexOf((AddressInfo) obj);
    }

    public int lastIndexOf(AddressInfo addressInfo) {
        return super.lastIndexOf(addressInfo);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof AddressInfo)) {
            return -1;
        }
        return lastIndexOf((AddressInfo) obj);
    }

    public boolean remove(AddressInfo addressInfo) {
        return super.remove(addressInfo);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof AddressInfo)) {
            return false;
        }
        return remove((AddressInfo) obj);
    }

    /**
     * Goes through removeAt to ArrayList.remove(int), which throws IndexOutOfBoundsException for
     * an index below 0 or not less than size().
     */
    public final AddressInfo removeAtIndex(int index) {
        return removeAt(index);
    }

    public AddressInfo removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
