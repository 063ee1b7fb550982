/*
 * Resolves the type the same way as JsonCallback: Type, then Class, then the subclass's generic
 * argument, then Object, and a resolved type is cached in the field. It sends no timing reports
 * and does no logging. Parsing goes through JsonConvertNew, which returns LzyResponse envelopes
 * without checking their status.
 */
package cn.cynovan.icom.insurance.http.callback;

import java.io.IOException;
import okhttp3.Response;

import cn.cynovan.icom.insurance.http.NeedShowException;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;

/**
 * <p>描述：默认为json数据的返回，将String通过Gson解析成Bean</p>
 */
public abstract class JsonCallbackNew<T> extends AbsCallback<T> {
    private Type type;
    private Class<T> clazz;

    public JsonCallbackNew() {
    }

    public JsonCallbackNew(Type type) {
        this.type = type;
    }

    public JsonCallbackNew(Class<T> clazz) {
        this.clazz = clazz;
    }


    @Override
    public T convertResponse(Response httpResponse) throws NeedShowException, JSONException, IOException {
        if (type == null) {
            if (clazz == null) {
                // Only a subclass that fixes T, such as an anonymous one, gives a
                // ParameterizedType here.
                Type genType = getClass().getGenericSuperclass();
                if (genType instanceof ParameterizedType)
                    type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                else
                    type = Object.class;
            } else
                return new JsonConvertNew<>(clazz).convertResponse(httpResponse);
        }
        return new JsonConvertNew<T>(type).convertResponse(httpResponse);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }
}
