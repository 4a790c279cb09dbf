/*
 * A developer test screen whose buttons run one-off experiments: opening login, practice, browser
 * and identity screens, querying and refilling the exam Room database, syncing offline data,
 * paying through Alipay, and sending a picked photo to an ID-card OCR service. initView binds the
 * buttons to onClick, which switches on the view id and calls a helper. Most helpers reach shared
 * state only through the ExamManager singleton and its AppDatabase. Blocking work (the payment
 * call, the OCR requests, the progress animation) runs on plain threads and reports back through
 * payHandler or progressHandler. Those handlers are created with the activity, so they run on the
 * main thread.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.aop.room.database.AppDatabase;
import com.weldetra.dezheng.http.api.PayApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.widget.progressbar.ArcProgress;

import app.annotation.TimeoutMillis;
import app.exam.dao.BookDao;
import app.exam.dao.ExamDataDao;
import app.exam.dao.MockEntitySub1Dao;
import app.exam.dao.MockEntitySub4Dao;
import app.exam.dao.StudentDao;
import app.exam.dao.UserDao;
import app.data.entity.BookLoan;
import app.data.entity.ExamQuestion;
import app.data.entity.Student;
import app.data.entity.User;
import app.data.combination.StudentBookCombination;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import app.ui.activity.TestActivityListener;
import app.ui.activity.TestBrowserListener;
import app.ui.dialog.BrowserDialog;
import app.ui.dialog.ChoiceDialogs;
import app.ui.dialog.InputDialogs;
import app.exam.core.config.ServerConfig;
import app.main.core.util.HttpHelper;
import app.util.FileHelper;
import app.main.core.util.Base64Helper;
import app.main.core.widget.photo.picker.PhotoPicker;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.google.gson.Gson;
import com.weldetra.dezheng.http.model.BaiduTokenRes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TestActivity
        extends BaseActivity {
    /**
     * Tag stored in Message.what to mark a payment result. The value only needs to differ from any
     * other what value that payHandler checks.
     */
    public static final int SDK_PAY_FLAG = 100;
    /**
     * Opens this screen, not HomeActivityDZ, because startActivityOf ignores its class argument.
     */
    public static void start(Context context) {
        startActivityOf(context, HomeActivityDZ.class);
    }

    /**
     * Receives the payment result map from the payment worker thread, so the toast is shown on the
     * main thread. Messages with any other what value are only logged.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            Logger.e("handleMessage:" + message.what);
            if (message.what == SDK_PAY_FLAG) {
                // Concatenating with "" turns the result map into its toString text, which may be
                // null-safe here even if obj is null.
                ToastUtils.show("" + message.obj);
                Logger.e("handleMessage SDK_PAY_FLAG:" + message.obj);
            }
        }
    };

    public void openBrowserUrl(BaseDialog dialog, String url) {
        DZBrowserActivity.start(this, url);
    }

    public void openH5Url(BaseDialog dialog, String url) {
        BrowserDialog.showUrlWithMode(this, url, 2);
    }

    /**
     * Static bridge that lets a Runnable reach the private startBaiduOcr. The caller must be off
     * the main thread because the method makes blocking network calls.
     */
    public static void runBaiduOcr(TestActivity activity, Bitmap bitmap) {
        activity.startBaiduOcr(bitmap);
    }

    /**
     * Gives the payment worker Runnable access to the activity's payHandler, so it can post its
     * result back to the main thread.
     */
    public static Handler getPayHandler(TestActivity activity) {
        return activity.payHandler;
    }

    public static void startActivityOf(Context context, Class<?> pageClass) {
        context.startActivity(new Intent(context, TestActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_test;
    }

    @Override
    public void initView() {
        findViewById(R.id.bt_chaxunmock).setOnClickListener(this);
        findViewById(R.id.bt_check_sync).setOnClickListener(this);
        findViewById(R.id.bt_pay_login).setOnClickListener(this);
        findViewById(R.id.bt_openhome_sub).setOnClickListener(this);
        findViewById(R.id.bt_openlogin_pwd).setOnClickListener(this);
        findViewById(R.id.bt_openlogin_yzm).setOnClickListener(this);
        findViewById(R.id.bt_openlogin_1).setOnClickListener(this);
        findViewById(R.id.bt_find_pwd).setOnClickListener(this);
        findViewById(R.id.bt_datika).setOnClickListener(this);
        findViewById(R.id.bt_shunxulianxi_xiaojie).setOnClickListener(this);
        findViewById(R.id.bt_shunxulianxi_jieguo).setOnClickListener(this);
        findViewById(R.id.bt_test_web).setOnClickListener(this);
        findViewById(R.id.bt_test_down).setOnClickListener(this);
        findViewById(R.id.bt_test_read).setOnClickListener(this);
        findViewById(R.id.bt_test_room_base1).setOnClickListener(this);
        findViewById(R.id.bt_test_room_base2).setOnClickListener(this);
        findViewById(R.id.bt_test_room_base3).setOnClickListener(this);
        findViewById(R.id.bt_test_logout).setOnClickListener(this);
        findViewById(R.id.bt_test_full_dialog).setOnClickListener(this);
        findViewById(R.id.bt_test_dwebview).setOnClickListener(this);
        findViewById(R.id.bt_test_alipay).setOnClickListener(this);
        findViewById(R.id.bt_openlogin_yzminput).setOnClickListener(this);

        findViewById(R.id.bt_test_testduobiao).setOnClickListener(this);
        findViewById(R.id.bt_test_testdelshunxu).setOnClickListener(this);
        findViewById(R.id.bt_test_takepic).setOnClickListener(this);
        findViewById(R.id.bt_test_renzheng).setOnClickListener(this);
        findViewById(R.id.bt_show_daiog).setOnClickListener(this);
        findViewById(R.id.bt_test_seldb).setOnClickListener(this);
        findViewById(R.id.bt_test_dwebview2).setOnClickListener(this);
        findViewById(R.id.bt_shunxulianxi_init).setOnClickListener(this);

        // Bound before startProgressThread below, because the runnable captures this view and
        // every message carries it.
        progressView = findViewById(R.id.myProgress02);
        progressView.setOnTextDrawListener(new ArcProgress.OnTextDrawListener() {
            @Override
            public void onDrawText(ArcProgress progress, Canvas canvas, RectF oval, float centerX, float centerY, float radius, int progressInt) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStrokeWidth(35);
                paint.setColor(getResources().getColor(R.color.textColor));
                // For progressInt 42 the text is "42%".
                String text = String.valueOf(progressInt + "%");
                // 文字在圆心处水平、垂直居中
                float x=centerX-paint.measureText(text)/2f;
                // Ascent is negative, so for ascent -30 and descent 8 this gives y = centerY + 11.
                // Drawing the baseline there puts the glyph box's midpoint on centerY.
                float y=centerY-(paint.descent()+paint.ascent())/2;
                canvas.drawText(text, x, y, paint);

            }
        });

        // Started after the text listener is installed, so even the first progress values are
        // drawn with their percentage.
        startProgressThread(progressView);
    }

    /**
     * Picks the mock-answer DAO matching the current exam type and logs what is waiting to sync.
     * Exam types other than subject one and subject four log nothing.
     */
    private void showMockExamCount() {
        int examType = ExamManager.getInstance().getExamType();
        AppDatabase dataBase = ExamManager.getInstance().getDatabase();
        if (examType == ExamNavigator.ExamConfig.subjectOneId) {
            MockEntitySub1Dao answerSub1Dao = dataBase.getMockEntitySub1Dao();
            Logger.d("模拟考试  科目一 待同步个数 ： " + answerSub1Dao.getAll().size());
        } else if (examType == ExamNavigator.ExamConfig.subjectFourId) {
            MockEntitySub4Dao subMockEntitySub4Dao = dataBase.getMockEntitySub4Dao();
            Logger.d("模拟考试  科目四 待同步个数 ： " + subMockEntitySub4Dao.getAll());
        }
    }

    private void checkSync() {
        ExamManager.getInstance().syncOfflineData();
    }

    private void showDeleteNotice() {
        ToastUtils.show("啥也没有做 delshunxulianxi");
    }

    /**
     * Prepares practice data first with initPracticeData(true), then dumps the question numbers of
     * the C1 question lists for subjects 1 and 4 to text files and logs the totals.
     */
    private void initSequentialPractice() {
        ExamManager.getInstance().initPracticeData(true);

        ExamManager startTaskV = ExamManager.getInstance();
        AppDatabase db = startTaskV.getDatabase();

        ExamDataDao userDao = db.getExamDataDao();
        // The format turns "C1" into "%C1%", a SQL LIKE pattern that matches any vehicle-type
        // value containing C1. Both queries use the same pattern and differ only in subject code.
        List<ExamQuestion> listC1 = userDao.findBySubjectAndVehicleType("1", String.format("%%%s%%", "C1"));
        List<ExamQuestion> listC4 = userDao.findBySubjectAndVehicleType("4", String.format("%%%s%%", "C1"));
        Logger.d("基础题库 C1科目1 总量:" + listC1.size());
        Logger.d("基础题库 C1科目4 总量:" + listC4.size());

        StringBuilder builderC1 = new StringBuilder();

        int index;
        for (index = 0; index < listC1.size(); ++index) {
            ExamQuestion user = listC1.get(index);
            // Each line is the list index, a tab, and the question number, so row 0 becomes "0\t"
            // followed by that question's number and a newline.
            builderC1.append("" + index + "\t" + user.getExamQusNo() + "\n");
        }

        // The file names c11 and c14 keep the subject 1 and subject 4 dumps apart in the same
        // directory.
        FileHelper.appendText(builderC1.toString(), "/sdcard/Download/", "c11");

        StringBuilder builderC4 = new StringBuilder();

        for(index = 0; index < listC4.size(); ++index) {
            ExamQuestion user = listC4.get(index);
            builderC4.append("" + index + "\t" + user.getExamQusNo() + "\n");
        }

        FileHelper.appendText(builderC4.toString(), "/sdcard/Download/", "c14");

        // Totals across all vehicle types, logged next to the C1-only counts above for comparison.
        List<ExamQuestion> listKemu1 = userDao.findBySubject("1");
        List<ExamQuestion> listKemu4 =  userDao.findBySubject("4");

        Logger.d("基础题库 科目1 总量:" + listKemu1.size());
        Logger.d("基础题库 科目4 总量:" + listKemu4.size());
    }


    private void launchBrowserUrl(BaseDialog dialog, String url) {
        DZBrowserActivity.start(this, url);
    }

    private void launchH5Url(BaseDialog dialog, String url) {
        BrowserDialog.showUrlWithMode(this, url, 2);
    }

    @Override
    public void initData() {
    }

    @Override
    @TimeoutMillis
    public void onClick(View view) {
        // Java matches case labels by value, not by position, so putting default first does not
        // change dispatch. Ids without a case simply return.
        switch (view.getId()) {
            default:
                return;
            case R.id.bt_chaxunmock:
                showMockExamCount();
                return;
            case R.id.bt_check_sync:
                checkSync();
                return;
            case R.id.bt_pay_login:
                openPayResultLog();
                return;
            case R.id.bt_openhome_sub:
                openHomeSubject();
                return;
            case R.id.bt_openlogin_yzm:
                LoginActivityDZyzm.start(this, "13800138000");
                return;
            case R.id.bt_openlogin_pwd:
                LoginActivityDZpwd.start(this, "13800138000", "123456");
                return;
            case R.id.bt_openlogin_yzminput:
                LoginActivityDZyzmInput.start(this, "13000000000");
                return;
            case R.id.bt_openlogin_1:
                LoginActivityDZ1.start(this);
                return;
            case R.id.bt_find_pwd:
                ExamNavigator.openFindPassword(this);
                return;
            case R.id.bt_datika:
                MainQuestionActivity.start(this);
                return;
            case R.id.bt_shunxulianxi_xiaojie:
                MainShunXuLianXiXiaoJieActivity.startWithRecord(this, null);
                return;
            case R.id.bt_shunxulianxi_jieguo:
                MainShunXuLianXiCompleteActivity.startWithResult(this, null);
                return;
            case R.id.bt_test_web:
                ((InputDialogs.InputDialog) new InputDialogs.InputDialog(this).setTitle("跳转到网页").setText("https://www.baidu.com").setText("file:///android_asset/scan.html").setHint("请输入网页地址").setConfirm(this.getString(R.string.common_confirm)).setCancel(this.getString(R.string.common_cancel))).setListener(new TestBrowserListener(this)).show();
                return;
            case R.id.bt_test_down:
                clearDatabase();
                return;
            case R.id.bt_test_full_dialog:
                this.showFullScreenDialog();
                return;
            case R.id.bt_test_logout:
                this.logout();
                return;
            case R.id.bt_test_room_base3:
                testRoomBase3();
                return;
            case R.id.bt_test_room_base2:
                testRoomBase2();
                return;
            case R.id.bt_test_room_base1:
                testRoomBase1();
                return;
            case R.id.bt_test_read:
                testReadData();
                return;
            case R.id.bt_test_testduobiao:
                testMultiChoice();
                return;

            case R.id.bt_test_testdelshunxu:
                showDeleteNotice();
                return;
            case R.id.bt_show_daiog:
                showGenderDialog();
                return;
            case R.id.bt_test_dwebview:
                openDwebView();
                return;
            case R.id.bt_test_dwebview2:
                openDwebView2();
                return;
            case R.id.bt_test_alipay:
                startAlipayTest();
                return;
            case R.id.bt_test_takepic:
                openCamera();
                return;
            case R.id.bt_test_seldb:
                testSelectDb();
                return;
            case R.id.bt_test_renzheng:
                openRealNameAuth();
                return;
            case R.id.bt_shunxulianxi_init:
                initSequentialPractice();
                return;
        }
    }

    private void openPayResultLog() {
        PayResultLogInActivity.start(this);
    }

    private void openRealNameAuth() {
        MainShenFenRenZhengActivity.start(this);
    }

    private void openHomeSubject() {
        ExamNavigator.openHomeAt(this, 1);
    }

    private void showGenderDialog() {
        // Single-choice list with the first item preselected. Confirm toasts the selected map's
        // text, and cancel toasts a fixed message.
        ChoiceDialogs.Builder<String> dialog =
                new ChoiceDialogs.Builder<String>(this)
                        .setTitle("请选择你的性别")
                        .setItems("男", "女")
                        // 单选模式
                        .setSingle()
                        .setSelected(0)
                        .setListener(new ChoiceDialogs.ChoiceListener<String>() {

                            @Override
                            public void onConfirm(BaseDialog dialog, HashMap<Integer, String> data) {
                                toast("确定了：" + data.toString());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                toast("取消了");
                            }
                        });

        dialog.show();
    }


    /**
     * Runs in two blocking steps: first it fetches an OAuth access token with client-credentials
     * parameters in the query string, then it posts the bitmap to the ID-card endpoint using that
     * token. The response is only printed and logged.
     */
    private void startBaiduOcr(Bitmap bitmap) {
        Logger.e("startBaiduOcr : ");
        // OkHttp rejects a POST without a body, so an empty JSON body is sent even though every
        // parameter is in the URL.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "");
        final Request tokenRequest = new Request.Builder()
                .url(ServerConfig.getOcrHost() + "oauth/2.0/token?client_id=" + ExamNavigator.OAuthConfig.clientIdValue + "&client_secret=" + ExamNavigator.OAuthConfig.clientSecretValue + "&grant_type=client_credentials")
                .method("POST", body)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .build();

        try {
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            // execute() blocks until the response arrives, which is why callers run this method on
            // a worker thread.
            Response response = client.newCall(tokenRequest).execute();
            // string() reads the whole body and closes it; the token is its access_token field.
            String token = new Gson().fromJson(response.body().string(), BaiduTokenRes.class).getAccessToken();
            Logger.d("baidu token received");

            try {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                // Compresses at JPEG quality 100, then Base64-encodes the bytes. It URL-encodes
                // the result because the body is form-style, where '+', '/' and '=' from Base64
                // would otherwise be misread.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
                String jsonStr = HttpHelper.post(ServerConfig.getOcrHost() + "rest/2.0/ocr/v1/idcard",token,"id_card_side=front&image="+ URLEncoder.encode(Base64Helper.encode(jpeg.toByteArray()), "UTF-8"));

                System.out.println(jsonStr);
                Logger.e("百度解析结果 : "+jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            Logger.e("" + e.toString());
        }
    }


    private void openCamera() {

        // Request code 1 is not checked later; onActivityResult reacts to result code 17 instead.
        PhotoPicker.create(this).forResult(1);
    }



    private void startAlipayTest() {
        // Requests an order from the server and, on success, starts the payment flow. onStart and
        // onEnd are overridden as empty bodies.
        EasyHttp.post(this)
                .api(new PayApi().setGoodsId(1).setPaymentMethod(2))
                .request(new HttpCallback<HttpData<PayApi.PayInfo>>(this) {

                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<PayApi.PayInfo> data) {
                        // Waits one second on the main thread before preparing the payment, which
                        // then moves to its own thread.
                        TestActivity.this.postDelayed(() -> startPay(data), 1000);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    private void startPay(HttpData<PayApi.PayInfo> data) {
                        final PayApi.PayInfo payInfo = data.getData();

                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // The order string comes from the server response and is passed to
                                // payV2 unchanged.
                                String orderInfo = payInfo.getAilPay().getRespBody();

                                try {
                                    Logger.d("contains: ? " + orderInfo.contains("subject"));

                                    PayTask alipay = new PayTask(TestActivity.this);

                                    // payV2 blocks until the payment UI finishes and returns the
                                    // result as a map, which is handed to payHandler for display.
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;

                                    getPayHandler(TestActivity.this).sendMessage(msg);
                                }catch (Exception ex){
                                    // Any failure is rethrown unchecked on the worker thread, so
                                    // no message reaches payHandler in that case.
                                    throw new RuntimeException(ex);
                                }

                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onStart(Call call) {
                    }
                });
    }

    private void testMultiChoice() {
    }

    /**
     * Loads the exam JSON text (its return value is discarded) and then calls downloadExamDatabase
     * with a null argument.
     */
    private void clearDatabase() {
        ExamManager.getInstance().getExamJsonText();

        ExamManager.getInstance().downloadExamDatabase(null);
    }


    private void showFullScreenDialog() {
        InputDialogs.InputDialog dialog = (InputDialogs.InputDialog)new InputDialogs.InputDialog(this)
                      .setTitle("跳转到网页")
                      .setText("https://www.site.example/test/ds.html")
                      .setHint("请输入网页地址")
                      .setConfirm(getString(R.string.common_confirm))
                      .setCancel(getString(R.string.common_cancel))
                      .setListener(new TestActivityListener(this));

        dialog.show();
    }

    private void logout() {

        ExamNavigator.UserSession.clearAllLocalData();
    }


    /**
     * Unzips the exam package with the arguments null and false, then reads the JSON question list
     * and logs each question's id.
     */
    private void testReadData() {
        ExamManager manager = ExamManager.getInstance();
        manager.unZipExamDatabase(null, false);

        List<ExamQuestion> jsonExams = manager.readExamJson();
        for (int index = 0; index < jsonExams.size(); ++index) {
            ExamQuestion dataBean = jsonExams.get(index);
            Logger.d("testRead getId :" + dataBean.getId());
        }
    }

    private void testRoomBase1() {

        ExamManager startTaskV = ExamManager.getInstance();
        AppDatabase db = startTaskV.getDatabase();

        int index;

        UserDao userDao = db.getUserDao();

        // Inserts 100 users with ids 0 through 99, one insertAll call per user, and then reads the
        // whole table back and logs it.
        for(index = 0; index < 100; ++index) {
            User user = new User(index, "first_name_" + index, "last_name_" + index);
            userDao.insertAll(user);
        }

        List<User> users = userDao.getAll();

        for(index = 0; index < users.size(); ++index) {
            User user = users.get(index);
            Logger.d("" + user.toString());
        }
    }

    private void testRoomBase2() {
        Logger.d("testRoomBase2");

        // currentThreadTimeMillis counts this thread's CPU time, not wall-clock time, so time
        // spent waiting on I/O is left out of every logged interval.
        long readStart = SystemClock.currentThreadTimeMillis();
        List<ExamQuestion> dataBeans = ExamManager.getInstance().readExamJson();
        long readEnd = SystemClock.currentThreadTimeMillis();
        Logger.d("读取Json dataBeans time:" + (readEnd - readStart));
        Logger.d("读取Json dataBeans:" + dataBeans.size());


        AppDatabase database = ExamManager.getInstance().getDatabase();

        ExamDataDao dataBeanEntityDao = database.getExamDataDao();
        // The table is emptied before refilling, so the counts logged afterwards reflect only this
        // JSON read.
        dataBeanEntityDao.deleteAll();

        Logger.d("数据库初始化开始");
        long initTime = SystemClock.currentThreadTimeMillis();
        // This interval covers the deleteAll call and the log line before it.
        Logger.d("数据库初始化 time:" + (initTime - readEnd));


        ExamQuestion userx;

        for(int index = 0; index < dataBeans.size(); ++index) {
            userx = dataBeans.get(index);

            // Questions are inserted one by one, and an id that is already in the table is logged
            // instead of inserted. For example, if two JSON entries share id 5, the first is
            // stored and the second is only reported.
            List<ExamQuestion> dataBeanEntityDaoAll = dataBeanEntityDao.findById(userx.getId());

            if(dataBeanEntityDaoAll!=null && dataBeanEntityDaoAll.size()>0){
                Logger.e("循环循环 ID 已经存在 examQusNo: "
                        + userx.getExamQusNo()
                        + "\t ID:"
                        + userx.getId());
            }else{
                dataBeanEntityDao.insertAll(userx);
            }
        }
        long fillTime = SystemClock.currentThreadTimeMillis();
        Logger.d("数据库填充 time:" + (fillTime - initTime));


        List<ExamQuestion> dataBeanEntityDaoAll = dataBeanEntityDao.getAll();

        Logger.d("dataBeanEntityDaoAll:" + dataBeanEntityDaoAll.size());
        long queryOneTime = SystemClock.currentThreadTimeMillis();
        Logger.d("数据库 查询1 time:" + (queryOneTime - fillTime));

        // Same "%C1%" LIKE pattern that initSequentialPractice builds with String.format.
        List<ExamQuestion> listC1 = dataBeanEntityDao.findBySubjectAndVehicleType("1", "%C1%");
        Logger.d("c1:" + listC1.size());

        long queryTwoTime = SystemClock.currentThreadTimeMillis();
        Logger.d("数据库 查询2 time:" + (queryTwoTime - queryOneTime));
    }

    private void testRoomBase3() {
        ExamManager startTaskV = ExamManager.getInstance();
        AppDatabase db = startTaskV.getDatabase();
        ExamDataDao dataBeanEntityDao = db.getExamDataDao();

        // Read-only timing of the current table contents. The three filtered queries use the
        // subject and vehicle codes from ExamNavigator.ExamConfig.
        long startTime = SystemClock.currentThreadTimeMillis();
        List<ExamQuestion> dataBeanEntityDaoAll = dataBeanEntityDao.getAll();
        Logger.d("dataBeanEntityDaoAll:" + dataBeanEntityDaoAll.size());
        long queryOneTime = SystemClock.currentThreadTimeMillis();
        Logger.d("数据库 查询1 time:" + (queryOneTime - startTime));

        List<ExamQuestion> listC1 = dataBeanEntityDao.findBySubjectAndVehicleType(ExamNavigator.ExamConfig.subjectCodeOne, ExamNavigator.ExamConfig.vehicleTypeCode);
        Logger.d("testRoomBase3 = c11:" + listC1.size());

        List<ExamQuestion> listKEMU1 = dataBeanEntityDao.findBySubject(ExamNavigator.ExamConfig.subjectCodeOne);
        Logger.d("testRoomBase3 = KEMU1:" + listKEMU1.size());

        List<ExamQuestion> listKEMUC1 = dataBeanEntityDao.findByVehicleType(ExamNavigator.ExamConfig.vehicleTypeCode);
        Logger.d("testRoomBase3 = KEMUC1:" + listKEMUC1.size());

        long queryTwoTime = SystemClock.currentThreadTimeMillis();
        Logger.d("数据库 查询2 time:" + (queryTwoTime - queryOneTime));

    }

    private void testSelectDb() {
    }

    /**
     * 初始化测试数据
     */
    private void initTestData(AppDatabase database) {
        // Inserts 100 students with ages 56 through 155 and numbered names, then adds three book
        // loans. It logs each student-book pairing that the DAO's combination query returns.
        StudentDao studentDao = database.getStudentDao();
        BookDao bookDao = database.getBookDao();

        int index;
        for(index = 0; index < 100; ++index) {
            Student student = new Student();
            student.setAge(56 + index);
            student.setName("张三" + index);
            studentDao.insert(student);
        }

        BookLoan bookLoan = new BookLoan("物理", "1");
        bookDao.insertBooks(bookLoan);

        BookLoan bookLoan1 = new BookLoan("化学", "2");
        bookDao.insertBooks(bookLoan1);
        BookLoan bookLoan2 = new BookLoan("生物", "3");
        bookDao.insertBooks(bookLoan2);

        List<StudentBookCombination> studentBookCombinations = bookDao.getStudentBookCombinations();

        for(index = 0; index < studentBookCombinations.size(); ++index) {
            StudentBookCombination combine = studentBookCombinations.get(index);
            Logger.d("" + combine.toString());
        }
    }

    private void openDwebView() {
        BrowserDialog.showUrlWithMode(this, "https://www.site.example/test/ds.html", 1);
    }
    private void openDwebView2() {
        BrowserDialog.showUrlWithMode(this, "https://www.baidu.com/", 2);
    }

    @Override
    public ImmersionBar getStatusBarConfig() {
        // Keeps the base status-bar setup and adds a white navigation bar.
        return super.getStatusBarConfig().navigationBarColor(R.color.white);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 17 is handled. TextUtils.isEmpty also treats a null path as empty, so
        // no picked file means no OCR.
        if (resultCode == 17){
            // 获取图片路径
            String fileResultStr = PhotoPicker.getSelectedPath(data);
            if (!TextUtils.isEmpty(fileResultStr)) {
                // The file is decoded on the main thread, but OCR runs on a new thread because it
                // does blocking network calls.
                final Bitmap bitmap = BitmapFactory.decodeFile(fileResultStr);
                Logger.e("decodeFile:" + bitmap.getWidth());
                new Thread(new Runnable(){
                    @Override
                    public void run() {
                        runBaiduOcr(TestActivity.this, bitmap);
                    }
                }).start();
            }
        }
    }

    /**
     * Each call starts a separate thread with its own counter beginning at 0.
     */
    public void startProgressThread(ArcProgress progressView) {
        new Thread(new ProgressRunnable(progressView)).start();
    }

    /**
     * Runs on the main thread, where view updates are allowed. what carries the progress value and
     * obj carries the ArcProgress to update.
     */
    public Handler progressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ((ArcProgress) msg.obj).setProgress(msg.what);
        }
    };

    public ArcProgress progressView;

    /**
     * Counts progress from 0 to 100 on a background thread and posts each value to
     * progressHandler.
     */
    public class ProgressRunnable implements Runnable {
        public int progress;

        private ArcProgress progressBar;

        public ProgressRunnable(ArcProgress progressbar) {
            this.progress = 0;
            this.progressBar = progressbar;
        }

        @Override
        public void run() {
            // Sends the values 0 through 100, which is 101 messages. With a 100 ms sleep before
            // each one, a full sweep takes about 10.1 s. It stops early once the activity is
            // finishing.
            while (progress <= 100 && !isFinishing()) {
                Message msg = new Message();
                msg.what = progress;
                msg.obj = progressBar;
                // Sleeping before sending means even the value 0 reaches the bar about 100 ms
                // after the thread starts.
                SystemClock.sleep(100);
                TestActivity.this.progressHandler.sendMessage(msg);
                progress++;
            }
        }
    }
}
