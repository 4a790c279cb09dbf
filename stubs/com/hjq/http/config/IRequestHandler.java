// Stand-in for EasyHttp's IRequestHandler (the library is not served here): turns a response into the
// listener's type, or throws to fail the request.
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    Object requestSucceed(IRequestApi api, Response response, Type type) throws Exception;
}
