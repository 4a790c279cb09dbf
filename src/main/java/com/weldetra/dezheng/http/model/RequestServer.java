package com.weldetra.dezheng.http.model;

import app.exam.core.config.ServerConfig;
import e.n.d.i.e_2;
import e.n.d.i.l_2;
import e.n.d.i.m;
import e.n.d.m.a;
import e.n.d.m.b_2;

import okhttp3.OkHttpClient;

/**
 * Reads the host from ServerConfig on every call rather than keeping a copy, so a changed host is
 * picked up next call.
 */
public class RequestServer implements m {

    @Override
    public String c() {
        return ServerConfig.getHost();

    }

    @Override
    public String e() {
        return "";
    }

    @Override
    public a d() {
        return a.JSON;
    }

    @Override
    public b_2 a() {
        return l_2.a(this);
    }

    @Override
    public OkHttpClient b() {
        return e_2.a(this);
    }
}
