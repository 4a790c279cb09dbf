// Stand-in for EasyHttp's IRequestApi (the library is not served here): the path of one endpoint.
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
