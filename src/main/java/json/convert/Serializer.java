package json.convert;

/**
 * java 对象转 json 可序列化对象（简单值、List 或 Map）
 */
public interface Serializer {

    /**
     * Tells whether this converter handles values of the given class.
     */
    boolean supports(Class type);

    /** 返回 null 表示不处理，交给下一个转换器 */
    Object serialize(Object value);
}
