// Stand-in for EasyHttp's IRequestType (the library is not served here): how a request's fields are sent.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    BodyType getType();
}
