// Stand-in for OkGo 3.x (com.lzy.okgo.OkGo): holds the shared OkHttp 3 client and makes requests.
// When the system property stubs.server is set (e.g. http://127.0.0.1:8089), every request and web
// socket on this client goes to that origin instead, keeping path and query.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount = 3;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        // Unlike OkGo, which keeps the given client as it is, this builds a new client with the
        // redirect interceptor appended last, so interceptors added before it still see the
        // original URL.
        okHttpClient = client.newBuilder().addInterceptor(new StubsServerInterceptor()).build();
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) setOkHttpClient(new OkHttpClient());
        return okHttpClient;
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public OkGo setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public OkGo setRetryCount(int retryCount) {
        // A negative count becomes 0 here, where OkGo throws IllegalArgumentException.
        this.retryCount = Math.max(retryCount, 0);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** Sends the request to the origin in the stubs.server property, if set (read per request). */
    static class StubsServerInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Request request = chain.request();
            String server = System.getProperty("stubs.server");
            HttpUrl origin = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
            if (origin == null) return chain.proceed(request);
            HttpUrl url = request.url().newBuilder()
                    .scheme(origin.scheme())
                    .host(origin.host())
                    .port(origin.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
