/*
 * Shows a web page in a full-window Dialog that uses its host activity's Lifecycle, so the
 * DWebView bound to it follows the activity. In MODE_FULL_SCREEN the page background is
 * transparent and the title bar is hidden. In MODE_TITLE_BAR the page is white and the title bar
 * is shown, with its left button dismissing the dialog. The page calls native code through a JsApi
 * whose setTitle, close and openRoute calls update the title, dismiss the dialog or pass the route
 * to ExamNavigator. Pull-to-refresh reloads the page.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.dsbridge.CompletionHandler;
import com.weldetra.dezheng.http.dsbridge.DWebView;
import com.weldetra.dezheng.http.dsbridge.OnReturnValue;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

/**
 *
 * 加载网页的弹框；
 * 基于Dialog 构造，有一个TitleBar 导航条标题,和一个H5的层
 *
 */
public class WebViewDialog extends Dialog implements LifecycleOwner, OnRefreshListener {

    public static final int MODE_FULL_SCREEN = 1;
    public static final int MODE_TITLE_BAR = 2;

    private DWebView webView;
    private TitleBar titleBar;
    /**
     * Any mode other than the two constants leaves the web view background and title bar as the
     * layout defines them.
     */
    private int mode = MODE_FULL_SCREEN;
    private SmartRefreshLayout refreshLayout;
    private BaseActivity activity;
    private String url = "";

    public WebViewDialog(BaseActivity activity, String url) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.mode = MODE_FULL_SCREEN;
    }

    public WebViewDialog(BaseActivity activity, String url, int mode) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.mode = mode;
    }

    public static void show2(BaseActivity aty, String url) {
        // Mode 1 equals MODE_FULL_SCREEN.
        showWithMode(aty, url, 1);
    }

    public static void showWithMode(BaseActivity aty, String url, int mode) {
        new WebViewDialog(aty, url, mode).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the activity's system bars before the dialog window is built.
        ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_BAR).init();
        //设置为无标题
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The requestFeature call above must stay before setContentView, because Android throws if
        // a window feature is requested after content is added.
        LayoutInflater flater = LayoutInflater.from(getContext());
        View view =flater.inflate(R.layout.fragment_full_screen, null);
        setContentView(view);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置宽高
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        webView = findViewById(R.id.dwebview);
        webView.setWebViewClient(new WebViewClient());
        titleBar = findViewById(R.id.titlebar);
        // bindLifecycle receives this dialog, whose getLifecycle returns the activity's lifecycle.
        webView.bindLifecycle(this);
        if (mode == MODE_FULL_SCREEN) {
            webView.setBackgroundColor(0);
            // Drawable alpha runs from 0 to 255, so 0 here is fully clear, while 100 in title-bar
            // mode gives a partly see-through white.
            webView.getBackground().setAlpha(0);
            titleBar.setVisibility(View.GONE);
        } else if (mode == MODE_TITLE_BAR) {
            webView.setBackgroundColor(Color.WHITE);
            webView.getBackground().setAlpha(100);
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    dismiss();
                }

                @Override
                public void onRightClick(View v) {

                }

                @Override
                public void onTitleClick(View v) {

                }
            });
        }
        // Pull-to-refresh reaches onRefresh below, which reloads the page.
        refreshLayout.setOnRefreshListener(this);
        initWebView();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // The dialog has no lifecycle of its own, so observers see the activity's states rather
        // than the dialog's show and dismiss.
        return activity.getLifecycle();
    }

    private void initWebView() {

        // Each override calls the JsApi default first and then adds this dialog's own behaviour.
        webView.addJavascriptObject(new DWebView.JsApi(activity, new DWebView.JsApiInterface() {

            @Override
            public void setTitle(Object arg, CompletionHandler<String> handler) {
                super.setTitle(arg,handler);
                if (mode == MODE_TITLE_BAR) {
                    // String.valueOf turns a null argument into the text "null".
                    titleBar.setTitle(String.valueOf(arg));
                }
            }

            @Override
            public void close(Object arg, CompletionHandler<String> handler) {
                super.close(arg,handler);
                WebViewDialog.this.dismiss();
            }

            @Override
            public void openRoute(Object arg, CompletionHandler<String> handler) {
                super.openRoute(arg,handler);
                Logger.d("openRoute JsApiInterface :" + arg);
                // arg is cast to String, so a non-string argument from the page throws
                // ClassCastException.
                ExamNavigator.handleRouteUrl(activity, (String)arg);
            }
        }), null);
        webView.loadUrl(url);
        //设置 java 调用 js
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
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        //刷新网页上下文中的刷新方法。
        webView.reload();
        // finishRefresh is called right after the reload begins, so the refresh indicator stops
        // before the page has finished loading.
        refreshlayout.finishRefresh();
    }
}
