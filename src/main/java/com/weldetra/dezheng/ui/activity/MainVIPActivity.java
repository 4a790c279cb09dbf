/*
 * Shows a web page in a DWebView with pull-to-refresh, as a variant of MainHomeActivity. Launchers
 * pass an optional URL in the Intent, and initData loads it after registering a JavaScript bridge.
 * Through the bridge the page can close the activity or ask ExamNavigator to open a route. After
 * loading, the inherited marketing content is loaded, and the back button is held back by the
 * inherited allowExit flag.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.dsbridge.CompletionHandler;
import com.weldetra.dezheng.http.dsbridge.DWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.annotation.TimeoutMillis;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MainVIPActivity extends MainHomeActivity implements OnRefreshListener {
    private static final String URL_KEY = "URL";
    private String url="";
    private SmartRefreshLayout refreshLayout;
    private DWebView  webView;


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh runs right after reload is requested, so the refresh spinner stops without
        // waiting for the page to finish loading.
        webView.reload();
        refreshLayout.finishRefresh();
    }

    public static void startInternal(Context context,boolean isNewActivity, String url){
        // The exam size is set to 1 on every launch, before the Intent is built.
        ExamManager.getInstance().setExamSize(1);
        Intent intent = new Intent(context, MainVIPActivity.class);
        if(isNewActivity){
            // Starts a new task and clears the existing one, so this screen replaces the app's
            // current back stack. Both public start overloads pass false.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // With an empty URL the extra is left out, so initData reads no value under URL_KEY.
        if(!TextUtils.isEmpty(url)){
            intent.putExtra(URL_KEY, url);
        }
        context.startActivity(intent);
    }

    public static void start(Context context){
        startInternal(context,false,"");
    }

    public static void start(Context context,String url){
        startInternal(context,false,url);
    }


    @Override
    public int getAdPosition() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_vip;
    }

    @Override
    public void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0XFFFFFF));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout = findViewById(R.id.sl_browser_refresh);
        webView = findViewById(R.id.dwebview);
        webView.bindLifecycle(this);
        webView.setBackgroundColor(Color.WHITE);
        // Makes the white background view partly translucent, at 100 of 255.
        webView.getBackground().setAlpha(100);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        url = getString(URL_KEY);
        // Registers the bridge before loadUrl so the page can call it as soon as it loads.
        webView.addJavascriptObject(new DWebView.JsApi( this,new DWebView.JsApiInterface(){
            @Override
            public void handleEvent(Object msg, CompletionHandler<String> handler) {
                super.handleEvent(msg, handler);
            }
            @Override
            public void handleAction(Object msg, CompletionHandler<String> handler) {
                super.handleAction(msg, handler);
            }
            @Override
            public void close(Object msg, CompletionHandler<String> handler) {
                super.close(msg, handler);
                // The activity finishes after the default close handling has run.
                MainVIPActivity.this.finish();
            }

            @Override
            public void openRoute(Object data, CompletionHandler<String> handler) {
                super.openRoute(data, handler);
                Logger.d("openRoute JsApiInterface :"+data);
                // The route data must be a String, because any other type makes this cast throw
                // ClassCastException.
                ExamNavigator.handleRouteUrl(MainVIPActivity.this,(String) data);
            }
        }),null);
        webView.loadUrl(url);
        // Marketing content loads after the page load has been started.
        loadMarketing();
    }

    @Override
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().navigationBarColor(R.color.white);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        // While allowExit is false, back shows marketing dialog 2 instead of leaving the screen.
        if(!allowExit){
            showMarketingDialog(2);
        }else {
            super.onBackPressed();
        }

    }

    @TimeoutMillis()
    @Override
    public void onClick(View view) {



    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
