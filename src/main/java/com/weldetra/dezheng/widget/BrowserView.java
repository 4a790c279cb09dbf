/*
 * WebView for the in-app browser with JavaScript and DOM storage on. It stores a PageStatusHost
 * that its BaseWebViewClient reads back from the view, to end the loading state and to set up a
 * reload on retry.
 */
package com.weldetra.dezheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.project.core.action.PageStatusHost;

/**
 * desc   : 应用内置浏览器的 WebView：页面的加载和出错状态交给一个 PageStatusHost 显示
 */
public class BrowserView extends WebView {

    private PageStatusHost statusHost;

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public void setStatusHost(PageStatusHost host) {
        // The host may be null or never set; the client then skips every status call.
        statusHost = host;
    }

    /** Object the page reaches as "android". */
    public static class JsInterface {
    }

    /** Hides the host's loading state when a page is done; a load error shows its retry, which reloads. */
    public static class BaseWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // The cast requires this client to be set only on a BrowserView.
            PageStatusHost host = ((BrowserView) view).statusHost;
            if (host != null) {
                host.hideLoading();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            PageStatusHost host = ((BrowserView) view).statusHost;
            if (host != null) {
                // The retry reloads the same view, so the failing page is requested again.
                host.setHintRetryListener(layout -> view.reload());
            }
        }
    }

    public static class BaseChromeClient extends WebChromeClient {

        public BaseChromeClient(BrowserView view) {
        }
    }
}
