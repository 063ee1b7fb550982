/*
 * Is itself an ArrayList<QueryCertificateUserInfo>, adding typed contains, indexOf, lastIndexOf
 * and remove overloads. The Object-typed overrides forward only QueryCertificateUserInfo arguments
 * and give false or -1 for null or any other type, with identity matching for elements.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class QueryCertificateUserInfoBean extends ArrayList<QueryCertificateUserInfo> {
    public boolean contains(QueryCertificateUserInfo queryCertificateUserInfo) {
        return super.contains(queryCertificateUserInfo);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(QueryCertificateUserInfo queryCertificateUserInfo) {
        return super.indexOf(queryCertificateUserInfo);
    }

    public int lastIndexOf(QueryCertificateUserInfo queryCertificateUserInfo) {
        return super.lastIndexOf(queryCertificateUserInfo);
    }

    public final QueryCertificateUserInfo removeAtIndex(int i) {
        return removeAt(i);
    }

    /**
     * Uses ArrayList.remove(int), so valid indexes run from 0 to size()-1. For instance, on a
     * two-element list removeAt(2) throws IndexOutOfBoundsException.
     */
    public QueryCertificateUserInfo removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof QueryCertificateUserInfo) {
            return contains((QueryCertificateUserInfo) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns the first position of that exact instance, or -1. A null argument gets -1 even
        // if nulls were added.
        if (obj instanceof QueryCertificateUserInfo) {
            return indexOf((QueryCertificateUserInfo) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof QueryCertificateUserInfo) {
            return lastIndexOf((QueryCertificateUserInfo) obj);
        }
        return -1;
    }

    public boolean remove(QueryCertificateUserInfo queryCertificateUserInfo) {
        return super.remove(queryCertificateUserInfo);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof QueryCertificateUserInfo) {
            return remove((QueryCertificateUserInfo) obj);
        }
        return false;
    }
}
