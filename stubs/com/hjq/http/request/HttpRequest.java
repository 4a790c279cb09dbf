// Stand-in for EasyHttp's request base class (the library is not served here): sends the api object's
// fields through OkHttp and reports on the main thread while the owner is not destroyed.
// GET puts the fields in the query string, POST sends them as a JSON body, or as a multipart form when
// one is a File; null fields are left out.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<T extends HttpRequest<T>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The owner's lifecycle when asked: a fragment starts a new one after it is destroyed. */
    private final Lifecycle mLifecycle;
    HttpMethod mMethod;
    String mUrl;
    private IRequestApi mApi;

    HttpRequest(LifecycleOwner owner, HttpMethod method) {
        mLifecycle = owner.getLifecycle();
        mMethod = method;
    }

    public T api(IRequestApi api) {
        mApi = api;
        return (T) this;
    }

    /** Sends the request; the listener's type argument is the type the response is read as. */
    public void request(OnHttpListener<?> listener) {
        OnHttpListener l = listener;
        Class<?> c = listener.getClass();
        Type generic = c.getGenericSuperclass() instanceof ParameterizedType ? c.getGenericSuperclass()
                : c.getGenericInterfaces().length > 0 ? c.getGenericInterfaces()[0] : null;
        Type type = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getActualTypeArguments()[0] : Void.class;
        EasyConfig config = EasyConfig.getInstance();
        Call call;
        try {
            call = newCall();
        } catch (Exception e) {
            post(() -> l.onFail(e));
            return;
        }
        post(() -> l.onStart(call));
        call.enqueue(new Callback() {
            private int mRetries;

            @Override
            public void onFailure(Call failed, IOException e) {
                if (mRetries++ < config.getRetryCount()) {
                    failed.clone().enqueue(this);
                } else {
                    post(() -> { l.onFail(e); l.onEnd(call); });
                }
            }

            @Override
            public void onResponse(Call done, Response response) {
                try (Response r = response) {
                    Object result = config.getHandler().requestSucceed(mApi, r, type);
                    post(() -> { l.onSucceed(result, false); l.onEnd(call); });
                } catch (Exception e) {
                    post(() -> { l.onFail(e); l.onEnd(call); });
                }
            }
        });
    }

    Call newCall() throws IllegalAccessException {
        EasyConfig config = EasyConfig.getInstance();
        IRequestServer server = config.getServer();
        HttpParams params = new HttpParams();
        for (Field field : mApi.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
            field.setAccessible(true);
            Object value = field.get(mApi);
            if (value != null) params.put(field.getName(), value);
        }
        HttpHeaders headers = new HttpHeaders();
        if (config.getInterceptor() != null) config.getInterceptor().interceptArguments(mApi, params, headers);
        HttpUrl.Builder url = HttpUrl.get(mUrl != null ? mUrl : server.getHost() + server.getPath() + mApi.getApi()).newBuilder();
        Request.Builder request = new Request.Builder().headers(Headers.of(headers));
        if (mMethod == HttpMethod.GET) {
            params.forEach((key, value) -> url.addQueryParameter(key, String.valueOf(value)));
        } else if (params.values().stream().anyMatch(value -> value instanceof File)) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            params.forEach((key, value) -> {
                if (value instanceof File) form.addFormDataPart(key, ((File) value).getName(), RequestBody.create(null, (File) value));
                else form.addFormDataPart(key, String.valueOf(value));
            });
            request.post(form.build());
        } else {
            request.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(params)));
        }
        Request built = request.url(url.build()).build();
        if (config.isLogEnabled()) Log.d("EasyHttp", built.method() + " " + built.url());
        return server.getClient().newCall(built);
    }

    /** Runs on the main thread, unless the owner has been destroyed by then. */
    void post(Runnable runnable) {
        MAIN.post(() -> {
            if (mLifecycle.getCurrentState() != Lifecycle.State.DESTROYED) runnable.run();
        });
    }
}
