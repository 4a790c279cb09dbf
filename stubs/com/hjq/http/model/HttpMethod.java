// Stand-in for EasyHttp's HttpMethod (the library is not served here).
package com.hjq.http.model;

public enum HttpMethod {
    /**
     * EasyHttp's HttpMethod also has PUT, DELETE and more.
     */
    GET, POST
}
