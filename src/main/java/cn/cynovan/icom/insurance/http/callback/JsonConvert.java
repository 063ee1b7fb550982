/*
 * Turns an OkHttp response into T, taking the type from the constructor or else from the first
 * generic argument of the subclass. Generic types are checked against the known envelope classes,
 * each with its own success rule, and a failed envelope becomes a NeedShowException carrying the
 * server message. Plain classes are read as String, JSONObject, JSONArray or through Gson, and any
 * other Type goes straight to Gson. An absent body or type yields null.
 */
package cn.cynovan.icom.insurance.http.callback;

import java.io.IOException;
import com.google.gson.stream.JsonReader;

import okhttp3.Response;
import okhttp3.ResponseBody;

import android.text.TextUtils;

import cn.cynovan.icom.insurance.http.NeedShowException;
import cn.cynovan.icom.insurance.network.response.EnnResponse;
import cn.cynovan.icom.insurance.network.response.ErrorObj;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.network.response.OldResponse;
import cn.cynovan.icom.insurance.network.response.ScrmResponse;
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
public class JsonConvert<T> implements Converter<T> {
    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    /**
     * 默认转换传进来的Java类型
     *
     * @param type type
     */
    public JsonConvert(Type type) {
        this.type = type;
    }

    /**
     * 指定转换类型
     *
     * @param clazz clazz
     */
    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response httpResponse) throws NeedShowException, JSONException, IOException {
        if (type == null) {
            if (clazz == null) {
                //由于是接口，无法直接获取 type，这里通过反射拿到第一个泛型
                Type genType = getClass().getGenericSuperclass();
                // Requires an instance created as a subclass that fixes T, such as an anonymous
                // class; otherwise the superclass is not a ParameterizedType and the cast fails.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(httpResponse, clazz);
            }
        }
        // A Class takes the text or Gson path; other non-parameterized Types, such as generic
        // arrays, go to parseType.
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
        // String, JSONObject and JSONArray read the whole body as text with body.string(); any
        // other class streams through Gson and then closes the response.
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
        // Only the first argument is used; for LzyResponse<Void> it selects the SimpleResponse
        // path.
        Type typeArgument = type.getActualTypeArguments()[0]; //泛型的参数

        if (rawType == OldResponse.class) {
            OldResponse response = (OldResponse) GsonTypeUtils.fromJson(jsonReader, type);
            httpResponse.close();
            // OldResponse succeeds only with code 0; any other code throws with its msg.
            if (response.getCode() != 0)
                throw new NeedShowException(response.getMsg());
            return (T) response;
        } else if (rawType == EnnResponse.class) {
            EnnResponse response = (EnnResponse) GsonTypeUtils.fromJson(jsonReader, type);
            httpResponse.close();


            if (!response.isSuccess())
                throw new NeedShowException(response.getMessage());

            return (T) response;

        } else if (rawType == ScrmResponse.class) {
            ScrmResponse response = (ScrmResponse) GsonTypeUtils.fromJson(jsonReader, type);
            httpResponse.close();
            // Accepted when either status or code equals "200"; e.g. status "500" with code "200"
            // still succeeds, and TextUtils.equals treats null as a mismatch.
            if (!TextUtils.equals(response.getStatus(), "200") && !TextUtils.equals(response.getCode(), "200"))
                throw new NeedShowException(response.getMessage());
            return (T) response;
        } else if (rawType == LzyResponse.class) {
            if (typeArgument == Void.class) {
                // A Void payload is read as SimpleResponse and converted, and it is returned
                // without any success check.
                SimpleResponse response = (SimpleResponse) GsonTypeUtils.fromJson(jsonReader, SimpleResponse.class);
                httpResponse.close();
                return (T) response.toLzyResponse();
            } else {
                LzyResponse response = (LzyResponse) GsonTypeUtils.fromJson(jsonReader, type);
                httpResponse.close();
                ErrorObj error = response.getError();
                // On failure the envelope's own message is preferred; when it is empty, the nested
                // error object's message is thrown instead.
                if (!response.isResponseSuccess()) {
                    //这行代码真正会抛到上层
                    if(!TextUtils.isEmpty(response.getMessage())) {
                        throw new NeedShowException(response.getMessage());
                    } else {
                        throw new NeedShowException(error.getMessage());
                    }
                } else {
                    return (T) response;
                }
            }
        } else {

            // Any other generic type, e.g. LzyResponseV2<String> or List<Foo>, is parsed as-is
            // with no status check, so the caller must inspect it.
            LogUtils.d("LzyResponse -> " + httpResponse.request().url());
            returnData = (T) GsonTypeUtils.fromJson(jsonReader, type);
            httpResponse.close();
            return returnData;
        }

    }
}
