/*
 * Receives the banner list from the splash screen's request and, when the first entry has an
 * image, posts a BannerShowTask onto the splash ad image view. The task then runs from that view's
 * message queue. Start and end are only logged; a failure is passed to the parent callback and
 * then logged.
 */
package com.weldetra.dezheng.ui.activity;

import android.text.TextUtils;

import com.weldetra.dezheng.http.api.BannerAPI;
import com.weldetra.dezheng.http.model.HttpData;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import okhttp3.Call;

public class BannerCallback extends HttpCallback<HttpData<ArrayList<BannerAPI.BannerAPIBean>>> {

    public final SplashActivity activity;

    public BannerCallback(SplashActivity activity, OnHttpListener action) {
        super(action);
        this.activity = activity;
    }


    @Override
    public void onEnd(Call call) {
        Logger.e("onEnd");
    }

    @Override
    public void onSucceed(HttpData<ArrayList<BannerAPI.BannerAPIBean>> result) {
        // Null or empty data leaves the ad view untouched. Only index 0 is used, even when several
        // banners come back.
        if (result != null && result.getData() != null && result.getData().size() > 0) {

            BannerAPI.BannerAPIBean bean = result.getData().get(0);
            if (!TextUtils.isEmpty(bean.getBannerAdImg())) {
                // The task is queued on the view rather than run inline.
                SplashActivity.getAdImage(activity).post(new BannerShowTask(this, bean));
            }

        }
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        Logger.e("onFail onFailonFail" + e.getMessage());
    }


    @Override
    public void onStart(Call call) {
        Logger.e("onStart");

    }


}
