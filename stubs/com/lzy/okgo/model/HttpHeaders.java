// Stand-in for OkGo 3.x model.HttpHeaders: ordered header names and values for a request.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    private final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }
}
