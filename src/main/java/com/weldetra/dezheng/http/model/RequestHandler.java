/*
 * Turns each HTTP response into the object the request asks for, using one Gson that can also read
 * Void. A non-2xx status fails first. Then the body is read once and either returned as text or
 * parsed. A parsed HttpData that reports failure becomes an exception carrying its message.
 */
package com.weldetra.dezheng.http.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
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

    /** HttpData<Void> drops whatever data the server sends (Gson can't make a Void). */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
        @Override
        public void write(JsonWriter out, Void value) throws IOException {
            // A Void is always written as JSON null.
            out.nullValue();
        }

        @Override
        public Void read(JsonReader in) throws IOException {
            // skipValue consumes the whole value, nested objects and arrays included, so parsing
            // goes on after the field.
            in.skipValue();
            return null;
        }
    }).create();

    public RequestHandler(Application application) {
    }

    @Override
    public Object requestSucceed(IRequestApi api, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            // A 404, for example, fails as an IOException starting with "404" before the body is
            // touched.
            throw new IOException(response.code() + " " + response.message());
        }
        // string() reads the body to the end and closes it, so it can be read only once.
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
