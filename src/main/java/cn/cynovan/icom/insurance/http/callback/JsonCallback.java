/*
 * Base OkGo callback that reports each response's path, send time, duration and HTTP code to
 * DataPointTracker and logs them. It then hands parsing to JsonConvert. The target type comes from
 * the Type constructor, else the Class constructor, else the subclass's generic argument, else
 * Object; a resolved type is kept in the field for later calls. onError reports the same timing
 * when a raw response exists.
 */
package cn.cynovan.icom.insurance.http.callback;


import java.io.IOException;
import app.analytics.DataPointTracker;

import cn.cynovan.icom.insurance.http.NeedShowException;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;

/**
 * <p>描述：默认为json数据的返回，将String通过Gson解析成Bean</p>
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private Type type;
    private Class<T> clazz;
    /**
     * Public wall-clock time at which this callback object was created.
     */
    public long timeMillis = System.currentTimeMillis();

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }


    @Override
    public T convertResponse(okhttp3.Response httpResponse) throws NeedShowException, JSONException, IOException {
        // Duration is received minus sent time; e.g. sent at 1000 ms and received at 1250 ms
        // reports 250.
        DataPointTracker.Companion.reportLongRequest(
                httpResponse.request().url().encodedPath(),
                httpResponse.sentRequestAtMillis(),
                httpResponse.receivedResponseAtMillis() - httpResponse.sentRequestAtMillis(),
                httpResponse.code()
        );

        LogUtils.d("-----> " + httpResponse.code() + " : " + httpResponse.request().url().encodedPath() + " : " + (httpResponse.receivedResponseAtMillis() - httpResponse.sentRequestAtMillis()));
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                // An anonymous subclass such as new JsonCallback<LzyResponseV2<String>>(){} yields
                // LzyResponseV2<String> here; a raw subclass falls back to Object.
                if (genType instanceof ParameterizedType) type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                else type = Object.class;
            } else return new JsonConvert<>(clazz).convertResponse(httpResponse);
        }
        return new JsonConvert<T>(type).convertResponse(httpResponse);
    }

    @Override
    public void onError(Response<T> response) {

        super.onError(response);

        // Timing is skipped when the error has no raw response.
        if (response != null && response.getRawResponse() != null) {
            DataPointTracker.Companion.reportLongRequest(
                    response.getRawResponse().request().url().encodedPath(),
                    response.getRawResponse().sentRequestAtMillis(),
                    response.getRawResponse().receivedResponseAtMillis() - response.getRawResponse().sentRequestAtMillis(),
                    response.code()
            );
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }
}
