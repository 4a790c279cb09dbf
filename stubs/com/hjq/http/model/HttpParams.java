// Stand-in for EasyHttp's HttpParams (the library is not served here): a request's fields by name.
package com.hjq.http.model;

import java.util.LinkedHashMap;

public final class HttpParams extends LinkedHashMap<String, Object> {}
