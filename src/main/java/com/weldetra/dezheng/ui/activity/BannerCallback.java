package com.weldetra.dezheng.ui.activity;

import android.text.TextUtils;

import com.weldetra.dezheng.http.api.BannerAPI;
import com.weldetra.dezheng.http.model.HttpData;

import e.n.d.l.a;
import e.n.d.l.e_2;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Receives the splash banner response; only the first banner in the list is ever used.
 */
public class BannerCallback extends a<HttpData<ArrayList<BannerAPI.BannerAPIBean>>> {

    public final SplashActivity activity;

    public BannerCallback(SplashActivity activity, e_2 action) {
        super(action);
        this.activity = activity;
    }


    @Override
    public void D1(Call call) {
        Logger.e("onEnd");
    }

    @Override
    public void O(HttpData<ArrayList<BannerAPI.BannerAPIBean>> result) {
        // A null result or an empty list leaves the ad view unchanged.
        if (result != null && result.getData().size() > 0) {

            BannerAPI.BannerAPIBean bean = result.getData().get(0);
            if (!TextUtils.isEmpty(bean.getBannerAdImg())) {
                // Posted onto the view so the visibility and image changes run on the view's UI
                // thread.
                SplashActivity.getAdImage(activity).post(new BannerShowTask(this, bean));
            }

        }
    }

    @Override
    public void b1(Exception e) {
        super.b1(e);
        Logger.e("onFail onFailonFail" + e.getMessage());
    }


    @Override
    public void w0(Call call) {
        Logger.e("onStart");

    }


}
