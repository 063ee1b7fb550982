// Stand-in for OkGo 3.x interceptor.HttpLoggingInterceptor: logs request and response lines (and
// headers at HEADERS) to java.util.logging; NONE passes requests through untouched.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;

public class HttpLoggingInterceptor implements Interceptor {

    /**
     * There is no BODY level, unlike OkGo's interceptor, which can also log request and response
     * bodies.
     */
    public enum Level {
        NONE, BASIC, HEADERS
    }

    private final Logger logger = Logger.getLogger("OkGo");
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        logger.log(colorLevel, "--> " + request.method() + " " + request.url()
                + (printLevel == Level.HEADERS ? "\n" + request.headers() : ""));
        long start = System.nanoTime();
        okhttp3.Response response = chain.proceed(request);
        logger.log(colorLevel, "<-- " + response.code() + " " + response.message() + " "
                + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)"
                + (printLevel == Level.HEADERS ? "\n" + response.headers() : ""));
        return response;
    }
}
