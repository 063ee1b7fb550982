/*
 * Converts any Iterable to a List for JSON output, and fills a Collection from a JSONArray for
 * input. createCollection picks a concrete class for the target type. Each element is then
 * converted through TypeConverter.convert with the declared element type. Serialization passes
 * each element through JsonSerializer.toSerializable.
 */
package json.convert;

import org.json.JSONArray;

import types.TypeUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

/**
 * Java Collection Json Array 类型转换代码处理
 * 
 */
public final class CollectionConverter implements Deserializer, Serializer {

    private static Collection createCollection(Class rawType, Type type) {
        Collection instance = null;

        // AbstractCollection and Collection are checked by identity first because HashSet would
        // also be assignable to them.
        if (rawType == AbstractCollection.class || rawType == Collection.class) {
            instance = new ArrayList();

        } else if (rawType.isAssignableFrom(HashSet.class)) {
            // Interfaces map to the first concrete class they accept: Set gives HashSet, SortedSet
            // gives TreeSet and List gives ArrayList. Queue matches none of these and falls to
            // newInstance, which fails on an interface and throws IllegalArgumentException.
            instance = new HashSet();

        } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
            instance = new LinkedHashSet();

        } else if (rawType.isAssignableFrom(TreeSet.class)) {
            instance = new TreeSet();

        } else if (rawType.isAssignableFrom(ArrayList.class)) {
            instance = new ArrayList();
        } else if (rawType.isAssignableFrom(EnumSet.class)) {
            Type elementType = Object.class;
            if (type instanceof ParameterizedType) {
                elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            // EnumSet needs the element's enum class. Without a type argument, Object.class is
            // passed and noneOf throws.
            instance = EnumSet.noneOf((Class) elementType);
        } else {
            try {
                // Concrete types not matched above, such as LinkedList, are built through their
                // no-argument constructor.
                instance = (Collection) rawType.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + rawType.getName());
            }
        }

        return instance;
    }

    /**
     * java collection to json
     */
    @Override
    public final Object serialize(Object value) {
        // Any Iterable works here, although supports checks for Collection. Null elements stay
        // null in the list, and an empty collection gives an empty list.
        Iterable objs = (Iterable) value;

        List jsonList = new ArrayList();

        Iterator it = objs.iterator();
        while (it.hasNext()) {
            jsonList.add(JsonSerializer.toSerializable(it.next()));
        }

        return jsonList;
    }

    @Override
    public final Object deserialize(Object jsonNode, Type type) {

        if (!jsonNode.getClass().equals(JSONArray.class)) {
            return null;
        }

        Class rawType = TypeUtil.getRawClass(type);

        JSONArray jsonArray = (JSONArray) jsonNode;

        // The instance is created before the type check, so an unsupported type can fail in
        // createCollection first.
        Collection instance = createCollection(rawType, type);

        if (type instanceof ParameterizedType) {
            Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];

            for (int itemIndex = 0; itemIndex < jsonArray.length(); ++itemIndex) {
                Object item = jsonArray.opt(itemIndex);
                instance.add(TypeConverter.convert(item, itemType));
            }

        } else {
            // A raw Collection with no type argument is rejected, since its element type is
            // unknown.
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }

        return instance;
    }

    @Override
    public final boolean supports(Class type) {
        return Collection.class.isAssignableFrom(type);
    }
}
