/*
 * Hosts an in-app web browser for one address passed in through the launch intent. start stores
 * the address as an extra. initData then shows the loading state, installs the web and chrome
 * clients and loads that address. The web client drives the progress bar, and when a page finishes
 * it ends pull-to-refresh and hides loading; on an error it registers a retry callback. The chrome
 * client copies progress, title and icon into the screen. Pull-to-refresh and retry both end in a
 * plain reload.
 */
package com.weldetra.dezheng.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.widget.BrowserView;
import com.weldetra.dezheng.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.project.core.action.PageStatusHost;
import app.annotation.LogTag;
import app.annotation.Traced;
import com.weldetra.dezheng.base.BaseActivity;

/**
 * desc   : 应用内置浏览器
 */
public final class DZBrowserActivity extends BaseActivity
        implements PageStatusHost, OnRefreshListener {

    /**
     * The extra key is written by start and passed to getString in initData when the page is
     * loaded.
     */
    private static final String URL_EXTRA = "url";

    private StatusLayout statusLayout;
    private ProgressBar progressBar;
    private SmartRefreshLayout refreshLayout;
    private BrowserView browserView;

    /**
     * A null or empty address returns at once, so the browser never opens without a page to show.
     */
    @LogTag
    @Traced
    public static void start(Context context, String url) {
        // 判断是否有传入地址
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, DZBrowserActivity.class);
        intent.putExtra(URL_EXTRA, url);
        // Android requires a new task when an activity is started from a context that is not an
        // Activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadWithNetCheck();
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity;
    }

    /**
     * Uses browserView, so initView must have assigned it first. The loading state shown here is
     * cleared in onPageFinished, and pages reach the JavaScript object under the name android.
     */
    @Override
    public void initData() {
        showLoading();
        browserView.addJavascriptInterface(new BrowserView.JsInterface(), "android");
        browserView.setWebViewClient(new BrowserWebViewClient());
        browserView.setWebChromeClient(new BrowserChromeClient(browserView));
        browserView.loadUrl(getString(URL_EXTRA));
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_browser_hint);
        progressBar = findViewById(R.id.pb_browser_progress);
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        browserView = findViewById(R.id.wv_browser_view);

        browserView.setStatusHost(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * The back key steps back through the web history first and falls through to the default
     * handling only when there is no earlier page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && browserView.canGoBack()) {
            browserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    public class BrowserWebViewClient extends BrowserView.BaseWebViewClient {

        private BrowserWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 显示进度条
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Each finished load stops any running pull-to-refresh and clears the loading state,
         * whether it came from loadUrl, a refresh or a retry.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // 隐藏进度条
            progressBar.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
            hideLoading();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            post(BrowserWebViewClient.this::showErrorHint);
        }

        /**
         * 显示加载出错
         */
        private void showErrorHint() {
            // Only registers retryLoad as the hint's retry listener, so a retry reloads the page.
            setHintRetryListener(this::retryLoad);
        }

        private void retryLoad(StatusLayout layout) {
            reloadWithNetCheck();
        }

        public void onHintRetry(StatusLayout layout) {
            reloadWithNetCheck();
        }
    }

    public class BrowserChromeClient extends BrowserView.BaseChromeClient {

        private BrowserChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 更新进度条
            progressBar.setProgress(newProgress);
        }

        /**
         * A null title leaves the current title unchanged.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // 设置网页标题
            if (title == null) {
                return;
            }
            setTitle(title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            // The bitmap is wrapped with the activity's resources so it scales for screen density
            // before it goes to setRightIcon.
            if (icon == null) {
                return;
            }
            // 显示网站图标
            setRightIcon(new BitmapDrawable(getResources(), icon));
        }
    }

    /**
     * Reloads whatever page the web view holds; both pull-to-refresh and error retry end here.
     */
    @Traced
    private void reloadWithNetCheck() {
        browserView.reload();
    }

}
