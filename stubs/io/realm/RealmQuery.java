// Stand-in for Realm's io.realm.RealmQuery over the in-memory Realm stand-in: equalTo compares a
// field (by reflection) with the value.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        for (Field field : Realm.fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                fields.add(field);
                values.add(value);
                return this;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : realm.all(clazz)) {
            if (matches(object)) found.add(object);
        }
        return new RealmResults<>(realm, clazz, found);
    }

    /**
     * Returns the stored object itself, so setting its fields changes the store with no
     * transaction, where Realm throws on writes to a managed object outside one.
     */
    public E findFirst() {
        for (E object : realm.all(clazz)) {
            if (matches(object)) return object;
        }
        return null;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(Realm.read(fields.get(i), object), values.get(i))) return false;
        }
        return true;
    }
}
