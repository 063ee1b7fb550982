/*
 * A list of dictionary types that routes ArrayList's Object-typed lookup and removal methods
 * through overloads typed to ProductDictionaryConfig. Each Object override first tests the
 * argument with instanceof. A value that is not a ProductDictionaryConfig, including null, gives
 * false or -1 at once without searching. A matching value goes through the typed overload to
 * ArrayList's own search.
 */
package cn.cynovan.icom.insurance.network.bean.product;

import java.util.ArrayList;

public final class ProductDictionaryConfigList extends ArrayList<ProductDictionaryConfig> {
    public boolean contains(ProductDictionaryConfig o) {
        return super.contains(o);
    }

    /**
     * Equality here is ArrayList's default element test, so two configs with the same codetype
     * still count as different unless they are the same object.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof ProductDictionaryConfig) {
            return contains((ProductDictionaryConfig) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(ProductDictionaryConfig o) {
        return super.indexOf(o);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ProductDictionaryConfig) {
            return indexOf((ProductDictionaryConfig) obj);
        }
        return -1;
    }

    public int lastIndexOf(ProductDictionaryConfig o) {
        return super.lastIndexOf(o);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ProductDictionaryConfig) {
            return lastIndexOf((ProductDictionaryConfig) obj);
        }
        return -1;
    }

    public boolean remove(ProductDictionaryConfig o) {
        return super.remove(o);
    }

    public ProductDictionaryConfig removeAt(int i) {
        return super.remove(i);
    }

    /**
     * An int index picks this overload rather than remove(Object) and goes through removeAt to
     * ArrayList's index removal, which throws for an index outside 0 to size-1.
     */
    @Override
    public final ProductDictionaryConfig remove(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof ProductDictionaryConfig) {
            return remove((ProductDictionaryConfig) obj);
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
