// Stand-in for Realm's io.realm.RealmResults: the objects a query found in the in-memory Realm
// stand-in (a snapshot list of the stored objects themselves).
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Removes these objects from the Realm. */
    public boolean deleteAllFromRealm() {
        // Needs no open transaction here, unlike Realm, which throws IllegalStateException when
        // deleteAllFromRealm runs outside one.
        if (objects.isEmpty()) return false;
        realm.delete(clazz, objects);
        objects.clear();
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field field = null;
        for (Field f : Realm.fields(clazz)) {
            if (f.getName().equals(fieldName)) field = f;
        }
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
        }
        Field key = field;
        List<E> sorted = new ArrayList<>(objects);
        // Nulls sort first in ascending order.
        Collections.sort(sorted, (a, b) -> {
            Comparable x = (Comparable) Realm.read(key, a);
            Comparable y = (Comparable) Realm.read(key, b);
            int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            return sortOrder == Sort.DESCENDING ? -c : c;
        });
        return new RealmResults<>(realm, clazz, sorted);
    }
}
