// Stand-in for EasyHttp's BodyType (the library is not served here): the body a POST sends.
package com.hjq.http.model;

public enum BodyType {
    /**
     * EasyHttp's BodyType also has FORM.
     */
    JSON
}
