/*
 * Sets up the whole process at startup: onCreate stores this object in a static field and calls
 * initApp. initApp sets logging, storage, title bar, pull-to-refresh and toast defaults, the HTTP
 * client with a header interceptor, a JSON type-error reporter, debug logging and a lost-network
 * toast. Third-party SDKs for analytics and push, crash reporting, WeChat and the
 * SdkSetup/SdkRegistry chain start in initSdks, which initApp calls only when the VIP check in
 * ExamNavigator.AppConstants is true. The static wxApi and the OAID stored by the token callback
 * are the state later callers read.
 */
package com.weldetra.dezheng.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.model.RequestHandler;
import com.weldetra.dezheng.http.model.RequestServer;
import com.weldetra.dezheng.ui.activity.MainWebViewActivity;
import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.umeng.UmengClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import app.annotation.LogTag;
import app.exam.pay.AppHolder;
import app.exam.core.nav.AppInitializer;
import app.exam.core.nav.AppRefreshFooter;
import app.exam.core.nav.AppRefreshHeader;
import app.exam.core.nav.AppTitleBarStyle;
import app.exam.core.nav.AppToastInterceptor;
import app.exam.core.nav.AppToastStyle;
import app.exam.nav.ExamNavigator;
import app.exam.nav.StackLocationFormatter;
import app.exam.core.util.AppInfo;
import app.exam.core.util.StorageUtil;
import app.sdk.common.init.SdkRegistry;
import app.sdk.common.init.SdkSetup;
import app.sdk.common.init.TokenCallback;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

public final class AppApplication extends Application {

    /**
     * Assigned in onCreate before initApp runs and null until then, so getInstance() and
     * everything that uses it depend on onCreate having started.
     */
    private static AppApplication instance;
    /**
     * Created only inside initSdks, so it stays null, and getWxApi() returns null, whenever the
     * VIP check skipped the SDK setup.
     */
    private static IWXAPI wxApi;

    public static AppApplication getInstance() {
        return instance;
    }

    /**
     * Every call here passes getInstance(), so this must not run before onCreate has assigned the
     * instance. The push click handler is attached right after the analytics and push client is
     * initialised.
     */
    public static void initSdks() {

        UmengClient.init(getInstance(), ExamNavigator.isTestMode());
        //推送注册
        setupPushHandler(getInstance());

        // 初始化异常捕捉
        CrashReport.initCrashReport(getInstance(), ExamNavigator.getPlaceholder(), ExamNavigator.isDebugMode());

        // 微信SDK
        wxApi = WXAPIFactory.createWXAPI(getInstance(), ExamNavigator.AppConstants.emptyName, false);

        SdkSetup.initCore(getInstance());
        SdkSetup.initLog(getInstance());
        SdkSetup.initNet(getInstance());
        SdkSetup.enableDebug();
        SdkSetup.disableDebug();
        SdkSetup.initStats(getInstance());
        SdkRegistry.initAd(getInstance());
        SdkSetup.initServices(getInstance());

        // A successful lookup stores the OAID in AppConstants, and the request interceptor copies
        // it into the device-id header of each later request. A failure is ignored and leaves the
        // stored value as it was.
        SdkRegistry.registerToken(getInstance(), new TokenCallback() {
            @Override
            public void onSuccess(String oaid) {
                ExamNavigator.AppConstants.setOaid(oaid);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * The SDK gate is checked only here, at startup, so a VIP state that changes later starts
     * nothing unless initSdks is called again.
     */
    public static void initApp(Application application) {
        Logger.addLogAdapter(new AndroidLogAdapter());

        StorageUtil.initStorage(application, ExamNavigator.AppConstants.appDirName);

        // 设置标题栏初始化器
        TitleBar.setDefaultStyle(new AppTitleBarStyle());
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) ->
                new AppRefreshHeader(application).setAccentColor(ContextCompat.getColor(application, R.color.common_accent_color)));
        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new AppRefreshFooter(application));
        // 设置全局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            // These defaults apply to every SmartRefreshLayout: content slides with the header and
            // footer, the footer stays shown once all data has loaded, load-more is off while
            // content does not fill the view, and over-scroll dragging is disabled.
            layout.setEnableHeaderTranslationContent(true);
            layout.setEnableFooterTranslationContent(true);
            layout.setEnableFooterFollowWhenNoMoreData(true);
            layout.setEnableLoadMoreWhenContentNotFull(false);
            layout.setEnableOverScrollDrag(false);
        });

        // 初始化吐司
        ToastUtils.init(application, new AppToastStyle());
        ToastUtils.setDebugMode(ExamNavigator.isDebugMode());
        // 设置 Toast 拦截器
        ToastUtils.setInterceptor(new AppToastInterceptor());

        AppInitializer.init(application);

        // 初始化第三方 SDK
        if (ExamNavigator.AppConstants.isVipActive()) {
            initSdks();
        }

        AppHolder.getInstance().init(application);

        // 初始化 MMKV 框架
        MMKV.initialize(application);

