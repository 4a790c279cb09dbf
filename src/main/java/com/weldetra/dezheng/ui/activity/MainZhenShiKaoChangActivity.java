/*
 * Pre-exam screen that shows the candidate's name, ID number and avatar, then walks the start
 * button through a chain of checks. The start button runs a VIP check: a non-VIP user gets a
 * browser dialog with the real-exam page, and a VIP user moves on to the storage and camera
 * permission check. If those permissions are already granted, the camera dialog opens at once.
 * Otherwise an explanation dialog leads to the permission request, and a denial offers the
 * settings page or skipping straight to the answer screen with an empty photo path. A taken photo
 * is handled by AvatarSelectListener, which reads the header view through getHeaderView.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.ExamProgressApi;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.UserInfoApi;

import app.exam.nav.ExamNavigator;
import com.hjq.permissions.OnPermissionCallback;
import app.exam.pay.ExamManager;
import com.bumptech.glide.Glide;
import app.ui.dialog.BrowserDialog;
import app.ui.dialog.CameraDialogs;
import app.ui.dialog.MessageDialog;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public final class MainZhenShiKaoChangActivity extends MainHomeActivity {

    /**
     * Shared with AvatarSelectListener through getHeaderView, which loads the taken photo into it
     * and posts the delayed start on it.
     */
    private AppCompatImageView headerView;
    private TextView idNumView, nameView;

    /** 点击开始按钮 */
    public static void handleStartClick(MainZhenShiKaoChangActivity activity) {
        activity.checkVerifiedStatus();
    }

    /** 检查通过后申请相机权限 */
    public static void handlePermissionGranted(MainZhenShiKaoChangActivity activity) {
        activity.requestCameraPermission();
    }

    /** 相机权限请求 */
    public static void handleCameraRequest(MainZhenShiKaoChangActivity activity) {
        activity.requestCameraPermissionWithDialog();
    }

    /** 相机权限获取成功 */
    public static void handleCameraGranted(MainZhenShiKaoChangActivity activity) {
        activity.showAvatarPicker();
    }

    /**
     * Static accessor so code outside this class can reach the private header view.
     */
    public static AppCompatImageView getHeaderView(MainZhenShiKaoChangActivity activity) {
        return activity.headerView;
    }

    // 申请相机权限
    private void requestCameraPermission() {
        // The same three permissions are requested again in requestCameraPermissionWithDialog, so
        // both lists must change together.
        ArrayList<String> needPermissions = new ArrayList<>();
        needPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
        needPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        needPermissions.add("android.permission.CAMERA");
        // Passes only when every permission in the list is already granted; one missing permission
        // sends the user through the explanation dialog.
        boolean hasPermission = XXPermissions.isGranted(getContext(), needPermissions);
        if (!hasPermission) {
            new MessageDialog.Builder(getActivity())
                    .setTitle("权限申请提示")
                    .setMessage("对存储空间/照片/相机/摄像头权限申请说明：便于您使用该功能上传您的照片/图片/视频及用于更换头像、意见反馈、等场景中读取和写入相册和文件内容")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel)).setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            Logger.d("打开拍摄");
                            // Confirm leads to the real permission request, while cancel leaves
                            // the user on this screen with nothing opened.
                            handleCameraRequest(MainZhenShiKaoChangActivity.this);
                        }
                    }).show();
            // Returning here keeps the camera dialog from opening before the permissions are
            // granted.
            return;
        }
        Logger.d("打开拍摄");
        showAvatarPicker();
    }

    /** 检查vip状态 */
    private void checkVerifiedStatus() {
        // The exam type stored in ExamManager decides which VIP status is checked, and the result
        // arrives asynchronously in onResult.
        ExamNavigator.UserSession.checkVip(this, ExamManager.getInstance().getExamType(), new ExamNavigator.UserSession.VipCallback() {

            @Override
            public void onResult(boolean isVip) {
                if (!isVip){
                    BrowserDialog.showUrlWithMode(MainZhenShiKaoChangActivity.this,
                            ExamNavigator.WebUrls.buildUrlWithExamSub(ExamNavigator.WebUrls.realExamUrl), 1);
                }else{
                    // 申请相机权限
                    handlePermissionGranted(MainZhenShiKaoChangActivity.this);
                }
            }
        });
    }

    // 申请相机权限，被拒绝时弹出提示框
    private void requestCameraPermissionWithDialog() {
        ArrayList<String> needPermissions = new ArrayList<>();
        needPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
        needPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        needPermissions.add("android.permission.CAMERA");

        XXPermissions.with(getActivity())
                .permission(needPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant opens nothing from here; the permissions that were
                        // refused are reported through onDenied.
                        if (allGranted) {
                            handleCameraGranted(MainZhenShiKaoChangActivity.this);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        new MessageDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("摄像头启动失败，无法正常体验考试流程，请尝试在手机应用权限管理中打开权限")
                                .setConfirm("去开启")
                                .setCancel("跳过流程").setCancelable(true).setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        // Skipping continues the exam without a photo by passing
                                        // an empty path to the answer screen.
                                        MainZhenShiKaoChangDatiActivity.start(getActivity(), "");
                                    }

                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // Opens the system permission settings page for the
                                        // refused permissions so the user can enable them by hand.
                                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                                    }
                                }).show();
                    }
                });

    }

    private void showAvatarPicker() {
        // The listener gets a null dialog, so its DelayedStartTask only starts the answer screen
        // and never calls ImmersionBar.destroy.
        BaseDialog dialog = new CameraDialogs.CameraDialog(MainZhenShiKaoChangActivity.this)
                .setCancelable(true)
                .setListener(new AvatarSelectListener(this, null)).create();
        // Bar settings are applied to the dialog's own window, hiding the status bar and making
        // the dialog full screen.
        ImmersionBar.with(getActivity(), dialog)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fullScreen(true)
                .init();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int currentDisplayWidth = displayMetrics.widthPixels;
        int currentDisplayHeight = displayMetrics.heightPixels;

        // The dialog fills the screen below the status bar; for example a 2400 px tall display
        // with an 80 px status bar gives a 2320 px dialog.
        int height = currentDisplayHeight - getStatusBarHeight();
        dialog.setHeight(height);
        dialog.show();
    }

    /** 自定义跳转方法 */
    public static void startWithFlags(Context context, boolean isTask, boolean show) {
        // Every launch, including start(), resets the exam size in ExamManager to 8 before the
        // screen opens.
        ExamManager.getInstance().setExamSize(8);
        Intent intent = new Intent(context, MainZhenShiKaoChangActivity.class);
        // With isTask the existing task is cleared, so this screen becomes its root and back does
        // not return to earlier screens.
        if (isTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra("show", show);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        startWithFlags(context, false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_zhenshikaochang;
    }

    @Override
    public void initData() {
        getBoolean("show");

        // 显示考生信息
        ExamProgressApi.ExamProgressApiBean progress = ExamManager.getInstance().getExamProgress();
        // Without exam progress, the name, ID number and avatar keep whatever the layout shows by
        // default.
        if (progress != null){
            String name = progress.getStudentName();
            if (!TextUtils.isEmpty(name)){
                nameView.setText(String.format("考生姓名：%s", name));
            }

            String idCard = progress.getStudentIdentityCard();
            if (!TextUtils.isEmpty(idCard)) {
                idNumView.setText(String.format("身份证号：%s", idCard));
            }

            // The user-info avatar takes priority; the return skips the login-info avatar whenever
            // one was loaded here.
            UserInfoApi.Bean data = ExamNavigator.UserSession.getUserInfo();
            if (!TextUtils.isEmpty(data.getAvatar())){
                Glide.with(this).load(data.getAvatar())
                        .placeholder(R.drawable.icon_me_header)
                        .circleCrop()
                        .into(headerView);
                return;
            }

            // Fallback avatar from the login info, used only when the user-info avatar is empty
            // and both login objects are present.
            LoginApi.LogInUserInfo info = ExamNavigator.UserSession.getLoginInfo();
            if (info != null){
                if (info.getUserInfo() != null
                        && !TextUtils.isEmpty(info.getUserInfo().getAvatar())){
                    Glide.with(this).load(info.getUserInfo().getAvatar())
                            .placeholder(R.drawable.icon_me_header)
                            .circleCrop()
                            .into(headerView);
                }
            }
        }
    }

    @Override
    public void initView() {
        idNumView = findViewById(R.id.tv_idNum);
        nameView = findViewById(R.id.tv_name);
        headerView = findViewById(R.id.tv_header);
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleStartClick(MainZhenShiKaoChangActivity.this);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        // The activity's base bar config hides both the status bar and the navigation bar and
        // keeps a white navigation bar colour.
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .navigationBarColor(R.color.white);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume because other screens or dialogs may have changed the bars;
        // here only the status bar is hidden.
        ImmersionBar.with(getActivity())
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fullScreen(true)
                .init();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.d( "onWindowFocusChanged:" + hasFocus);
        // On each focus change the bars are set again with FLAG_HIDE_BAR, which hides both bars,
        // whereas onResume hides only the status bar.
        ImmersionBar.with(MainZhenShiKaoChangActivity.this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
    }
}
