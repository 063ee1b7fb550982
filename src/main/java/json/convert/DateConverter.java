/*
 * Maps a Date to its epoch milliseconds and back.
 */
package json.convert;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Java Date 类型转换处理
 * 
 */
public final class DateConverter implements Deserializer, Serializer {

    @Override
    public final Object serialize(Object value) {
        Date date = (Date) value;

        return date.getTime();
    }

    @Override
    public final Object deserialize(Object jsonNode, Type type) {
        /*
         *  java Date json为Long类型(毫秒数)
         */
        Long millis = (Long) jsonNode;

        // The node must already be a Long. Any other type ends in ClassCastException, and null
        // ends in NullPointerException.
        return new Date(millis.longValue());
    }

    @Override
    public final boolean supports(Class type) {
        // Subclasses of Date are accepted too, but deserialize always builds a plain Date.
        return Date.class.isAssignableFrom(type);
    }
}
