package json.convert;

import org.json.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Json Array 类型转换处理
 * 
 */
public final class ArrayConverter implements Deserializer, Serializer {

    /**
     * java Object to json
     */
    @Override
    public final Object serialize(Object value) {
        // Elements are read through reflection, so primitive arrays such as int[] are handled
        // as well as Object[].
        final int length = Array.getLength(value);

        List jsonList = new ArrayList();

        for (int i = 0; i < length; ++i) {
            jsonList.add(JsonSerializer.toSerializable(Array.get(value, i)));
        }

        return jsonList;
    }

    @Override
    public final Object deserialize(Object jsonNode, Type clazz) {

        // Only the exact JSONArray class is accepted, not subclasses; returning null lets TypeConverter
        // try the next converter.
        if (!jsonNode.getClass().equals(JSONArray.class)) {
            return null;
        }

        Object objs = null;

        JSONArray jsonArray = (JSONArray) jsonNode;

        // Element type must come from a raw Class; a generic array type has no usable component
        // class here.
        if (clazz instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        } else {
            Class rawClazz = (Class) clazz;
            Class componentClazz = rawClazz.getComponentType();

            final int size = jsonArray.length();

            // Array length equals the JSON array length, so an empty JSON array yields a
            // zero-length array.
            objs = Array.newInstance(componentClazz, size);

            for (int i = 0; i < size; ++i) {

                Object obj = jsonArray.opt(i);

                Array.set(objs, i, TypeConverter.convert(obj, componentClazz));
            }
        }

        return objs;
    }

    @Override
    public final boolean supports(Class type) {
        return type.isArray();
    }

}
