// Stand-in for OkGo 3.x request.base.Request: the chained request builder; execute() hands the
// request on to OkHttp's async dispatcher and reports to the Callback on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected String url;
    protected int retryCount;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();

    /**
     * Only the retry count is taken from OkGo, while the library's constructor also copies the
     * common params and common headers set on OkGo into each new request.
     */
    public Request(String url) {
        this.url = url;
        this.retryCount = OkGo.getInstance().getRetryCount();
    }

    /** isReplace (default true) replaces an earlier value of the key instead of adding one. */
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            boolean replace = isReplace.length == 0 || isReplace[0];
            List<String> values = params.get(key);
            if (values == null || replace) params.put(key, values = new ArrayList<>());
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(Callback<T> callback) {
        HttpUtils.runOnUiThread(() -> callback.onStart(this));
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (Throwable t) {
            deliver(callback, Response.error(t, null));
            return;
        }
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            private int retries = retryCount;

            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException is retried, up to retryCount times, unless the call was
                // canceled; OkGo itself retries only after a SocketTimeoutException.
                if (retries-- > 0 && !call.isCanceled()) {
                    client.newCall(request).enqueue(this);
                } else {
                    deliver(callback, Response.error(e, null));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                // Any status outside 200 to 299 becomes an HttpException and never reaches
                // convertResponse; OkGo reports a network error only for 404 and codes of 500 and
                // up, and hands other codes to convertResponse.
                if (!raw.isSuccessful()) {
                    raw.close();
                    deliver(callback, Response.error(new HttpException(raw.code(), raw.message()), raw));
                    return;
                }
                Response<T> response;
                try {
                    response = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    response = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                deliver(callback, response);
            }
        });
    }

    private static <T> void deliver(Callback<T> callback, Response<T> response) {
        HttpUtils.runOnUiThread(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
