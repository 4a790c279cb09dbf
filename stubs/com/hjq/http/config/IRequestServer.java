// Stand-in for EasyHttp's IRequestServer (the library is not served here): where requests go.
// URL = getHost() + getPath() + IRequestApi.getApi().
package com.hjq.http.config;

import com.hjq.http.EasyConfig;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

public interface IRequestServer extends IRequestType {

    String getHost();

    String getPath();

    default CacheMode getMode() {
        return CacheMode.DEFAULT;
    }

    default OkHttpClient getClient() {
        return EasyConfig.getInstance().getClient();
    }
}
