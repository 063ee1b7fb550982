package cn.cynovan.icom.insurance.utils;

/**
 * Gson 解析工具
 */
public abstract class GsonUtils {

    /**
     * Holder idiom: the parser is created lazily, only on first use, and then shared.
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
     * 将 JSON 字符串解析为指定类型对象
     *
     * @param json  json 字符串
     * @param clazz 目标类型
     * @param <T>   泛型类型
     * @return 实体对象
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Parse errors are not caught here; they reach the caller.
        return getGson().fromJson(json, clazz);
    }
}
