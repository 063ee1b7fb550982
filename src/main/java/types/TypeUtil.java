package types;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * json.convert 用的类型工具
 */
public abstract class TypeUtil {

    /**
     * Class of a Type: the raw type of a generic, an array class for a generic array, the upper
     * bound of a wildcard, Object for a type variable.
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            Class component = getRawClass(((GenericArrayType) type).getGenericComponentType());
            // A zero-length array is built only for its class, e.g. List<String>[] gives
            // List[].class.
            return Array.newInstance(component, 0).getClass();
        } else if (type instanceof WildcardType) {
            // A wildcard always has at least one upper bound (Object when none is written), so
            // index 0 always exists.
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        // Type variables and any other Type kind fall back to Object.
        return Object.class;
    }

    /** 基本类型、包装类型、数字和字符串不做转换 */
    public static boolean isSimpleType(Type type) {
        Class clazz = getRawClass(type);
        // Number and CharSequence are checked by assignability, so subclasses such as BigDecimal
        // or StringBuilder count as simple too.
        return clazz.isPrimitive()
                || Boolean.class == clazz
                || Character.class == clazz
                || Number.class.isAssignableFrom(clazz)
                || CharSequence.class.isAssignableFrom(clazz);
    }
}
