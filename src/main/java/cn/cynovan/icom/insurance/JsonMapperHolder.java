/*
 * Creates Gson instances with a fixed date format and custom adapters for int, float, double,
 * their boxed types and String, and keeps one shared instance. createMapper returns a new instance
 * on every call, while getMapper builds the cached one on first use.
 */
package cn.cynovan.icom.insurance;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import typeadapter.DoubleTypeAdapter;
import typeadapter.FloatTypeAdapter;
import typeadapter.IntegerTypeAdapter;
import typeadapter.StringTypeAdapter;

public abstract class JsonMapperHolder {

    private static Gson mapper;

    public static Gson createMapper() {
        GsonBuilder builder = new GsonBuilder();

        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        IntegerTypeAdapter int_adapter = new IntegerTypeAdapter();
        // Gson looks up adapters by exact type, so the primitive and boxed forms are each
        // registered to the same adapter instance.
        builder.registerTypeAdapter(int.class, int_adapter);
        builder.registerTypeAdapter(Integer.class, int_adapter);

        FloatTypeAdapter float_adapter = new FloatTypeAdapter();
        builder.registerTypeAdapter(Float.TYPE, float_adapter);
        builder.registerTypeAdapter(Float.class, float_adapter);

        DoubleTypeAdapter double_adapter = new DoubleTypeAdapter();
        builder.registerTypeAdapter(Double.TYPE, double_adapter);
        builder.registerTypeAdapter(Double.class, double_adapter);

        StringTypeAdapter str_adapter = new StringTypeAdapter();
        builder.registerTypeAdapter(String.class, str_adapter);

        return builder.create();
    }

    /**
     * synchronized so that concurrent first calls create and publish only one instance.
     */
    public static synchronized Gson getMapper() {
        if (mapper == null) {
            mapper = createMapper();
        }
        return mapper;
    }
}
