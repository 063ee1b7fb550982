/*
 * Acts as an ArrayList of InsuranceRenewalOrderDaikouInfo whose Object-typed lookup and removal
 * methods first check the element type and then call typed overloads that delegate to ArrayList.
 * An argument of any other type short-circuits to false or -1 without a scan. Because the element
 * class has no equals, matches are by object identity.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class InsuranceRenewalOrderDaikouListData extends ArrayList<InsuranceRenewalOrderDaikouInfo> {
    public boolean contains(InsuranceRenewalOrderDaikouInfo insuranceRenewalOrderDaikouInfo) {
        return super.contains(insuranceRenewalOrderDaikouInfo);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(InsuranceRenewalOrderDaikouInfo insuranceRenewalOrderDaikouInfo) {
        return super.indexOf(insuranceRenewalOrderDaikouInfo);
    }

    public int lastIndexOf(InsuranceRenewalOrderDaikouInfo insuranceRenewalOrderDaikouInfo) {
        return super.lastIndexOf(insuranceRenewalOrderDaikouInfo);
    }

    public final InsuranceRenewalOrderDaikouInfo removeAtIndex(int i) {
        return removeAt(i);
    }

    /**
     * Delegates to ArrayList.remove(int), which shifts later elements left and throws
     * IndexOutOfBoundsException for an index below 0 or at or past size(). For three elements,
     * removeAt(1) returns the middle one and leaves two.
     */
    public InsuranceRenewalOrderDaikouInfo removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument fails instanceof, so null is reported absent even if a null element was
        // added.
        if (obj instanceof InsuranceRenewalOrderDaikouInfo) {
            return contains((InsuranceRenewalOrderDaikouInfo) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof InsuranceRenewalOrderDaikouInfo) {
            return indexOf((InsuranceRenewalOrderDaikouInfo) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof InsuranceRenewalOrderDaikouInfo) {
            return lastIndexOf((InsuranceRenewalOrderDaikouInfo) obj);
        }
        return -1;
    }

    public boolean remove(InsuranceRenewalOrderDaikouInfo insuranceRenewalOrderDaikouInfo) {
        return super.remove(insuranceRenewalOrderDaikouInfo);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof InsuranceRenewalOrderDaikouInfo) {
            return remove((InsuranceRenewalOrderDaikouInfo) obj);
        }
        return false;
    }
}