        // 网络请求框架初始化
        EasyConfig.with(new OkHttpClient.Builder().build())
                .setLogEnabled(ExamNavigator.isTestMode())
                .setServer(new RequestServer())
                .setHandler(new RequestHandler(application))
                .setRetryCount(1)
                // 设置请求头
                .setInterceptor((request, api, headers) -> {
                    // The interceptor runs for each request, so the headers carry the login token
                    // and OAID current at send time, not the values present at startup.
                    headers.put(ExamNavigator.HeaderKeys.appVersionHeader, new StringBuilder().append(AppInfo.getVersionName(application)).toString());
                    headers.put(ExamNavigator.HeaderKeys.clientTypeHeader, ExamNavigator.HeaderKeys.clientTypeValue);
                    headers.put(ExamNavigator.HeaderKeys.deviceIdHeader, ExamNavigator.AppConstants.getOaid());

                    // The token is sent only when login info exists and its token is non-empty. An
                    // empty token is treated the same as no login.
                    if (ExamNavigator.UserSession.getLoginInfo() != null && !TextUtils.isEmpty(ExamNavigator.UserSession.getLoginInfo().getToken())) {
                        headers.put(ExamNavigator.HeaderKeys.authorizationHeader, ExamNavigator.UserSession.getLoginInfo().getToken());
                    }

                    // Paths are matched by substring, so any API path containing these fragments,
                    // such as app/user/login or a path ending in resetPwd, goes out without the
                    // authorization header even while a user is logged in.
                    if (request.getApi().contains("app/user/login")) {
                        headers.remove(ExamNavigator.HeaderKeys.authorizationHeader);
                    }

                    if (request.getApi().contains("getVerificationCode") || request.getApi().contains("resetPwd")) {
                        headers.remove(ExamNavigator.HeaderKeys.authorizationHeader);
                    }
                    Logger.d("");
                })
                .into();

        // 设置全局默认的返回类型解析有误回调
        GsonFactory.setJsonCallback((type, member, returnType) -> {
            // 上报到 Bugly 错误堆栈
            CrashReport.postCatchedException(new IllegalArgumentException("类型解析异常：" + type + "#" + member + "，后台返回的类型为：" + returnType));
        });

        // 初始化日志打印
        if (ExamNavigator.isTestMode()) {
            // With no tree planted, Timber drops every log call, so Timber output is silent
            // outside test mode.
            Timber.plant(new StackLocationFormatter());
        }

        ConnectivityManager connectivityManager = ContextCompat.getSystemService(application, ConnectivityManager.class);
        // registerDefaultNetworkCallback exists only from API 24, so older devices never show the
        // lost-network toast.
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 注册默认网络状态变化监听
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                // 当某个网络断开的时候回调
                @Override
                public void onLost(@NonNull Network network) {
                    // The toast shows only when the top activity is a LifecycleOwner in the
                    // RESUMED state, so losing the network while the app is in the background
                    // shows nothing.
                    Activity topActivity = AppHolder.getInstance().getTopActivity();
                    if (!(topActivity instanceof LifecycleOwner)) {
                        return;
                    }
                    if (((LifecycleOwner) topActivity).getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                        return;
                    }

                    // 当前网络已断开
                    ToastUtils.show(R.string.common_network_error);
                }
            });
        }
    }

    /**
     * desc   : 设置推送通知点击回调
     */
    private static void setupPushHandler(Application context) {
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                Logger.d("openActivity:" + uMessage.text);
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                // launchApp expects raw JSON with extra.path and body.title. If either key is
                // missing, the lookup throws, the catch prints the trace and no screen opens, but
                // the launchApp log line still runs. Only path is used to open
                // MainWebViewActivity; title is only printed.
                if (null != uMessage && null != uMessage.getRaw()) {
                    try {
                        JSONObject jsonObject = uMessage.getRaw();
                        JSONObject extra = jsonObject.getJSONObject("extra");

                        String path = extra.getString("path");
                        JSONObject body = jsonObject.getJSONObject("body");
                        String title = body.getString("title");

                        System.out.println("Path: " + path);
                        System.out.println("Title: " + title);

                        MainWebViewActivity.start(getInstance(), path);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Logger.d("launchApp:" + uMessage.text);
                }
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                Logger.d("dealWithCustomAction:" + uMessage.text);
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
            }
        };

        // This registration runs inside initSdks, so notification clicks reach this handler only
        // when the SDKs were started.
        PushAgent.getInstance(context).setNotificationClickHandler(notificationClickHandler);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }


    @LogTag("启动耗时")
    @Override
    public void onCreate() {
        super.onCreate();
        // instance must be assigned before initApp, because initApp may call initSdks, which
        // passes getInstance() to every SDK.
        instance = this;
        initApp(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Memory pressure is passed on to Glide so it can shrink its in-memory caches.
        // onTrimMemory forwards the level unchanged.
        Glide.with(this).onLowMemory();

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.with(this).onTrimMemory(level);
    }
}
