// Stand-in for EasyHttp's HttpHeaders (the library is not served here): a request's headers; a null
// name or value is not added.
package com.hjq.http.model;

import java.util.LinkedHashMap;

public final class HttpHeaders extends LinkedHashMap<String, String> {

    @Override
    public String put(String key, String value) {
        return key == null || value == null ? null : super.put(key, value);
    }
}
