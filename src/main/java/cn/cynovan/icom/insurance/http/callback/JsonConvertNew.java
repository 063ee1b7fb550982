/*
 * Variant of JsonConvert with the same type resolution and the same String, JSONObject, JSONArray
 * and Gson handling for plain classes. For generic types, only EnnResponse is checked and turned
 * into a NeedShowException on failure. LzyResponse is returned whatever its status, leaving the
 * check to the caller. Every other envelope, including OldResponse and ScrmResponse, is parsed
 * with no check. An absent body or type yields null.
 */
package cn.cynovan.icom.insurance.http.callback;

import java.io.IOException;
import com.google.gson.stream.JsonReader;

import okhttp3.Response;
import okhttp3.ResponseBody;

import cn.cynovan.icom.insurance.http.NeedShowException;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.SimpleResponse;
import cn.cynovan.icom.insurance.utils.GsonTypeUtils;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单数据返回内容解析
 */
public class JsonConvertNew<T> implements Converter<T> {
    private Type type;
    private Class<T> clazz;

    public JsonConvertNew() {
    }

    /**
     * 默认转换传进来的Java类型
     *
     * @param type type
     */
    public JsonConvertNew(Type type) {
        this.type = type;
    }

    /**
     * 指定转换类型
     *
     * @param clazz clazz
     */
    public JsonConvertNew(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response httpResponse) throws NeedShowException, JSONException, IOException {
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                // Requires a subclass that fixes T; a direct instance has no ParameterizedType
                // superclass and the cast fails.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(httpResponse, clazz);
            }
        }
        // Generic types go to the envelope checks, plain classes to parseClass, and any other
        // Type, such as a generic array, to parseType.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(httpResponse, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(httpResponse, (Class<?>) type);
        } else {
            return parseType(httpResponse, type);
        }
    }

    private T parseClass(Response httpResponse, Class<?> rawType) throws JSONException, IOException {
        if (rawType == null) return null;
        ResponseBody body = httpResponse.body();
        if (body == null) return null;
        T returnData;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // The three text types read the whole body with body.string(); other classes stream
        // through Gson and then close the response.
        if (rawType == String.class) {
            returnData = (T) body.string();
        } else if (rawType == JSONObject.class) {
            returnData = (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            returnData = (T) new JSONArray(body.string());
        } else {
            returnData = (T) GsonTypeUtils.fromJson(jsonReader, rawType);
            httpResponse.close();
        }
        return returnData;
    }

    private T parseType(Response httpResponse, Type type) {
        if (type == null) return null;
        ResponseBody body = httpResponse.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T returnData = (T) GsonTypeUtils.fromJson(jsonReader, type);
        httpResponse.close();
        return returnData;
    }



    private T parseParameterizedType(Response httpResponse, ParameterizedType type) throws NeedShowException {
        if (type == null) {
            return null;
        }
        ResponseBody body = httpResponse.body();
        if (body == null) {
            return null;
        }
        T returnData;
        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType();                     //泛型的实际类型
        // Only the first argument matters; Void switches LzyResponse to the SimpleResponse path.
        Type typeArgument = type.getActualTypeArguments()[0]; //泛型的参数

        if (rawType == EnnResponse.class) {
            EnnResponse response = (EnnResponse) GsonTypeUtils.fromJson(jsonReader, type);
            httpResponse.close();


            // An EnnResponse that is not isSuccess throws with its message, so callers can show
            // that message to the user.
            if (!response.isSuccess())
                throw new NeedShowException(response.getMessage());

            return (T) response;

        } else if (rawType == LzyResponse.class) {
            if (typeArgument == Void.class) {
                SimpleResponse response = (SimpleResponse) GsonTypeUtils.fromJson(jsonReader, SimpleResponse.class);
                httpResponse.close();
                // SimpleResponse is converted so that a LzyResponse<Void> caller still receives an
                // envelope.
                return (T) response.toLzyResponse();
            } else {
                LzyResponse response = (LzyResponse) GsonTypeUtils.fromJson(jsonReader, type);
                httpResponse.close();
                // Unlike JsonConvert, a failed status is not thrown here; callers must check
                // isResponseSuccess themselves.
                return (T) response;
            }
        } else {
            // Logs the URL, then parses any other generic type directly with no status check.
            LogUtils.d("LzyResponse -> " + httpResponse.request().url());
            returnData = (T) GsonTypeUtils.fromJson(jsonReader, type);
            httpResponse.close();
            return returnData;
        }

    }
}
