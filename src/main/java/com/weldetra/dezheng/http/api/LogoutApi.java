package com.weldetra.dezheng.http.api;

import e.n.d.i.c_2;

/**
 * Request with no fields. Unlike most paths here, "user/logout" has no "app/" prefix.
 */
public final class LogoutApi implements c_2 {
    @Override
    public String b() {
        return "user/logout";
    }
}
