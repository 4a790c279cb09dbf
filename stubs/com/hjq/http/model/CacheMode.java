// Stand-in for EasyHttp's CacheMode (the library is not served here): requests are not cached.
package com.hjq.http.model;

public enum CacheMode {
    /**
     * EasyHttp's CacheMode also has cache-using modes.
     */
    DEFAULT
}
