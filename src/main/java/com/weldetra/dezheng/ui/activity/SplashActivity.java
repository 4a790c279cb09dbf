/*
 * Launch screen that starts a banner request for ad location 1 and then either asks for privacy
 * consent or opens the next screen after a fixed delay. The banner request runs alongside that
 * branch. BannerCallback and BannerShowTask reach the private ad image through getAdImage, which
 * works only after initView has bound it. The next screen depends on ExamNavigator's login state:
 * DZGuideActivity when logged in, otherwise HomeActivityDZ. The splash finishes after starting
 * either one.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Intent;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.app.AppApplication;
import com.weldetra.dezheng.http.api.BannerAPI;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.ui.dialog.DialogFactory;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.base.action.AnimAction;

public final class SplashActivity extends BaseActivity {

    private AppCompatImageView adImage;

    /**
     * Static accessor that lets the banner helpers reach the private view; it returns null before
     * initView runs.
     */
    public static AppCompatImageView getAdImage(SplashActivity activity) {
        return activity.adImage;
    }

    @Override
    public void initView() {
        adImage = findViewById(R.id.iv_ad);

    }


    private void loadBanner() {
        // This activity serves both as the EasyHttp owner and as the listener wrapped by
        // BannerCallback.
        EasyHttp.get(this)
                .api(new BannerAPI().setBannerAdLocation(1))
                .request(new BannerCallback(this, this));
    }


    @Override
    public void initData() {
        loadBanner();

        // When isVipActive is false, no timed navigation is scheduled, so leaving the splash
        // depends entirely on the dialog buttons.
        if (!ExamNavigator.AppConstants.isVipActive()) {
            showPrivacyDialog();
        } else {
            // Posting through adImage keeps the splash and any banner on screen for 2500 ms before
            // navigating; adImage must already be set by initView.
            adImage.postDelayed(() -> {
                if (ExamNavigator.isLoggedIn()) {
                    DZGuideActivity.start(getContext());
                } else {
                    HomeActivityDZ.start(getContext());
                }
                finish();
            }, 2500);
        }
    }


    @Override
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }





    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initActivity() {
        // Closes a second launcher instance started on top of an existing task
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                        Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    // Returning here skips super.initActivity, so the duplicate instance never
                    // runs the normal setup.
                    return;
                }
            }
        }
        super.initActivity();
    }

    @Deprecated
    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * This is the consent path: user data is refreshed and SDKs are initialised only here, before
     * navigating.
     */
    private void onEnterClick(BaseDialog dialog, AppCompatTextView view) {
        dialog.dismiss();
        ExamNavigator.AppConstants.refreshUserData();
        AppApplication.initSdks();
        if (ExamNavigator.isLoggedIn()) {
            DZGuideActivity.start(getContext());
        } else {
            HomeActivityDZ.start(getContext());
        }
        finish();
    }

    /**
     * Declining closes the splash without initialising SDKs or navigating anywhere.
     */
    public void onExitClick(BaseDialog dialog, AppCompatTextView view) {
        dialog.dismiss();
        finish();
    }

    private void onCancelClick(BaseDialog dialog, AppCompatTextView view) {
        dialog.dismiss();
        finish();
    }

    private void showPrivacyDialog() {
        // Because the dialog is not cancelable, back presses do not dismiss it. tv_to_un_register
        // leads to exit and tv_no_un_register to entering the app.
        new DialogFactory.Builder(this)
                .setAnimStyle(AnimAction.ANIM_SCALE)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnClickListener(R.id.tv_to_un_register, (BaseDialog dialog, AppCompatTextView view) -> onExitClick(dialog, view))
                .setOnClickListener(R.id.tv_no_un_register, this::onEnterClick)
                .create()
                .show();
    }

}
