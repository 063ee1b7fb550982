/*
 * Fallback converter between arbitrary objects and JSON maps, working by reflection on declared
 * fields. serialize walks from the runtime class up through each superclass to Object, turning
 * each field value into JSON form through JsonSerializer.toSerializable. deserialize creates the
 * target class and fills fields from matching JSONObject keys through TypeConverter.convert.
 * Because supports accepts every class, this converter is registered last in both converter lists.
 */
package json.convert;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

/**
 * Java Bean 对象类型转换处理
 *  
 */
public final class BeanConverter implements Deserializer, Serializer {

    /**
     * java Object to json
     */
    @Override
    public final Object serialize(Object value) {
        try {
            Map jsonMap = new TreeMap();

            // 获取成员变量
            Class clazz = value.getClass();
            // Fields are read from subclass to superclass, and jsonMap.put overwrites. So a
            // superclass field with the same name as a subclass field replaces the subclass value.
            // The TreeMap keeps keys in name order.
            while (true) {
                Field[] fields = clazz.getDeclaredFields();
                // 到Object类就停止
                if (clazz.equals(Object.class)) {
                    break;
                }
                if (fields != null && fields.length > 0) {
                    for (Field field : fields) {
                        Object fieldValue = null;
                        // 内部类对外部类的引用不进行处理
                        boolean isInner =
                            (field == null) || "this$0".equals(field.getName())
                                || Modifier.isStatic(field.getModifiers());

                        // Static fields and the this$0 outer-instance reference are skipped, so an
                        // inner-class instance does not serialize its enclosing object.
                        if (!isInner) {
                            boolean accessible = field.isAccessible();

                            field.setAccessible(true);

                            Object obj = field.get(value);
                            // A null field value is left out of the map entirely, not written as
                            // JSON null.
                            if (obj != null) {
                                field.setAccessible(accessible);
                                // 成员变量取得json表示
                                fieldValue = JsonSerializer.toSerializable(obj);
                            }
                        }
                        if (fieldValue != null) {
                            jsonMap.put(field.getName(), fieldValue);
                        }
                    }
                }
                // 将父类的成员变量也提取
                clazz = clazz.getSuperclass();
            }
            return jsonMap;
        } catch (Throwable t) {
            // Any failure, including IllegalAccessException, escapes unwrapped through rethrow.
            throw rethrow(t);
        }

    }

    /**
     * json to java Object
     */
    @Override
    public final Object deserialize(Object jsonNode, Type type) {
        try {
            // Only the exact JSONObject class is handled. Any other node gives null, which
            // TypeConverter treats as no result.
            if (!jsonNode.getClass().equals(JSONObject.class)) {
                return null;
            }

            JSONObject jsonObject = (JSONObject) jsonNode;

            Class clazz = (Class) type;

            // newInstance needs an accessible no-argument constructor; without one, the exception
            // escapes through rethrow. Fields with no matching key keep the values the constructor
            // gave them.
            Object obj = clazz.newInstance();

            while (true) {
                // 到达Object类时停止
                if (clazz.equals(Object.class)) {
                    break;
                }
                Field[] fields = clazz.getDeclaredFields();
                // 得到类中的所有属性集合
                if (fields != null && fields.length > 0) {
                    for (Field field : fields) {
                        String fieldname = field.getName();

                        Type fieldType = field.getGenericType();

                        // A JSON key with no matching field is ignored. If a class and its
                        // superclass share a field name, both fields are set.
                        if (jsonObject.has(fieldname) && !Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            Object itemObj = jsonObject.opt(fieldname);
                            // The generic field type is passed on, so the element type of a field
                            // such as List<Item> reaches CollectionConverter.
                            field.set(obj, TypeConverter.convert(itemObj, fieldType));
                        }
                    }
                }
                // 得到父类,然后赋给自己
                clazz = clazz.getSuperclass();
            }

            return obj;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final boolean supports(Class type) {
        // Every class is accepted, which is why this converter must stay last in both lists.
        return true;
    }

    /** 不经包装直接抛出原异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked exceptions are thrown
        // without being declared or wrapped. The method never returns; callers write throw
        // rethrow(t) only to satisfy flow analysis.
        throw (T) thrown;
    }
}
