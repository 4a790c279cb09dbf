/*
 * Settings screen that wires setting bars and two switches to their actions in initView, then
 * sends every bar click through onClick, which dispatches by view id. Clicks open the about page,
 * log out, show a web page in a browser dialog, ask for account deletion, or check the server for
 * a newer app version. The message switch is saved on the server: it is disabled while a
 * PersonalDataApi post runs, then re-enabled, and on failure it is turned back. The ad switch is
 * only stored locally through ExamNavigator.AppConstants.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.LatestVersionApi;
import com.weldetra.dezheng.http.api.PersonalDataApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;

import app.annotation.TimeoutMillis;
import app.exam.core.util.AppInfo;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import app.ui.dialog.AppUpdate;
import app.ui.dialog.BrowserDialog;
import app.ui.dialog.UnregisterDialog;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import com.hjq.base.action.AnimAction;

public final class DZASettingActivity extends BaseActivity {
    /**
     * Read once from the session when the activity is built, so later session refreshes from
     * loadUserInfo do not change this field or the switch state set from it.
     */
    private UserInfoApi.Bean userInfo = ExamNavigator.UserSession.getUserInfo();
    private SettingBar versionBar;
    private SwitchButton msgSwitch;
    private SwitchButton adSwitch;

    /**
     * Starts the first account-deletion screen and closes the dialog; tvTitle is not read.
     */
    public void onConfirmDelete(BaseDialog dialog, AppCompatTextView tvTitle) {
        AccountDeleteOneActivity.start(this);
        dialog.dismiss();
    }

    /**
     * Fetches the current user from UserInfoApi and replaces the session copy with the response
     * data; start and end only log, and failures go to the base callback handling.
     */
    private void loadUserInfo() {
        EasyHttp.get(this)
                .api(new UserInfoApi())
                .request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {

                    @Override
                    public void onStart(Call call) {
                        Logger.e("onStart");
                    }

                    @Override
                    public void onEnd(Call call) {
                        Logger.e("onEnd");
                    }

                    @Override
                    public void onSucceed(HttpData<UserInfoApi.Bean> data) {
                        ExamNavigator.UserSession.updateUserInfo(data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 启动入口
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DZASettingActivity.class));

    }

    @Override
    public int getLayoutId() {
        return R.layout.dz_setting_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // 版本
        versionBar = findViewById(R.id.sb_version_name);
        // Fixed label text, separate from the installed version name that checkLatestVersion
        // compares against.
        versionBar.setRightText("V1.02.240327");
        setOnClickListener(versionBar);
        //用户协议
        setOnClickListener(findViewById(R.id.sb_user_protocols));
        //隐私
        setOnClickListener(findViewById(R.id.sb_privacy_notice));
        //关于
        setOnClickListener(findViewById(R.id.sb_about_us));
        //个人信息收集
        setOnClickListener(findViewById(R.id.sb_person_info_collection));
        //账号注销
        setOnClickListener(findViewById(R.id.sb_account_cancellation));
        //退出登录
        setOnClickListener(findViewById(R.id.btn_exit_account));

        // 消息开关
        msgSwitch = findViewById(R.id.sb_msg_switch);
        //广告开关
        adSwitch = findViewById(R.id.sb_ad_switch);
        // The same color is passed for both arguments.
        msgSwitch.setColor(0xFF3F83FC, 0xFF3F83FC);
        // Only a msgAlert of 1 shows as on; any other value, such as the 2 sent by updateMsgAlert,
        // shows as off.
        msgSwitch.setChecked(userInfo.getMsgAlert() == 1);
        msgSwitch.setOnCheckedChangeListener((button, checked) -> onMsgSwitchChanged(button, checked));

        adSwitch = findViewById(R.id.sb_ad_switch);
        adSwitch.setColor(0xFF3F83FC, 0xFF3F83FC);
        adSwitch.setChecked(ExamNavigator.AppConstants.isAdSwitchOn());
        // Toggling the ad switch writes the setting locally and makes no request.
        adSwitch.setOnCheckedChangeListener((button, checked) -> ExamNavigator.AppConstants.setAdSwitch(checked));

    }


    private void onMsgSwitchChanged(SwitchButton button, boolean checked) {
        // Disabled so the user cannot toggle again while the request is running; both result
        // callbacks in updateMsgAlert enable it again.
        msgSwitch.setEnabled(false);
        // Maps checked to 1 and unchecked to 2, the values the server stores for msgAlert.
        updateMsgAlert(checked ? 1 : 2);
    }

    private void onConfirmDeleteClick(BaseDialog dialog, AppCompatTextView tvTitle) {
        AccountDeleteOneActivity.start( this);
        dialog.dismiss();
    }


    /**
     * Does not call super; back opens the user center for the current exam type instead.
     */
    @Override
    public void onBackPressed() {
        ExamNavigator.openUserCenter(this, ExamManager.getInstance().getExamType());
    }

    @Override
    @TimeoutMillis
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        // Assigned only by the three web-page cases that break out of the switch; every other case
        // returns, so url is always set when it reaches the browser dialog.
        String url;
        switch (view.getId()) {

            case R.id.sb_about_us:
                DZAboutUsActivity.start(this);
                return;
            case R.id.btn_exit_account:
                // Clears local session data before opening home, and finishes this screen so back
                // cannot return to settings.
                ExamNavigator.UserSession.clearAllLocalData();
                HomeActivityDZ.start(getContext(), true);
                finish();
                return;
            case R.id.sb_user_protocols:
                url = ExamNavigator.WebUrls.userProtocolUrl;
                break;
            case R.id.sb_privacy_notice:
                url = ExamNavigator.WebUrls.privacyUrl;
                break;
            case R.id.sb_person_info_collection:
                url = ExamNavigator.WebUrls.privacyChecklistUrl;
                break;
            case R.id.sb_account_cancellation:
                showUnregisterDialog();
                return;
            case R.id.sb_version_name:
                checkLatestVersion();
                return;
            default:
                return;
        }
        BrowserDialog.showUrlWithMode(this, url, 2);
    }

    /**
     * Not cancelable, so the dialog only closes through its two buttons: confirm starts account
     * deletion, the other just dismisses.
     */
    private void showUnregisterDialog() {
        new UnregisterDialog.Builder(getActivity())
                .setAnimStyle(AnimAction.ANIM_SCALE)
                .setCancelable(false)
                .setOnClickListener(R.id.tv_to_un_register, this::onConfirmDeleteClick)
                .setOnClickListener(R.id.tv_no_un_register, (dialog, view) -> dialog.dismiss())

                .show();

    }

    private void checkLatestVersion() {
        EasyHttp.get(this)
                .api(new LatestVersionApi())
                .request(new HttpCallback<HttpData<LatestVersionApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<LatestVersionApi.Bean> result) {
                        LatestVersionApi.Bean latest = result.getData();
                        // Exact string comparison with the installed version name, so any
                        // difference shows the dialog: server "1.3" against installed "1.2"
                        // prompts, while equal strings or missing data return silently.
                        if (latest == null || latest.getVersion().equals(AppInfo.getVersionName(getContext()))) {
                            return;
                        }
                        new AppUpdate.UpdateDialog(getContext())
                                .setTitle(latest.getVersion())
                                .setContent(latest.getPrompt())
                                .setApkUrl(latest.getPackagePath())
                                .setForceUpdate(latest.isForced())
                                .show();
                    }
                });
    }

    private void updateMsgAlert(int status) {
        EasyHttp.post(this)
                .api(new PersonalDataApi()
                        .setMsgAlert(status))
                .request(new HttpCallback<HttpData<String>>(this) {


                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // Refreshes the session user after a save so its msgAlert matches the
                        // server.
                        requestUserInfo(DZASettingActivity.this);
                        // Status 1 gives the notifications-on message and 2 gives the off message.
                        String msg;
                        if (status == 1) {
                            msg = "已开启通知";

                        } else {
                            msg="已关闭通知";
                        }

                        toast(msg);
                        getMsgSwitch(DZASettingActivity.this).setEnabled(true);

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.show("保存失败，请稍后再试");
                        getMsgSwitch(DZASettingActivity.this).setEnabled(true);
                        // Puts the switch back to its state before the toggle: a failed request
                        // with status 1 leaves it unchecked, and false is passed as the second
                        // argument.
                        getMsgSwitch(DZASettingActivity.this).setChecked(!(status == 1), false);
                    }
                });
    }


    /**
     * Static accessor used by the anonymous callbacks to reach this activity's message switch.
     */
    public static SwitchButton getMsgSwitch(DZASettingActivity dzaSettingActivity) {
        return dzaSettingActivity.msgSwitch;
    }

    /**
     * Static entry used by the save callback to start a user-info refresh on this activity.
     */
    public static void requestUserInfo(DZASettingActivity dzaSettingActivity) {
        dzaSettingActivity.loadUserInfo();


    }
}
