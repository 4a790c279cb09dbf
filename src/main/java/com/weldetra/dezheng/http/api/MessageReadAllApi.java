package com.weldetra.dezheng.http.api;

import e.n.d.i.c_2;

/**
 * Request with no fields. It supplies only the path "app/message/allRead".
 */
public final class MessageReadAllApi implements c_2 {
    @Override
    public String b() {
        return "app/message/allRead";
    }
}
