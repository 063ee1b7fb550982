/*
 * A list of GreyListInfoBean whose typed contains, indexOf, lastIndexOf and remove overloads hand
 * off to ArrayList. The Object overrides screen the argument with instanceof, answering false or
 * -1 for null or other types without looking at the elements.
 */
package cn.cynovan.icom.insurance.network.bean.order;

import java.util.ArrayList;

public final class GreyList extends ArrayList<GreyListInfoBean> {

    public boolean contains(GreyListInfoBean greyListInfoBean) {
        return super.contains(greyListInfoBean);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof GreyListInfoBean)) {
            return false;
        }
        // The explicit cast binds to the GreyListInfoBean overload; dropping it would make this
        // method call itself.
        return contains((GreyListInfoBean) obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(GreyListInfoBean greyListInfoBean) {
        return super.indexOf(greyListInfoBean);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof GreyListInfoBean)) {
            return -1;
        }
        return indexOf((GreyListInfoBean) obj);
    }

    public int lastIndexOf(GreyListInfoBean greyListInfoBean) {
        return super.lastIndexOf(greyListInfoBean);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof GreyListInfoBean)) {
            return -1;
        }
        return lastIndexOf((GreyListInfoBean) obj);
    }

    public boolean remove(GreyListInfoBean greyListInfoBean) {
        return super.remove(greyListInfoBean);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof GreyListInfoBean)) {
            return false;
        }
        // Removal by value drops only the first equal element; since GreyListInfoBean does not
        // override equals, that means the same instance.
        return remove((GreyListInfoBean) obj);
    }

    public final GreyListInfoBean removeAtIndex(int index) {
        return removeAt(index);
    }

    public GreyListInfoBean removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
