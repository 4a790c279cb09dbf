/*
 * Supplies the HTTP library's request server settings: the host is read from ServerConfig on every
 * call, the path is empty, bodies are sent as JSON, and cache mode and client use the interface
 * defaults.
 */
package com.weldetra.dezheng.http.model;

import app.exam.core.config.ServerConfig;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

public class RequestServer implements IRequestServer {

    @Override
    public String getHost() {
        return ServerConfig.getHost();

    }

    @Override
    public String getPath() {
        return "";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public CacheMode getMode() {
        return IRequestServer.super.getMode();
    }

    @Override
    public OkHttpClient getClient() {
        return IRequestServer.super.getClient();
    }
}
