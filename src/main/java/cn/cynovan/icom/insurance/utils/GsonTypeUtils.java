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
        private static G3.d_2 gson = new G3.d_2();

        static G3.d_2 getInstance() {
            return gson;
        }
    }

    private static G3.d_2 getGson() {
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
    public static <T> T fromJson(O3.a_2 json, Type type) {
        // Takes an already-parsed tree and a Type, so generic targets such as lists can be parsed.
        return getGson().g(json, type);
    }
}
