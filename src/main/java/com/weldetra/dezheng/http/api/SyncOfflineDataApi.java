/*
 * Calls app/userExam/syncOfflineData with no request fields, and its empty Bean reads no reply
 * data.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * @Description: 同步上次离线数据
 */
public final class SyncOfflineDataApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/userExam/syncOfflineData";
    }


    public static final class Bean{

    }
}
