package com.weldetra.dezheng.http.model;

import android.app.Application;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Reads a response as the type the listener names: String gets the raw body, anything else is
 * parsed by Gson. An HttpData envelope whose code is not 0 fails the request with its msg.
 */
public final class RequestHandler implements IRequestHandler {

    private final Gson gson = new Gson();

    public RequestHandler(Application application) {
    }

    @Override
    public Object requestSucceed(IRequestApi api, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new IOException(response.code() + " " + response.message());
        }
        String body = response.body().string();
        if (String.class.equals(type)) {
            return body;
        }
        Object result = gson.fromJson(body, type);
        if (result instanceof HttpData && !((HttpData<?>) result).isSuccess()) {
            throw new Exception(((HttpData<?>) result).getMsg());
        }
        return result;
    }
}
