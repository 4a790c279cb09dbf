/*
 * Static entry points for the analytics SDK. init configures logging and then starts the SDK, and
 * onEvent forwards a named event with its parameters.
 */
package com.hjq.umeng;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

/**
 *    desc   : 友盟客户端：初始化统计与推送，上报自定义事件
 */
public final class UmengClient {

    private UmengClient() {
    }

    /**
     * 初始化友盟（应用的 key 与渠道在此构建中为空）
     */
    public static void init(Application application, boolean logEnable) {
        // Logging is set before init, so the SDK's own start-up is already logged or silenced.
        UMConfigure.setLogEnabled(logEnable);
        UMConfigure.init(application, "", "", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * 上报自定义事件
     */
    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
        MobclickAgent.onEvent(context, eventId, params);
    }
}
