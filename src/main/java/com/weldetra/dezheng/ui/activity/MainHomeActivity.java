/*
 * Base screen that shows a marketing web page from the operations backend in a BrowserDialog on
 * entry and, if its rule matches, on exit. loadMarketing fetches the bean for the subclass's
 * getAdPosition, sets allowExit to false when the exit rule matches, then tries the entry display.
 * Subclasses check allowExit on back and call showMarketingDialog(2); dismissing that dialog sets
 * allowExit back to true. showMarketingDialog relies on loadMarketing having stored the bean
 * first.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.DialogInterface;

import com.weldetra.dezheng.http.api.H5MarketingApi;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import app.ui.dialog.BrowserDialog;
import com.orhanobut.logger.Logger;

public abstract class MainHomeActivity extends BaseActivity {
    /**
     * 是否允许退出
     */
    public boolean allowExit = true;

    /**
     * 广告位置
     */
    public int adPosition = -1;

    private H5MarketingApi.Bean marketingBean;

    /***
     * 运维后台 的一个营销
     * @param loadType 1 进入展示，2 退出展示
     */

    public void showMarketingDialog(int loadType) {
        if (loadType == 1) {
            // Returns without showing anything when the entry rule does not match the stored bean,
            // which is null until loadMarketing succeeds.
            if (!ExamManager.H5MarketingRule.isMatch(loadType, marketingBean)) {
                return;
            }
            Logger.d("进入展示");
            BrowserDialog.showUrl(this,
                    ExamNavigator.WebUrls.buildUrlWithExamSub(marketingBean.getLoadLink()));
            return;
        }
        // Only the exit dialog gets a dismiss listener, so closing it in any way unblocks the next
        // back press.
        if ((loadType == 2) && ExamManager.H5MarketingRule.isMatch(loadType,
                marketingBean)) {
            Logger.d("退出展示");
            BrowserDialog dialog = new BrowserDialog(this,
                    ExamNavigator.WebUrls.buildUrlWithExamSub(marketingBean.getReturnLink()));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    allowExit = true;
                }
            });
            dialog.show(getSupportFragmentManager(), BrowserDialog.class.getSimpleName());
        }


    }

    public void loadMarketing() {
        // With the ad switch off, exits are allowed and no request is sent.
        if (!ExamNavigator.AppConstants.adSwitchDefault) {
            allowExit = true;
            return;
        }
        // The default of -1 means no position, so no marketing is fetched unless a subclass
        // overrides getAdPosition.
        if (getAdPosition() == -1) {
            return;
        }
        ExamManager.getInstance().checkH5Marketing(this, getAdPosition(), new ExamManager.H5MarketingCallback() {
            @Override
            public void onSuccess(H5MarketingApi.Bean bean) {
                marketingBean = bean;

                if (ExamManager.H5MarketingRule.isMatch(2, marketingBean)) {
                    allowExit = false;
                }
                showMarketingDialog(1);
            }

            @Override
            public void onFail() {
                Logger.d("onError");
            }
        });
    }


    public int getAdPosition() {
        return adPosition;
    }

    @Override
    public void onBackPressed() {
        // Back opens HomeActivityDZ instead of finishing the current screen.
        HomeActivityDZ.start(getContext());
    }
}
