package cn.cynovan.icom.insurance.utils;

import java.lang.reflect.Type;

/**
 * Gson 解析工具
 */
public abstract class GsonTypeUtils {

    /**
     * This holder makes its own parser instance, separate from GsonUtils.
     */
    private abstract static class GsonHolder {
        private static com.google.gson.Gson gson = new com.google.gson.Gson();

        static com.google.gson.Gson getInstance() {
            return gson;
        }
    }

    private static com.google.gson.Gson getGson() {
        return GsonHolder.getInstance();
    }

    /**
     * 将 JSON 解析为指定类型对象
     *
     * @param json  json 数据
     * @param type 目标类型
     * @param <T>  泛型类型
     * @return 实体对象
     */
    public static <T> T fromJson(com.google.gson.stream.JsonReader json, Type type) {
        // Takes an already-parsed tree and a Type, so generic targets such as lists can be parsed.
        return getGson().fromJson(json, type);
    }
}
