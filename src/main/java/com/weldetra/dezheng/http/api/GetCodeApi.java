package com.weldetra.dezheng.http.api;

import e.n.d.i.c_2;

/**
 * Unlike most paths in this package, "code/get" has no "app/" prefix.
 */
public final class GetCodeApi implements c_2 {
    private String phone;

    public GetCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String b() {
        return "code/get";
    }
}
