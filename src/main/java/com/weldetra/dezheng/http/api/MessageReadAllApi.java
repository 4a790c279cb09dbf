/*
 * Sends a request to app/message/allRead that has no fields; no reply bean is defined here.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class MessageReadAllApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/message/allRead";
    }
}
