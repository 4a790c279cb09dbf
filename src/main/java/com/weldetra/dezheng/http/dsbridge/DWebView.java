/*
 * Runs a two-way bridge between page script and app code in a WebView with JavaScript and DOM
 * storage on. Pages call Java through objects registered with addJavascriptObject, normally a
 * JsApi that passes each call to a screen's JsApiInterface hooks. Java calls page functions
 * through callHandler, which builds the call from Gson JSON and parses the reply with org.json.
 * bindLifecycle ties pausing and destroying the page to a LifecycleOwner.
 */
package com.weldetra.dezheng.http.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.weldetra.dezheng.base.BaseActivity;

import org.json.JSONObject;
import org.json.JSONTokener;

import app.exam.pay.ExamManager;

/**
 * WebView of the app's JS bridge: the page calls the methods of a {@link JsApi} by name, and the app calls
 * the page's functions with {@link #callHandler}.
 */
public class DWebView extends WebView {

    /** Name under which the page finds the object given with a null namespace. */
    public static final String DEFAULT_NAMESPACE = "_dsbridge";

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    /** The page is paused, resumed and destroyed with the owner. */
    public void bindLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // After ON_DESTROY the view is destroyed and must not be used again.
                destroy();
            }
        });
    }

    public void addJavascriptObject(Object object, String namespace) {
        addJavascriptInterface(object, namespace == null ? DEFAULT_NAMESPACE : namespace);
    }

    /** Calls the page's function method(args...); its non-null result goes to handler. */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        String json = new Gson().toJson(args);
        // Gson writes the args as a JSON array and the brackets are cut off to leave the argument
        // list. {1, "a"} becomes [1,"a"] and then method(1,"a"); an empty array gives method().
        evaluateJavascript(method + "(" + json.substring(1, json.length() - 1) + ")", value -> {
            try {
                // evaluateJavascript returns the result as JSON text, so "5" parses to an Integer
                // and "\"ok\"" to a String. A function that returns nothing yields "null", which
                // becomes JSONObject.NULL and is not passed on.
                Object result = value == null ? null : new JSONTokener(value).nextValue();
                if (result != null && result != JSONObject.NULL && handler != null) {
                    // The cast is unchecked, so T must match the type org.json produces. A
                    // mismatch or a parse error ends in the empty catch, and the handler is then
                    // not called.
                    handler.onValue((T) result);
                }
            } catch (Exception ignored) {
            }
        });
    }

    /** The object the page calls; each call runs on the UI thread. */
    public static class JsApi {
        private final BaseActivity activity;
        private final JsApiInterface api;

        public JsApi(BaseActivity activity, JsApiInterface api) {
            this.activity = activity;
            this.api = api;
        }

        @JavascriptInterface
        public void close(String msg) {
            // Bridge methods run on a WebView background thread, so each hook is posted to the
            // activity's UI thread; the hooks always get a null CompletionHandler.
            activity.runOnUiThread(() -> api.close(msg, null));
        }

        @JavascriptInterface
        public void setTitle(String msg) {
            activity.runOnUiThread(() -> api.setTitle(msg, null));
        }

        @JavascriptInterface
        public void openRoute(String msg) {
            activity.runOnUiThread(() -> api.openRoute(msg, null));
        }

        @JavascriptInterface
        public void handleEvent(String msg) {
            activity.runOnUiThread(() -> api.handleEvent(msg, null));
        }

        /** The page's pay action: {"goodsId":int,"amount":"..."}. */
        @JavascriptInterface
        public void handleAction(String msg) {
            // The pay request starts on the bridge thread before the hook is posted, and the hook
            // receives the same raw JSON text.
            ExamManager.getInstance().payFromJson(activity, msg);
            activity.runOnUiThread(() -> api.handleAction(msg, null));
        }
    }

    /** Hooks the screens override; each does nothing by default. */
    public static class JsApiInterface {
        /**
         * msg arrives as the String the page sent.
         */
        public void close(Object msg, CompletionHandler<String> handler) {
        }

        public void setTitle(Object msg, CompletionHandler<String> handler) {
        }

        public void openRoute(Object msg, CompletionHandler<String> handler) {
        }

        public void handleEvent(Object msg, CompletionHandler<String> handler) {
        }

        public void handleAction(Object msg, CompletionHandler<String> handler) {
        }
    }
}
