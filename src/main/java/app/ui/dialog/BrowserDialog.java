/*
 * Shows a web page full screen inside a dialog, with pull-to-refresh and a JavaScript bridge. The
 * static helpers create it with an activity, a URL and a mode, then show it through the activity's
 * fragment manager. initView sets up the window, styles it as transparent or with a title bar
 * according to the mode, registers the bridge callbacks and loads the URL. Through the bridge a
 * page can close the dialog, open routes with ExamNavigator and, in title-bar mode, set the title.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebViewClient;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.dsbridge.CompletionHandler;
import com.weldetra.dezheng.http.dsbridge.DWebView;
import com.weldetra.dezheng.http.dsbridge.OnReturnValue;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Mode and url are read in initView, so setMode and setUrl take effect only when called before the
 * view is set up.
 */
public class BrowserDialog extends BaseDialog implements OnRefreshListener {
    public static final int TYPE_TRANSPARENT = 1;
    public static final int TYPE_TITLEBAR = 2;
    private SmartRefreshLayout refreshLayout;
    private DWebView webView;
    private TitleBar titleBar;

    private String url = "www.baidu.com";
    private int mode = TYPE_TRANSPARENT;
    private BaseActivity activity;
    private DialogInterface.OnDismissListener dismissListener;


    /**
     * Always uses TYPE_TRANSPARENT. Both helpers use the class's simple name as the fragment tag.
     */
    public static void showUrl(BaseActivity activity, String url) {
        BrowserDialog browserDialog = new BrowserDialog(activity, url, TYPE_TRANSPARENT);
        browserDialog.show(activity.getSupportFragmentManager(), BrowserDialog.class.getSimpleName());
    }


    public static void showUrlWithMode(BaseActivity activity, String url, int mode) {
        final BrowserDialog browserDialog = new BrowserDialog(activity, url, mode);
        browserDialog.show(activity.getSupportFragmentManager(), BrowserDialog.class.getSimpleName());
    }

    /**
     * The activity is kept for the JavaScript bridge and for route handling.
     */
    public BrowserDialog(final BaseActivity activity, String url) {
        this.activity = activity;
        this.url = url;
        this.mode = TYPE_TRANSPARENT;
    }

    public BrowserDialog(final BaseActivity activity, String url, final int mode) {
        this.activity = activity;
        this.url = url;
        this.mode = mode;
    }

    @Override
    public void initView() {
        super.initView();
        window.setWindowAnimations(R.style.RightAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        refreshLayout = window.findViewById(R.id.sl_browser_refresh);
        webView = window.findViewById(R.id.dwebview);
        // Setting a plain WebViewClient makes links load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        titleBar = window.findViewById(R.id.titlebar);
        webView.bindLifecycle(this);
        // Any mode other than the two constants leaves the WebView background and the title bar as
        // the layout defines them.
        if (mode == TYPE_TRANSPARENT) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getBackground().setAlpha(0);
            titleBar.setVisibility(View.GONE);
        } else if (mode == TYPE_TITLEBAR) {
            webView.setBackgroundColor(Color.WHITE);
            // setAlpha takes 0 to 255, so 100 gives a white background that is about 39% opaque.
            webView.getBackground().setAlpha(100);
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    BrowserDialog.this.dismiss();
                }

                @Override
                public void onTitleClick(View v) {

                }

                @Override
                public void onRightClick(View v) {

                }
            });

        }
        refreshLayout.setOnRefreshListener(this);
        /**
         * Js 调用 Android 逻辑处理
         */
        webView.addJavascriptObject(new DWebView.JsApi(activity, new DWebView.JsApiInterface() {

            @Override
            public void close(Object msg, CompletionHandler<String> handler) {
                super.close(msg, handler);
                BrowserDialog.this.dismiss();
            }

            @Override
            public void openRoute(Object msg, CompletionHandler<String> handler) {
                super.openRoute(msg, handler);
                Logger.d("openRoute JsApiInterface :" + msg);
                ExamNavigator.handleRouteUrl(BrowserDialog.this.activity, (String) msg);
            }

            @Override
            public void setTitle(Object msg, CompletionHandler<String> handler) {
                super.setTitle(msg, handler);
                // The title bar is hidden in transparent mode, so titles sent by the page are only
                // applied in title-bar mode.
                if (BrowserDialog.this.mode == TYPE_TITLEBAR) {
                    titleBar.setTitle(String.valueOf(msg));
                }
            }
        }), null);

        /**
         * Android 调用 Js有返回值的方法
         */
        webView.loadUrl(url);
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.callHandler("addValue", new Object[]{3, 4}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                        ToastUtils.show("call succeed,return value is " + retValue);
                    }
                });
            }
        }, 2000);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_full_screen;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }


    public void onPostShow() {
    }

    /**
     * Base handling runs first, then the optional outside listener. Only one listener is kept, and
     * a later call to setOnDismissListener replaces it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // webView is null until initView has run. A refresh reloads the current page, not the url
        // field.
        if (this.webView != null) {
            webView.reload();
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
