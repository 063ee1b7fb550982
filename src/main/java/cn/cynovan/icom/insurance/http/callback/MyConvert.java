/*
 * Converts an OkHttp response body into the callback's result type. The parse path depends on a
 * Type or Class fixed at construction; when neither was given, it uses the first type argument of
 * a subclass's generic superclass. convertResponse sends plain classes to parseClass, which reads
 * String, JSONObject and JSONArray as raw text and hands other classes to Gson. Parameterized
 * types go to parseParameterizedType, which unwraps EnnResponse and LzyResponse envelopes and
 * throws NeedShowException when the server reports failure; any other Type goes to parseType.
 * Every path that reads the body closes the response after parsing.
 */
package cn.cynovan.icom.insurance.http.callback;

import java.io.IOException;
import com.google.gson.stream.JsonReader;

import okhttp3.Response;
import okhttp3.ResponseBody;

import cn.cynovan.icom.insurance.http.NeedShowException;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.ErrorObj;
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
 * 使用gson解析json字符串的converter类
 * <p>
 * 支持四种类型的解析：
 * <p>
 * 1、Class对象
 * <p>
 * 2、Type对象
 * <p>
 * 3、增强的Type对象(区别于Class,ParameterizedType是Type的子类)
 * <p>
 * 4、增强的Type对象(泛型是Void)
 */
public class MyConvert<T> implements Converter<T> {

    /**
     * Either set by the Type constructor or resolved once in convertResponse and stored here, so
     * later conversions on the same instance skip the reflection lookup.
     */
    private Type type;
    /**
     * Consulted only while type is null, and it takes priority over the generic-superclass lookup.
     */
    private Class<T> clazz;

    /**
     * With neither field set, convertResponse casts getGenericSuperclass to ParameterizedType, so
     * this form needs a subclass that fixes the type argument, e.g. new MyConvert<Foo>() {}.
     */
    public MyConvert() {
    }

    public MyConvert(Type type) {
        this.type = type;
    }

    public MyConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * 此方法是根据class返回想要的bean对象
     */
    private T parseClass(Response response, Class<?> cls) throws JSONException, IOException {
        if (cls == null) {
            return null;
        }
        T t = null;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }

        // Wraps the body's character stream, but only the Gson branch reads it; the String,
        // JSONObject and JSONArray branches read the whole body with string() instead.
        JsonReader bodyReader = new JsonReader(body.charStream());

        // Classes are compared by identity, so subclasses of these three fall through to Gson. For
        // cls == String.class the raw body text is returned unchanged.
        if (cls == String.class) {
            t = (T) body.string();
        } else if (cls == JSONObject.class) {
            t = (T) new JSONObject(body.string());
        } else if (cls == JSONArray.class) {
            t = (T) new JSONArray(body.string());
        } else {
            t = (T) GsonTypeUtils.fromJson(bodyReader, cls);
        }

        // Reached only after one of the branches consumed the body; the early null returns above
        // leave the response as it is.
        response.close();

        return t;
    }

    /**
     * 此方法是根据type返回对象
     */
    private T parseType(Response response, Type type) {
        if (type == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader bodyReader = new JsonReader(body.charStream());
        // No success check here: whatever Gson builds for the Type is returned as is.
        T data = (T) GsonTypeUtils.fromJson(bodyReader, type);
        response.close();
        return data;
    }

    /**
     * 此方法是根据type安全地返回对象
     *
     * @throws NeedShowException 服务端返回失败时抛出
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws NeedShowException {
        if (type == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader bodyReader = new JsonReader(body.charStream());
        T data;
        Type rawType = type.getRawType();                         // 泛型的实际类型
        Type typeArgument = type.getActualTypeArguments()[0];     // 泛型的参数
        // The whole envelope is parsed, and if isSuccess() is false the server message is thrown
        // as NeedShowException. On success the envelope itself, not only its payload, is returned
        // as T.
        if (rawType == EnnResponse.class) {
            EnnResponse<T> result = GsonTypeUtils.fromJson(bodyReader, type);
            response.close();
            if (!result.isSuccess()) {
                throw new NeedShowException(result.getMessage());
            }
            data = (T) result;

        } else if (rawType == LzyResponse.class) {
            // For LzyResponse<Void> the body is read as SimpleResponse and converted with
            // toLzyResponse, so no data field is needed. This path runs no success check.
            if (typeArgument == Void.class) {
                SimpleResponse simpleResponse = GsonTypeUtils.fromJson(bodyReader, SimpleResponse.class);
                response.close();
                data = (T) simpleResponse.toLzyResponse();
            } else {
                LzyResponse<T> result = GsonTypeUtils.fromJson(bodyReader, type);
                response.close();
                // The error object is read before the check so its message can feed the exception
                // thrown when isResponseSuccess() is false.
                ErrorObj error = result.getError();
                if (!result.isResponseSuccess()) {
                    throw new NeedShowException(error.getMessage());
                }
                data = (T) result;
            }

        } else {
            // Any other generic type, e.g. List<Foo>, logs the request URL and is parsed directly
            // with no envelope or success check.
            LogUtils.d("LzyResponse -> " + response.request().url());
            data = GsonTypeUtils.fromJson(bodyReader, type);
            response.close();
        }

        return data;

    }

    /**
     * 解析网络返回的 response 对象,生成onSuccess回调中需要的数据对象
     */
    @Override
    public T convertResponse(Response response) throws NeedShowException, JSONException, IOException {
        // Resolution order is the explicit type, then clazz, then the subclass's type argument.
        // Only the last result is written back into the type field.
        if (type == null) {
            if (clazz != null) {
                return parseClass(response, clazz);
            } else {
                type = ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            }
        }
        // ParameterizedType is tested before Class, so a generic type always goes through envelope
        // unwrapping, and a plain Class goes through the String/JSON special cases.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class) type);
        } else {
            return parseType(response, type);
        }
    }
}
