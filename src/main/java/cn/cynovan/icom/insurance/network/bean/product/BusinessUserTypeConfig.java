/*
 * A list of salesperson types that routes ArrayList's Object-typed lookup and removal methods
 * through overloads typed to BusinessUserType. Each Object override first tests the argument with
 * instanceof. A value that is not a BusinessUserType, including null, gives false or -1 at once
 * without searching. A matching value goes through the typed overload to ArrayList's own search.
 */
package cn.cynovan.icom.insurance.network.bean.product;

import java.util.ArrayList;

/**
* 业务员类型列表
**/
public final class BusinessUserTypeConfig extends ArrayList<BusinessUserType> {
    public boolean contains(BusinessUserType o) {
        return super.contains(o);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof BusinessUserType) {
            return contains((BusinessUserType) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(BusinessUserType o) {
        return super.indexOf(o);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof BusinessUserType) {
            return indexOf((BusinessUserType) obj);
        }
        return -1;
    }

    public int lastIndexOf(BusinessUserType o) {
        return super.lastIndexOf(o);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof BusinessUserType) {
            return lastIndexOf((BusinessUserType) obj);
        }
        return -1;
    }

    public boolean remove(BusinessUserType o) {
        return super.remove(o);
    }

    public BusinessUserType removeAt(int i) {
        return super.remove(i);
    }

    /**
     * An int index picks this overload rather than remove(Object), and goes through removeAt to
     * ArrayList's index removal, which throws for an index outside 0 to size-1.
     */
    @Override
    public final BusinessUserType remove(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof BusinessUserType) {
            return remove((BusinessUserType) obj);
        }
        return false;
    }

    /**
     * size() and getSize() both end in ArrayList's own count.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
