/*
 * Maps an enum constant to its name() string and back.
 */
package json.convert;

import java.lang.reflect.Type;

/**
 * Json Enum type conversion code 
 * Json string key 
 * 
 */
public final class EnumConverter implements Deserializer, Serializer {
    @Override
    public final Object serialize(Object value) {
        Enum<?> t = (Enum<?>) value;

        return t.name();
    }

    @Override
    public final Object deserialize(Object jsonNode, Type type) {

        // Lookup is exact and case-sensitive. For an enum with RED, "RED" gives RED, while "red"
        // throws IllegalArgumentException.
        Object objs = Enum.valueOf((Class) type, jsonNode.toString());

        return objs;
    }

    @Override
    public final boolean supports(Class type) {
        return Enum.class.isAssignableFrom(type);
    }
}
