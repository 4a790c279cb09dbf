/*
 * Shows the results of one practice round. The caller's AnswerStats arrives through the intent and
 * fills the round's own counts, while a network request for the current exam type fills the
 * overall done and undone totals. initView reads the record first and closes the screen with a
 * toast when there is none; otherwise it binds five counters and sets placeholder totals, which
 * the request's success callback replaces. From here the user can go to another mock paper or back
 * to the question screen.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.annotation.TimeoutMillis;
import app.exam.nav.AnswerStats;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.Select499DetailsApi;
import com.weldetra.dezheng.http.model.HttpData;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import okhttp3.Call;

/**
 * 精选499练习结果显示
 */
public final class MainJingXuan499XiaoJieActivity extends MainHomeActivity {


    public AppCompatTextView doNumView;
    public AppCompatTextView rightNumView;
    public AppCompatTextView rateView;
    public AppCompatTextView doneAllView;
    public AppCompatTextView undoneAllView;

    /**
     * The record is serialized into the extras under the navigator's shared key; a null record
     * launches with no extras, and initView then rejects the screen.
     */
    public static void startWithData(Context context, AnswerStats record) {
        Intent intent = new Intent(context, MainJingXuan499XiaoJieActivity.class);
        if (record != null) {
            Bundle b = new Bundle();
            b.putSerializable(ExamNavigator.IntentKeys.intentExamRecordKey, record);
            intent.putExtras(b);
        }
        context.startActivity(intent);
    }

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * Neither start overload attaches a record, so a screen opened this way shows the "无训练数据"
     * toast and finishes in initView.
     */
    public static void start(Context context, boolean newTask) {
        Intent intent = new Intent(context, MainJingXuan499XiaoJieActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.home_jingxuan499_summary;
    }

    @Override
    public void initData() {

        // The exam type is read when initData runs, so the totals match the type currently held by
        // ExamManager.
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
                        // These lines replace the placeholders: for example, finishedNum 12 gives
                        // "12题" and unfinishedNum 30 gives "未做30题".
                        doneAllView.setText(String.format("%d题", result.getData().getFinishedNum()));
                        undoneAllView.setText(String.format("未做%d题", result.getData().getUnfinishedNum()));
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure the dash placeholders set in initView stay visible.
                        ToastUtils.show("数据查询失败,请稍后尝试");
                    }

                    @Override
                    public void onStart(Call call) {
                    }
                });
    }

    @Override
    public void initView() {
        // This is the same key that startWithData writes, and the cast expects the AnswerStats
        // stored there.
        AnswerStats record = (AnswerStats) getSerializable(ExamNavigator.IntentKeys.intentExamRecordKey);
        if (record == null) {
            ToastUtils.show("无训练数据");
            // finish() followed by return skips all view binding, so none of the view fields are
            // assigned for this instance.
            finish();
            return;
        }

        doNumView = findViewById(R.id.tv_doNum);
        rightNumView = findViewById(R.id.tv_rightNum);
        rateView = findViewById(R.id.tv_rate);
        doneAllView = findViewById(R.id.tv_doneAll);
        undoneAllView = findViewById(R.id.tv_undoneAll);

        // These three values come only from the passed record, not from the server, so they
        // describe only the round just finished.
        doNumView.setText(String.valueOf(record.getDoNum()));
        rightNumView.setText(String.valueOf(record.getRightNum()));
        rateView.setText(String.valueOf(record.getRate()));
        // The dashes mark totals that have not loaded yet; the success callback in initData
        // overwrites them.
        doneAllView.setText("-题");
        undoneAllView.setText("未做-题");

        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_start_499).setOnClickListener(this);

    }

    @Override
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .navigationBarColor(R.color.white);
    }


    @TimeoutMillis
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // btn_start leads to MainKaoQianMiJUANActivity, while btn_start_499 sends the user
                // back to questions through MainQuestionActivity.
                MainKaoQianMiJUANActivity.start(this);
                break;
            case R.id.btn_start_499:
                MainQuestionActivity.start(this);
                break;
            default:
                break;
        }
    }
}
