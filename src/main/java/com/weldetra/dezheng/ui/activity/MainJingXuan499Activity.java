/*
 * Shows the home screen of a selected-question practice set: launching it sets the exam size on
 * the shared ExamManager, then the screen fetches the user's progress for the current exam type
 * and fills three counters from it. initView binds the counters and the start button, initData
 * fires the progress request and the marketing load, and the network callback feeds showDetails.
 * Taps on the start button open the question screen. Taps on the title bar and the back key both
 * pass through the same exit gate, which shows a marketing dialog until the inherited allowExit
 * flag is set.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.annotation.TimeoutMillis;
import app.exam.pay.ExamManager;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.Select499DetailsApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.hjq.bar.TitleBar;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import okhttp3.Call;

//精选499首页
public final class MainJingXuan499Activity extends MainHomeActivity {

    private TitleBar titleBar;


    private AppCompatButton startButton;
    private AppCompatTextView correctRateView;

    private AppCompatTextView wrongCountView;

    private AppCompatTextView undoneView;

    /**
     * Plain launch without task flags, the same as start(context, false).
     */
    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean newTask) {

        // The exam size is written to the ExamManager singleton before the intent is built, so it
        // is already set when this screen and any screen it opens run;
        // MainJingXuanCompleteActivity reaches this screen through this same method.
        ExamManager.getInstance().setExamSize(4);

        Intent intent = new Intent(context, MainJingXuan499Activity.class);
        if (newTask) {
            // With newTask true the current task is cleared and this screen becomes its root,
            // which also lets a non-activity Context start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getAdPosition() {
        return 24;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_jingxuan499;
    }

    @Override
    public void initData() {
        loadDetails();
        loadMarketing();
    }

    @Override
    public void initView() {
        startButton = findViewById(R.id.btn_start);
        correctRateView = findViewById(R.id.tv_zhengquelv);
        wrongCountView = findViewById(R.id.tv_cuotishu);
        undoneView = findViewById(R.id.tv_weizuoti);
        // Listeners are set on fresh lookups rather than on the cached fields; both clicks are
        // routed to onClick below.
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.titlebar).setOnClickListener(this);
    }

    @Override
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    @Override
    public void onBackPressed() {
        // allowExit is inherited; while it is false, a back press opens the marketing dialog
        // instead of closing the screen, and this includes a press forwarded from the title bar.
        if (allowExit) {
            super.onBackPressed();
        } else {
            showMarketingDialog(2);
        }
    }

    @TimeoutMillis
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                MainQuestionActivity.start(this);
                break;
            case R.id.titlebar:
                // The title bar reuses the back-key path, so it obeys the same allowExit gate.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void loadDetails() {
        // The exam type is read when the request is built, so the progress shown matches whatever
        // type ExamManager holds when initData runs.
        int examType = ExamManager.getInstance().getExamType();

        ((GetRequest) EasyHttp.get(this)
                .api(new Select499DetailsApi()
                        .setExamSub(examType)
                ))
                .request(new HttpCallback<HttpData<Select499DetailsApi.Select499DetailsApiBean>>(this) {
                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<Select499DetailsApi.Select499DetailsApiBean> result) {
                        Logger.e("getIconTypeList：" + result.getData());
                        // getData() is passed on unchanged; if it is null, showDetails leaves the
                        // counters untouched.
                        showDetails(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.show("数据查询失败,请稍后尝试");
                        // Passing null keeps the layout's default texts and the start button's
                        // layout state, because showDetails writes only when data is non-null.
                        showDetails(null);
                    }

                    @Override
                    public void onStart(Call call) {
                    }
                });

    }

    private void showDetails(Select499DetailsApi.Select499DetailsApiBean data) {
        // Only undoneView is checked because initView assigns all four view fields together; a
        // null here means the views are not bound yet, and the update is dropped.
        if (undoneView != null) {
            if (data != null) {
                undoneView.setText(String.valueOf(data.getUnfinishedNum()));
                wrongCountView.setText(String.valueOf(data.getErrNum()));
                correctRateView.setText(String.valueOf(data.getAccuracy()));
                // This is the only place in the class that enables the button. For example, data
                // with 3 unfinished, 2 wrong and accuracy 80 shows "3", "2" and "80" and then
                // enables it.
                startButton.setEnabled(true);
            }
        }
    }


}
