package json.convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import types.TypeUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Json类型转 java 类型 转换代码
 * 
 */
public abstract class TypeConverter {

    /** 反序列化处理 */
    static List converters = new ArrayList();

    static {
        converters.add(new PassThroughConverter()); // 简单类型直接返回
        converters.add(new EnumConverter()); // Enum 类型的转换 ，Json string key 为 name() 的值
        converters.add(new DateConverter()); // java Date json为Long类型(毫秒数)
        converters.add(new MapConverter());
        // SetConverter precedes CollectionConverter, so Set targets are built by SetConverter.
        converters.add(new SetConverter()); // JSONArray to Set
        converters.add(new CollectionConverter()); // 实现 Collection接口的都可以使用 JSONArray
        converters.add(new ArrayConverter()); // java 数组类型，使用 JSONArray
        converters.add(new BeanConverter()); // 除上述外 使用JSONObject 
    }

    /**
     * 返回转换的java对象 .
     * 
     * @param jsonNode json对象  
     * @param javaType 实际java类型
     * @return Object
     */
    public final static Object convert(Object jsonNode, Type javaType) {

        for (Iterator it = converters.iterator(); it.hasNext();) {
            Deserializer conv = (Deserializer) it.next();

            if (conv.supports(TypeUtil.getRawClass(javaType))) {
                Object obj = conv.deserialize(jsonNode, javaType);

                if (obj != null) {
                    return obj;
                }

            }
        }

        // Null when no converter produced a value, including for a null jsonNode passed to
        // PassThroughConverter.
        return null;
    }

    /**
     * 将json转化为java Object
     * 
     * @param json String
     * @param javaType Type
     * @return Object
     */
    public final static Object parseJson(String json, Type javaType) throws JSONException {

        if ((json == null) || (json.length() == 0)) {
            return null;
        }

        // Trimming happens after the empty check, so a whitespace-only string still reaches
        // convert as plain text.
        json = json.trim();

        Object jsonNode = null;

        if (json.startsWith("[") && json.endsWith("]")) {
            jsonNode = new JSONArray(json);

        } else if (json.startsWith("{") && json.endsWith("}")) {
            jsonNode = new JSONObject(json);

        } else {
            // text /plain json
            return convert(json, javaType);
        }

        return convert(jsonNode, javaType);
    }
}
