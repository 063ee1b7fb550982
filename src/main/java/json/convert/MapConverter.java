/*
 * Converts between Java maps and JSON objects for the json.convert chain. serialize copies each
 * non-null entry into a TreeMap keyed by the key's string form, passing values through
 * JsonSerializer.toSerializable. deserialize builds a map of the requested class and converts each
 * JSON value to the map's value type through TypeConverter.
 */
package json.convert;

import org.json.JSONObject;

import types.TypeUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Java Map 与 JSONObject 转换处理
 */
public final class MapConverter implements Deserializer, Serializer {

    /**
     * java map to json：键取字符串，值逐个转换
     */
    @Override
    public final Object serialize(Object value) {
        // A TreeMap orders the output keys as strings, so keys 10 and 9 come out as "10" then "9".
        // Keys 1 and "1" collide on "1", and the later entry wins.
        Map jsonMap = new TreeMap();
        for (Object item : ((Map) value).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object itemValue = entry.getValue();
            // Null values are dropped, so a map holding only a=null serializes to an empty object.
            if (itemValue != null) {
                jsonMap.put(String.valueOf(entry.getKey()), JsonSerializer.toSerializable(itemValue));
            }
        }
        return jsonMap;
    }

    @Override
    public final Object deserialize(Object jsonNode, Type type) {
        // Any node other than a JSONObject returns null, so the next converter can try it.
        if (!(jsonNode instanceof JSONObject)) {
            return null;
        }
        JSONObject jsonObject = (JSONObject) jsonNode;
        // Throws IllegalArgumentException when a concrete map class cannot be built with its
        // no-argument constructor.
        Map instance = createMap(TypeUtil.getRawClass(type));
        // Values are converted to the map's value type argument, Object without one.
        Type valueType = Object.class;
        if (type instanceof ParameterizedType) {
            // Index 1 is V in Map<K,V>. Keys stay the JSON strings whatever K is.
            valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        for (Iterator it = jsonObject.keys(); it.hasNext(); ) {
            String key = (String) it.next();
            instance.put(key, TypeConverter.convert(jsonObject.opt(key), valueType));
        }
        return instance;
    }

    private static Map createMap(Class rawType) {
        // Interfaces and abstract classes get a default map: SortedMap and its subtypes such as
        // NavigableMap get a TreeMap, and Map gets a HashMap.
        if (rawType.isInterface() || java.lang.reflect.Modifier.isAbstract(rawType.getModifiers())) {
            return SortedMap.class.isAssignableFrom(rawType) ? new TreeMap() : new HashMap();
        }
        try {
            return (Map) rawType.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("create instane error, class " + rawType.getName());
        }
    }

    @Override
    public final boolean supports(Class type) {
        return Map.class.isAssignableFrom(type);
    }
}
