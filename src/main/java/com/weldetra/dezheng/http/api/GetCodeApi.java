/*
 * Requests the code/get path with a single phone value, set through a chained setter; no check is
 * made on the number.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class GetCodeApi implements IRequestApi {
    private String phone;

    public GetCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "code/get";
    }
}
