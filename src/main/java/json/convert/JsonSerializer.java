package json.convert;

import org.json.JSONArray;
import org.json.JSONObject;

import types.TypeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Json 序列化代码 .
 * 
 */
public abstract class JsonSerializer {

    /** 序列化处理 */
    private static List serializers = new ArrayList();

    static {

        serializers.add(new PassThroughConverter()); // 简单类型直接返回
        serializers.add(new EnumConverter()); // Enum 类型的json对象 
        serializers.add(new DateConverter());// java Date json为Long类型(毫秒数)
        serializers.add(new MapConverter());
        serializers.add(new CollectionConverter()); //  实现 Collection接口的都可以使用 JSONArray
        serializers.add(new ArrayConverter()); // java 数组类型，使用 JSONArray
        serializers.add(new BeanConverter()); // 除上述外 使用JSONObject
    }

    /**
     * 返回转换的json对象 .
     * 
     * @param javaObject java对象
     * @return String
     */
    public static String toJson(Object javaObject) {
        if (javaObject == null) {
            return null;
        }
        final Object jsonNode = toSerializable(javaObject);

        // The result of toSerializable is a simple value, a List, or a Map; simple values are
        // quoted via JSONObject.quote.
        if (TypeUtil.isSimpleType(jsonNode.getClass())) {
            return JSONObject.quote(jsonNode.toString());
        } else if (Collection.class.isAssignableFrom(jsonNode.getClass())) {
            JSONArray jsonArray = new JSONArray((List) jsonNode);
            return jsonArray.toString();
        } else if (Map.class.isAssignableFrom(jsonNode.getClass())) {
            JSONObject jsonObject = new JSONObject((Map) jsonNode);
            return jsonObject.toString();
        } else {
            // Reached only when a serializer returns a non-list, non-map object that is not
            // simple.
            throw new IllegalArgumentException("Unsupported Class : " + jsonNode.getClass());
        }

    }

    /**
     * 返回转换的json对象 .
     * 
     * @param javaObject java对象
     * @return Object
     */
    public static Object toSerializable(Object javaObject) {
        if (javaObject == null) {
            return null;
        }

        for (Iterator it = serializers.iterator(); it.hasNext();) {
            Serializer conv = (Serializer) it.next();

            if (conv.supports(javaObject.getClass())) {
                Object obj = conv.serialize(javaObject);

                // A null result is skipped, and the next supporting serializer is tried.
                if (obj != null) {
                    return obj;
                }

            }
        }
        // Unreachable in practice while BeanConverter, which supports all types, stays registered.
        throw new IllegalArgumentException("Unsupported Class : " + javaObject.getClass());
    }

}
