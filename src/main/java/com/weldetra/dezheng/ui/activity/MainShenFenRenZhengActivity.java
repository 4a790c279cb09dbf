/*
 * Walks the user through identity verification in three steps: accept the terms, enter or scan a
 * name and ID-card number, then see the outcome. A photo is compressed with Luban and sent from a
 * worker thread to an OCR service, and messageHandler brings the reply back to fill the two
 * inputs. verifyIdentity posts the inputs to CheckStudentApi, and showVerifyResult switches to
 * step three after a fixed delay. On success it refreshes exam progress and user info. The static
 * forwarders near the top let the anonymous callbacks reach private views and methods.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.CheckStudentApi;
import com.weldetra.dezheng.http.api.ExamProgressApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.model.BaiduOcrResutl;
import com.weldetra.dezheng.http.model.BaiduTokenRes;
import com.weldetra.dezheng.http.model.HttpData;
import com.hjq.widget.view.RegexEditText;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageDialog;
import app.main.core.util.Base64Helper;
import app.util.FileHelper;
import app.main.core.util.HttpHelper;
import app.main.core.widget.photo.picker.PhotoPicker;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.exam.core.config.ServerConfig;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;

public final class MainShenFenRenZhengActivity extends BaseActivity {
    /**
     * Private outcome codes passed to showVerifyResult. Within this class RESULT_OK (1) hides the
     * inherited Activity.RESULT_OK, so it must only be compared with these two constants, never
     * with an onActivityResult resultCode.
     */
    private static final int RESULT_OK = 1;
    private static final int RESULT_FAIL = 2;

    /**
     * What codes for messageHandler. Only SUCCESS (posted by recognizeIdCard) carries a payload,
     * the raw OCR response string in msg.obj.
     */
    private static final int MSG_BAIDU_SUCCESS = 100;
    private static final int MSG_BAIDU_ERROR = 103;
    private static final int MSG_BAIDU_FAIL = 101;
    private static final int MSG_BAIDU_RETRY = 102;


    private LinearLayout stepOneLayout, stepTwoLayout, stepThreeLayout;
    private ProgressBar progressBar;
    private AppCompatButton nextButton,agreeButton,disagreeButton,homeButton;
    private ImageView stepTwoIcon,stepThreeIcon;
    private TextView descText, resultText;
    private ImageView resultImage;
    private LinearLayout takePhotoLayout;

    private RegexEditText nameInput;
    private RegexEditText idCardInput;
    private BaseDialog loadingDialog;

    /**
     * Last compressed photo, set in compressImage's onSuccess and read again by the
     * MSG_BAIDU_RETRY branch; it stays null until a compression succeeds.
     */
    private File photoFile;
    /**
     * Records the latest value given to showVerifyResult; it starts as RESULT_FAIL until a check
     * finishes.
     */
    private int resultState = RESULT_FAIL;


    /**
     * Static forwarders that take the activity as _this and return or call its private members;
     * the delayed runnable and HTTP callbacks below go through these instead of touching the
     * fields directly.
     */
    public static ImageView getResultImage(MainShenFenRenZhengActivity _this) {
        return _this.resultImage;
    }

    public static TextView getResultText(MainShenFenRenZhengActivity _this) {
        return _this.resultText;
    }

    public static TextView getDescText(MainShenFenRenZhengActivity _this) {
        return _this.descText;
    }

    public static void refreshData(MainShenFenRenZhengActivity _this) {
        _this.loadData();
    }

    public static void applyExamProgress(MainShenFenRenZhengActivity _this, ExamProgressApi.ExamProgressApiBean bean) {
        _this.saveExamProgress(bean);
    }


    public static void runBaiduOcr(MainShenFenRenZhengActivity _this, File photoFile) {
        _this.recognizeIdCard(photoFile);
    }

    public static void notifyVerifyResult(MainShenFenRenZhengActivity _this, int result) {
        _this.showVerifyResult(result);
    }

    public static void dismissLoading(MainShenFenRenZhengActivity _this) {
        _this.hideLoadingDialog();
    }

    public static ProgressBar getProgressBar(MainShenFenRenZhengActivity _this) {
        return _this.progressBar;
    }

    public static LinearLayout getStepOneLayout(MainShenFenRenZhengActivity _this) {
        return _this.stepOneLayout;
    }

    public static LinearLayout getStepTwoLayout(MainShenFenRenZhengActivity _this) {
        return _this.stepTwoLayout;
    }

    public static LinearLayout getStepThreeLayout(MainShenFenRenZhengActivity _this) {
        return _this.stepThreeLayout;
    }

    public static ImageView getStepThreeIcon(MainShenFenRenZhengActivity _this){
        return _this.stepThreeIcon;
    }

    public static File getPhotoFile(MainShenFenRenZhengActivity _this){
        return _this.photoFile;
    }

    /**
     * Stores the file on the given activity and returns the same file, so a call can also be used
     * as an expression.
     */
    public static File setPhotoFile(MainShenFenRenZhengActivity _this, File file){
        _this.photoFile = file;
        return file;
    }


    public static void applyOcrResult(MainShenFenRenZhengActivity _this, BaiduOcrResutl baiduOcrResutl){
        _this.fillOcrResult(baiduOcrResutl);
    }



    public static void start(Context context) {
        start(context, false);
    }


    /**
     * With newTask true the flags clear the existing task, so this screen becomes its only
     * activity; with false it is pushed onto the caller's task.
     */
    public static void start(Context context, boolean newTask) {
        Intent intent = new Intent(context, MainShenFenRenZhengActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shenfenzhengrenzheng_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // View ids come from shenfenzhengrenzheng_activity; all five click listeners route to
        // onClick below, which dispatches on these ids.
        stepOneLayout = findViewById(R.id.ll_step_1);
        stepTwoLayout = findViewById(R.id.ll_step_2);
        stepThreeLayout = findViewById(R.id.ll_step_3);
        progressBar = findViewById(R.id.progressbar);
        nextButton = findViewById(R.id.btn_next);
        stepTwoIcon = findViewById(R.id.tv_renzheng_stp2);
        stepThreeIcon = findViewById(R.id.tv_renzheng_stp3);
        descText = findViewById(R.id.tv_renzheng_des);
        agreeButton = findViewById(R.id.btn_agreen);
        disagreeButton = findViewById(R.id.btn_noagreen);
        takePhotoLayout = findViewById(R.id.ll_take_pic);
        nameInput = findViewById(R.id.et_input_name);
        idCardInput = findViewById(R.id.et_input_idcard);
        resultImage = findViewById(R.id.iv_renzheng_result);
        resultText = findViewById(R.id.tv_renzheng_result);
        homeButton = findViewById(R.id.btn_home);
        
        agreeButton.setOnClickListener(this);
        disagreeButton.setOnClickListener(this);
        takePhotoLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        // The screen always opens on step one, the terms page, with the progress bar at 50.
        showStepOne();
    }



    /**
     * Both fields must be non-empty, otherwise a toast asks for identity details and no request is
     * sent. The loading dialog shown here is dismissed only by the delayed runnable in
     * showVerifyResult, which every callback path below reaches.
     */
    private void verifyIdentity() {
        if (TextUtils.isEmpty(nameInput.getText().toString()) || TextUtils.isEmpty(idCardInput.getText().toString())) {
            ToastUtils.show("请输入身份信息");
            return;
        }
        showLoadingDialog();
        EasyHttp.post(this)
                .api(new CheckStudentApi()
                        .setRealName(nameInput.getText().toString())
                        .setIdentityCard(idCardInput.getText().toString())
                        .setDeviceToken(ExamNavigator.TrackEvents.getRegistrationId())
                )
                .request(new HttpCallback<HttpData<CheckStudentApi.Bean>>(this){

                    @Override
                    public void onEnd(Call call) {

                    }

                    @Override
                    public void onSucceed(HttpData<CheckStudentApi.Bean> result) {
                        // A checkStatus of 1 maps to RESULT_OK and any other value to RESULT_FAIL;
                        // both branches of the first ternary pass the same activity.
                        if (result != null) {
                            int checkStatus = result.getData().getCheckStatus();
                            notifyVerifyResult(checkStatus == 1 ? MainShenFenRenZhengActivity.this : MainShenFenRenZhengActivity.this, checkStatus == 1 ? RESULT_OK : RESULT_FAIL);
                            return;
                        }
                        // A null response is treated as a failed verification.
                        notifyVerifyResult(MainShenFenRenZhengActivity.this, RESULT_FAIL);
                    }

                    @Override
                    public void onFail(Exception e) {
                        e.printStackTrace();
                        // Network or parse failures also end on the failure page, so the dialog is
                        // still hidden after the delay.
                        notifyVerifyResult(MainShenFenRenZhengActivity.this, RESULT_FAIL);

                    }

                    @Override
                    public void onStart(Call call) {

                    }
                });
    }


    private void goHome() {
        ExamNavigator.openHomeAt(MainShenFenRenZhengActivity.this,
                ExamManager.getInstance().getExamType());
    }


    /**
     * 显示第1步
     */
    private void showStepOne() {
        // Steps one and two both show 50; only the result page moves the bar to 100.
        progressBar.setProgress(50);
        stepOneLayout.setVisibility(View.VISIBLE);
        stepTwoLayout.setVisibility(View.GONE);
        stepThreeLayout.setVisibility(View.GONE);
    }

    /**
     * 显示第2步
     */
    private void showStepTwo() {
        progressBar.setProgress(50);
        // Switches the step-two indicator to its active drawable before revealing the input
        // layout.
        stepTwoIcon.setBackgroundResource(R.drawable.icon_renzheng_2_1);
        stepOneLayout.setVisibility(View.GONE);
        stepTwoLayout.setVisibility(View.VISIBLE);
        stepThreeLayout.setVisibility(View.GONE);
    }

    /**
     * 第3步（成功/失败都属于第3步）
     */
    private void showVerifyResult(final int result) {
        resultState = result;
        // Runs 3000 ms later on the progress bar's view thread, so the loading dialog stays up at
        // least that long. Example: a reply arriving at time 0.4 s shows the result page at 3.4 s.
        progressBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading(MainShenFenRenZhengActivity.this);
                getProgressBar(MainShenFenRenZhengActivity.this).setProgress(100);
                getStepOneLayout(MainShenFenRenZhengActivity.this).setVisibility(View.GONE);
                getStepTwoLayout(MainShenFenRenZhengActivity.this).setVisibility(View.GONE);
                getStepThreeLayout(MainShenFenRenZhengActivity.this).setVisibility(View.VISIBLE);

                // Success also swaps the step-three indicator, hides the description text and
                // calls refreshData, which starts both loadExamProgress and loadUserInfo. Failure
                // leaves the indicator unchanged and shows the description.
                if (result == RESULT_OK) {
                    getStepThreeIcon(MainShenFenRenZhengActivity.this).setBackgroundResource(R.drawable.icon_renzheng_3_1);
                    getResultImage(MainShenFenRenZhengActivity.this).setBackgroundResource(R.drawable.icon_renzheng_chenggong);
                    getResultText(MainShenFenRenZhengActivity.this).setText("验证完成!");
                    getDescText(MainShenFenRenZhengActivity.this).setVisibility(View.INVISIBLE);
                    //请求状态数据并保存
                    refreshData(MainShenFenRenZhengActivity.this);

                } else if (result == RESULT_FAIL) {
                    getResultImage(MainShenFenRenZhengActivity.this).setBackgroundResource(R.drawable.icon_renzheng_shibai);
                    getResultText(MainShenFenRenZhengActivity.this).setText("验证失败!");
                    getDescText(MainShenFenRenZhengActivity.this).setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
    }

    /**
     * 同意后进入第2步
     */
    private void agreeTerms() {
        showStepTwo();
    }

    /**
     * 不同意则退出
     */
    private void refuseTerms() {
        // Declining the terms shows a toast and closes the screen.
        ToastUtils.show("未同意 退出");
        finish();
    }

    /**
     * 隐藏loading dialog
     */
    private void hideLoadingDialog() {
        // Safe to call when the dialog was never created or is already hidden; both cases do
        // nothing.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 请求最新的考试进度信息
     */
    private void loadExamProgress() {
        EasyHttp.get(this)
                .api(new ExamProgressApi())
                .request(new HttpCallback<HttpData<ExamProgressApi.ExamProgressApiBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ExamProgressApi.ExamProgressApiBean> data) {
                        // The payload goes to saveExamProgress, which decides whether anything is
                        // stored.
                        applyExamProgress(MainShenFenRenZhengActivity.this, data.getData());
                    }


                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        Logger.e("onFail onFailonFail" + e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        Logger.e("onEnd");
                    }

                    @Override
                    public void onStart(Call call) {
                        Logger.e("onStart");
                    }
                });
    }

    /**
     * 请求最新的用户信息
     */
    private void loadUserInfo() {
         // Skips the request entirely when the session has no login token.
         if (!ExamNavigator.UserSession.hasLoginToken())
             return;
         EasyHttp.get(this)
                .api(new UserInfoApi())
                .request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.Bean> data) {
                        // Replaces the cached session user info with the fresh response data.
                        ExamNavigator.UserSession.updateUserInfo(data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {
                        Logger.e("onEnd");
                    }

                    @Override
                    public void onStart(Call call) {
                        Logger.e("onStart");
                    }
                });
    }

    private void loadData(){
        loadExamProgress();
        loadUserInfo();
    }


    /**
     * Created in a field initializer with the no-argument constructor, so it is bound to the
     * looper of the thread that builds the activity. Results posted from the OCR worker thread are
     * handled there, not on the worker.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_BAIDU_SUCCESS: {
                    // baidu ocr 成功
                    String baiduResult = (String) msg.obj;
                    try {
                        Gson gson = new Gson();
                        // Parses the raw response into BaiduOcrResutl. A null parse result is
                        // ignored silently, while any exception from parsing or from
                        // fillOcrResult's getter chain falls through to the failure toast.
                        BaiduOcrResutl baiduOcrResutl = gson.fromJson(baiduResult, BaiduOcrResutl.class);
                        if (baiduOcrResutl != null) {
                            applyOcrResult(MainShenFenRenZhengActivity.this, baiduOcrResutl);
                        }
                    } catch (Exception e) {
                        // 解析或填充出错时按识别失败处理
                        applyOcrResult(MainShenFenRenZhengActivity.this, null);
                    }
                    break;
                }
                // Nothing is done for this code, so no toast appears.
                case MSG_BAIDU_FAIL:
                    // baidu ocr 失败
                    break;
                // Posted when recognizeIdCard throws; passing null makes fillOcrResult ask the
                // user to type the details.
                case MSG_BAIDU_ERROR: {
                    // baidu ocr 异常
                    applyOcrResult(MainShenFenRenZhengActivity.this, null);
                    break;
                }
                // Re-runs recognition on whatever getPhotoFile returns at that moment, which is
                // null if no compression has succeeded yet.
                case MSG_BAIDU_RETRY: {
                    // baidu 重试：用已保存的图片重新识别
                    runBaiduOcr(MainShenFenRenZhengActivity.this, getPhotoFile(MainShenFenRenZhengActivity.this));
                    break;
                }
            }
        }
    };


    /**
     * 打开拍照
     */
    private void takePhoto() {
        // All three permissions must be granted for the direct path; if any one is missing the
        // explanation dialog is shown instead.
        ArrayList<String> needPermissions = new ArrayList<>();
        needPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
        needPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        needPermissions.add("android.permission.CAMERA");
        if (XXPermissions.isGranted(getContext(), needPermissions)) {
            Logger.d("打开拍摄");
            // Request code 1 is passed to the picker, but onActivityResult does not check the
            // request code.
            PhotoPicker.create(this).forResult(1);
            return;
        }
        new MessageDialog.Builder(getActivity())
                .setTitle("权限申请提示")
                .setMessage("对存储空间/照片/相机/摄像头权限申请说明：便于您使用该功能上传您的照片/图片/视频及用于更换头像、意见反馈、等场景中读取和写入相册和文件内容")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        Logger.d("打开拍摄");
                        // Confirming opens the picker directly, the same call as the granted path;
                        // cancelling does nothing.
                        PhotoPicker.create(MainShenFenRenZhengActivity.this).forResult(1);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                })
                .show();
    }

    /**
     * 显示等待loading
     */
    private void showLoadingDialog() {
        // Built once and reused. It cannot be cancelled by back or outside taps, and only the
        // iv_close view dismisses it early.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setAnimStyle(AnimAction.ANIM_SCALE)
                    .setCancelable(false)
                    .setOnClickListener(R.id.iv_close, (dialog, view) -> dialog.dismiss())
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 拍照返回的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a resultCode of 17 is handled; any other code, or an empty selected path, leaves
        // the form unchanged.
        if (resultCode == 17) {
            String photoPath = PhotoPicker.getSelectedPath(data);
            if (!TextUtils.isEmpty(photoPath)) {
                //压缩图片
                compressImage(photoPath);
            }
        }
    }


    /**
     * 压缩图片
     */
    private void compressImage(String photoPath) {
        try {
            // ignoreBy(100) leaves images of 100 KB or less uncompressed. The filter also skips
            // compression for empty paths and GIFs, and any exception from setting up the job is
            // only printed.
            Luban.with(MainShenFenRenZhengActivity.this)
                    .load(photoPath)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(int index, File file) {
                            // 压缩图片成功回调
                            photoFile = file;
                            // recognizeIdCard makes blocking network calls, so it runs on a new
                            // thread; its results come back through messageHandler.
                            new Thread(new Runnable() {
                                public void run() {
                                    runBaiduOcr(MainShenFenRenZhengActivity.this, file);
                                }
                            }).start();
                        }

                        // A compression error leaves photoFile unchanged and starts no
                        // recognition.
                        @Override
                        public void onError(int index, Throwable e) {
                            // 压缩图片失败回调
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 识别公民身份证号
     */
    private void recognizeIdCard(File imageFile) {
        try {
            Logger.e("startBaiduOcr : ");
            // Two blocking calls in order: first a client-credentials token request with an empty
            // JSON body, then the ID-card recognition call that needs that token.
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, "");
            Request request = new Request.Builder()
                    .url(ServerConfig.getOcrHost() + "oauth/2.0/token?client_id=" + ExamNavigator.OAuthConfig.clientIdValue + "&client_secret=" + ExamNavigator.OAuthConfig.clientSecretValue + "&grant_type=client_credentials")
                    .method("POST", body)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .build();
            Response response = client.newCall(request).execute();
            // The token response is read in full as a string. If it is empty, no recognition runs
            // and no message is posted, so the user sees no feedback.
            String token = response.body().string();
            Logger.d("baidu token :" + (TextUtils.isEmpty(token) ? "empty" : "received"));
            if (!TextUtils.isEmpty(token)) {
                Logger.d("startRunBaiduoOCR   file.length:" + imageFile.length());
                BaiduTokenRes baiduTokenRes = new Gson()
                        .fromJson(token, BaiduTokenRes.class);
                // Requests the front side of the card. The image is the file's bytes,
                // Base64-encoded and then URL-encoded as UTF-8, so the form value survives
                // characters such as + and /.
                String idParam = "id_card_side=front&image=" + URLEncoder.encode(Base64Helper.encode(FileHelper.readBytes(imageFile.getAbsolutePath())), "UTF-8");
                String result = HttpHelper.post(ServerConfig.getOcrHost() + "rest/2.0/ocr/v1/idcard", baiduTokenRes.getAccessToken(), idParam);
                // An empty recognition reply likewise posts nothing; only a non-empty reply
                // becomes MSG_BAIDU_SUCCESS.
                if (!TextUtils.isEmpty(result)) {
                    Logger.e("" + result);
                    Message msg = new Message();
                    msg.what = MSG_BAIDU_SUCCESS;
                    msg.obj = result;
                    messageHandler.sendMessage(msg);
                }
            }
        } catch (Exception e) {
            Logger.e("" + e.toString());
            // Any exception in either call, in JSON parsing or in reading the file becomes
            // MSG_BAIDU_ERROR, which leads to the manual-input toast.
            messageHandler.sendEmptyMessage(MSG_BAIDU_ERROR);
        }
    }

    /**
     * 识别结果填充到页面
     */
    private void fillOcrResult(BaiduOcrResutl baiduOcrResutl) {
        // Null means recognition failed; the user is asked to type the details, and the inputs
        // keep their current text.
        if (baiduOcrResutl == null) {
            ToastUtils.show("识别失败，请手动输入");
            return;
        }
        //姓名
        nameInput.setText(baiduOcrResutl.getWordsResult().getName().getWords());
        //公民身份证号码
        Logger.d("公民身份号码:: " + baiduOcrResutl.getWordsResult().getIdNumber().getWords());
        // The ID number is prefixed with an empty string before setText.
        idCardInput.setText("" + baiduOcrResutl.getWordsResult().getIdNumber().getWords());
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // The base class sees every click first; ids not listed here fall to the default branch
        // and are ignored.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_take_pic: // 拍照
                takePhoto();
                break;
            case R.id.btn_next: // 验证身份
                verifyIdentity();
                break;
            case R.id.btn_agreen:
                agreeTerms();
                break;
            case R.id.btn_noagreen:
                refuseTerms();
                break;
            case R.id.btn_home:
                goHome();
                break;
            default:
                break;
        }
    }


    /**
     * 保存试卷的进度
     */
    private void saveExamProgress(ExamProgressApi.ExamProgressApiBean bean) {
        // Stores the bean only when it and its progress list are non-null and the list has at
        // least one entry, so an empty response never overwrites progress already held by
        // ExamManager.
        if (null != bean && null != bean.getExamProgress() && bean.getExamProgress().size() != 0) {
            ExamManager.getInstance().setExamProgress(bean);
        }
    }



}
