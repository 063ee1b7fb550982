// Stand-in for Realm (io.realm.Realm), whose native library can't load on the JVM: an in-memory
// store, objects kept per class for the life of the process (emptied by init). A field annotated
// io.realm.annotations.PrimaryKey makes insertOrUpdate replace the object with the same key.
package io.realm;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    private static final Map<Class<?>, List<RealmModel>> STORE = new HashMap<>();
    private static final Realm INSTANCE = new Realm();
    private static RealmConfiguration defaultConfiguration;

    public static void init(Context context) {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Returns one shared instance and never throws, unlike Realm, which throws
     * IllegalStateException when init was never called.
     */
    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    /**
     * Both transaction calls do nothing and no write checks for one, unlike Realm, which throws
     * IllegalStateException on a write outside a transaction.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void insertOrUpdate(RealmModel object) {
        synchronized (STORE) {
            List<RealmModel> rows = rows(object.getClass());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object value = read(key, object);
                for (int i = 0; i < rows.size(); i++) {
                    if (Objects.equals(read(key, rows.get(i)), value)) {
                        rows.set(i, copy(object));
                        return;
                    }
                }
            }
            rows.add(copy(object));
        }
    }

    /** An object read from this Realm is returned as it is; any other is stored as a copy. */
    public <E extends RealmModel> E copyToRealm(E object) {
        // Appends a second copy even when an object with the same primary key is stored, unlike
        // Realm, which throws in that case.
        synchronized (STORE) {
            for (RealmModel row : rows(object.getClass())) {
                if (row == object) return object;
            }
            E stored = copy(object);
            rows(object.getClass()).add(stored);
            return stored;
        }
    }

    /** A detached copy: changes to it are not stored until written back. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Copies unstored objects too, unlike Realm, which throws IllegalArgumentException for an
        // unmanaged one.
        return copy(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) list.add(copy(object));
        return list;
    }

    /** A snapshot of the stored objects of clazz. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> all(Class<E> clazz) {
        synchronized (STORE) {
            return new ArrayList<>((List<E>) rows(clazz));
        }
    }

    void delete(Class<?> clazz, List<? extends RealmModel> objects) {
        synchronized (STORE) {
            List<RealmModel> rows = rows(clazz);
            for (RealmModel object : objects) {
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i) == object) {
                        rows.remove(i);
                        break;
                    }
                }
            }
        }
    }

    private static List<RealmModel> rows(Class<?> clazz) {
        List<RealmModel> rows = STORE.get(clazz);
        if (rows == null) STORE.put(clazz, rows = new ArrayList<>());
        return rows;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            for (Annotation a : field.getAnnotations()) {
                if (a.annotationType().getName().equals("io.realm.annotations.PrimaryKey")) return field;
            }
        }
        return null;
    }

    /** The instance fields of clazz and its superclasses below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                if (Modifier.isFinal(field.getModifiers())) continue;
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't copy " + object.getClass(), e);
        }
    }
}
