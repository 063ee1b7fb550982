/*
 * Passes values that TypeUtil counts as simple through unchanged in both directions. It is first
 * in both converter lists, so such types never reach a later converter.
 */
package json.convert;

import types.TypeUtil;

import java.lang.reflect.Type;

/**
 * 简单类型不做转换，直接返回
 * 
 */
public final class PassThroughConverter implements Deserializer, Serializer {

    @Override
    public final Object serialize(Object value) {
        return value;
    }

    @Override
    public final Object deserialize(Object jsonNode, Type type) {
        // No coercion to the target type happens here.
        return jsonNode;
    }

    @Override
    public final boolean supports(Class type) {
        return TypeUtil.isSimpleType(type);
    }
}
