/*
 * Deserialize-only converter that builds a Set from a JSONArray, converting each item through
 * TypeConverter.convert. newSet decides the concrete class from the target type, and the element
 * type comes from the type argument when one is present. It is registered ahead of
 * CollectionConverter, so Set targets reach it first.
 */
package json.convert;

import org.json.JSONArray;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Json Array 转 Java Set 转换处理代码
 * 
 */
public final class SetConverter implements Deserializer {

    @Override
    public final boolean supports(Class type) {
        return Set.class.isAssignableFrom(type);
    }

    @Override
    public final Object deserialize(Object jsonNode, Type type) {

        if (!jsonNode.getClass().equals(JSONArray.class)) {
            return null;
        }

        JSONArray jsonArray = (JSONArray) jsonNode;

        Set instance = newSet(type);

        // A raw Set has no type argument, so its items are converted with Object as the target.
        Type itemType = Object.class;

        if (type instanceof ParameterizedType) {
            itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
        }

        for (int itemIndex = 0; itemIndex < jsonArray.length(); ++itemIndex) {
            Object item = jsonArray.opt(itemIndex);

            instance.add(TypeConverter.convert(item, itemType));
        }

        return instance;
    }

    private static Set newSet(Type type) {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (raw instanceof Class) {
            Class cls = (Class) raw;
            // Concrete classes such as LinkedHashSet are instantiated directly. If that fails, the
            // defaults below apply.
            if (!cls.isInterface() && !Modifier.isAbstract(cls.getModifiers())) {
                try {
                    return (Set) cls.newInstance();
                } catch (Exception e) {
                    // fall through to a default implementation
                }
            }
            // Interfaces and abstract classes get a default: SortedSet or NavigableSet give
            // TreeSet, while Set and EnumSet give HashSet.
            if (SortedSet.class.isAssignableFrom(cls)) {
                return new TreeSet();
            }
        }
        return new HashSet();
    }
}
