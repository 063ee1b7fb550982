package json.convert;

import java.lang.reflect.Type;

/**
 * json 对象转 java 对象
 */
public interface Deserializer {

    /**
     * Tells whether this converter handles the given target class.
     */
    boolean supports(Class type);

    /** 返回 null 表示不处理，交给下一个转换器 */
    Object deserialize(Object jsonNode, Type type);
}
