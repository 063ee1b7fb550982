/*
 * A list of selectable areas that routes ArrayList's Object-typed lookup and removal methods
 * through overloads typed to ProductAreaInfo. Each Object override first tests the argument with
 * instanceof. A value that is not a ProductAreaInfo, including null, gives false or -1 at once
 * without searching. A matching value goes through the typed overload to ArrayList's own search.
 */
package cn.cynovan.icom.insurance.network.bean.product;

import java.util.ArrayList;

/**
* 区域选择列表
**/
public final class ProductAreaConfig extends ArrayList<ProductAreaInfo> {
    public boolean contains(ProductAreaInfo o) {
        return super.contains(o);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof ProductAreaInfo) {
            return contains((ProductAreaInfo) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(ProductAreaInfo o) {
        return super.indexOf(o);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ProductAreaInfo) {
            return indexOf((ProductAreaInfo) obj);
        }
        return -1;
    }

    public int lastIndexOf(ProductAreaInfo o) {
        return super.lastIndexOf(o);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ProductAreaInfo) {
            return lastIndexOf((ProductAreaInfo) obj);
        }
        return -1;
    }

    public boolean remove(ProductAreaInfo o) {
        return super.remove(o);
    }

    public ProductAreaInfo removeAt(int i) {
        return super.remove(i);
    }

    /**
     * An int index picks this overload rather than remove(Object) and goes through removeAt to
     * ArrayList's index removal, which throws for an index outside 0 to size-1.
     */
    @Override
    public final ProductAreaInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof ProductAreaInfo) {
            return remove((ProductAreaInfo) obj);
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
