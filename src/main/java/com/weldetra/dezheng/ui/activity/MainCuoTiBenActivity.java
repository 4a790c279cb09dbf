/*
 * Shows an error book: a total count, a today count, a list of chapters with their error numbers,
 * a switch for automatic removal and a clear-all action. On each resume, initData first asks the
 * server for per-chapter details. If the response has no data or the request fails, it falls back
 * to loadErrorBook, which loads answers through ExamManager, groups them by chapter and reloads
 * both counters. Every route to MainQuestionActivity goes through the shared ExamManager
 * singleton, so the query type (and the chapter id for a row) must be set before the page starts.
 * Back presses pass through the exit-marketing check that MainHomeActivity provides.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.AutoRemoveSwitchApi;
import com.weldetra.dezheng.http.api.ErrorBookDetailsApi;
import com.weldetra.dezheng.http.model.CuotiBenData;
import com.weldetra.dezheng.http.model.HttpData;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.hjq.widget.view.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.annotation.TimeoutMillis;
import app.data.entity.ExamAnswer;
import app.data.entity.ExamQuestion;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import app.ui.adapter.CuotiBenAdapter;
import app.ui.dialog.MessageDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 *  错题本页面
 */
public final class MainCuoTiBenActivity extends MainHomeActivity implements BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    private WrapRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private AppCompatImageView deleteAllView;
    private CuotiBenAdapter adapter;
    /**
     * Holds today's error count as text; onClick compares it with "0" to decide whether the today
     * list can be opened.
     */
    private AppCompatTextView errorsNumView;
    /**
     * Holds the total error count as text; the same "0" check guards opening the full list.
     */
    private AppCompatTextView errorsAllNumView;

    private TitleBar titleBar;

    public SwitchButton switchButton;
    /**
     * True only while a failed request puts the switch back, so onSwitchChanged ignores that
     * change and sends no second request.
     */
    public boolean switching = false;

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean isNewTask) {
        // Sets exam size 7 on the shared ExamManager before every launch, whichever overload is
        // used.
        ExamManager.getInstance().setExamSize(7);
        Intent intent = new Intent(context, MainCuoTiBenActivity.class);
        if (isNewTask) {
            // Makes this activity the root of a fresh task and clears the activities already in
            // that task, as Android defines these flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A row click sets query type 3 and the clicked row's chapter id on the shared ExamManager
     * before opening the question page.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        ExamManager.getInstance().setQueryType(3);
        ExamManager.getInstance().setChapterId(adapter.getItem(position).getExamChapterId());
        MainQuestionActivity.start(this);
    }

    @Override
    public int getAdPosition() {
        // Replaces the default of -1, so loadMarketing requests marketing for position 26 instead
        // of skipping the request.
        return 26;
    }

    /**
     * Runs refreshLayout.finishRefresh() one second later. No data is reloaded here; reloading happens in
     * onResume.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        postDelayed(() -> refreshLayout.finishRefresh(), 1000);
    }


    //----------------------------------------------------------------

    @Override
    public int getLayoutId() {
        return R.layout.home_cuotiben;
    }

    @Override
    public void initData() {
        // Runs on every resume and again after a clear, so both counters and the list are rebuilt
        // each time. loadMarketing may set allowExit to false.
        loadErrorDetails();
        loadMarketing();
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.rv_status_list);
        errorsNumView = findViewById(R.id.tv_errors_num);
        errorsAllNumView = findViewById(R.id.tv_errorsall_num);
        deleteAllView = findViewById(R.id.iv_delall);
        // 点击标题栏执行返回
        findViewById(R.id.titlebar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.removeAllViews();
        adapter = new CuotiBenAdapter(this);
        // This listener repeats the row handling of A: query type 3 plus the clicked row's chapter
        // id.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                ExamManager.getInstance().setQueryType(3);
                ExamManager.getInstance().setChapterId(adapter.getItem(position).getExamChapterId());
                MainQuestionActivity.start(MainCuoTiBenActivity.this);
            }
        });
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh and load-more both only end their animation one second later.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        switchButton = findViewById(R.id.sb_msg_switch);
        switchButton.setColor(0xFF3F83FC, 0xFF3F83FC);
        // The initial state comes from the logged-in user's info. It is set before the listener is
        // attached, so this first value sends no request.
        switchButton.setChecked(ExamNavigator.UserSession.getLoginInfo().getUserInfo().isWrongQusSwitch());
        switchButton.setOnCheckedChangeListener((switchButton, checked) -> onSwitchChanged(switchButton, checked));
        // These four clicks are handled by onClick below.
        findViewById(R.id.con_today).setOnClickListener(this);
        findViewById(R.id.con_all).setOnClickListener(this);
        findViewById(R.id.iv_delall).setOnClickListener(this);
        findViewById(R.id.tv_mashangtishen).setOnClickListener(this);


    }


    //设置沉浸式状态栏
    @Override
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    @Override
    public void onBackPressed() {
        // allowExit is false only after loadMarketing matched an exit rule. The first back press
        // then shows the exit dialog, and dismissing it sets allowExit to true, so the next press
        // goes through.
        if (!allowExit) {
            showMarketingDialog(2);
            return;
        }
        // The parent's onBackPressed starts HomeActivityDZ rather than only finishing this page.
        super.onBackPressed();
    }

    private void showClearDialog() {
        new MessageDialog.Builder(getContext())
                .setTitle((String) null)
                .setTitle("温馨提示")
                .setMessage("确定清空所有错题吗？")
                .setCancelable(true)
                .setConfirm(getString(R.string.common_confirm))
                .setTextColor(R.id.tv_ui_cancel, getResources().getColor(R.color.common_text_333333))
                .setTextColor(R.id.tv_ui_confirm, getResources().getColor(R.color.common_accent_color))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // After the clear, initData fetches the counters and the list again so the
                        // screen is rebuilt.
                        ExamManager.getInstance().clearErrorBook();
                        initData();
                    }
                }).show();
    }

    @TimeoutMillis
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.con_all:
                // The counter text is the only data checked. A counter that still shows "0",
                // either never loaded or set after a failed count, blocks navigation with a toast.
                if (errorsAllNumView.getText().equals("0")) {
                    ToastUtils.show("暂无数据");
                    return;
                }
                // Type 2 opens every error; type 1 below opens today's errors. The question page
                // reads the type from ExamManager.
                ExamManager.getInstance().setQueryType(2);
                MainQuestionActivity.start(this);
                break;
            case R.id.con_today:
                if (errorsNumView.getText().equals("0")) {
                    ToastUtils.show("暂无数据");
                    return;
                }
                ExamManager.getInstance().setQueryType(1);
                MainQuestionActivity.start(this);
                break;
            case R.id.iv_delall:
                showClearDialog();
                break;
            case R.id.tv_mashangtishen:
                // openBoostPage also finishes this activity, so going back does not return here.
                openBoostPage();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return from the question or boost pages, so the counts reflect answers
        // changed there.
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        postDelayed(() -> refreshLayout.finishLoadMore(), 1000);
    }

    private void openBoostPage() {
        ExamNavigator.startBoost(this,
                ExamManager.getInstance().getExamType());
        finish();
    }

    private void loadErrorBook() {
        // ExamManager keeps the query type globally. Each loader here sets it to 2 first, which
        // overwrites any type chosen earlier.
        ExamManager.getInstance().setQueryType(2);
        // Only onSuccess is used. Its answers are grouped into the chapter list, and onExamLoaded
        // is left empty.
        ExamManager.getInstance().loadExamByBusiness(this, new ExamManager.LoadCallback<ArrayList<ExamQuestion>, List<ExamAnswer>>() {
            @Override
            public void onSuccess(ArrayList<ExamQuestion> questions, List<ExamAnswer> answers) {
                Logger.e("错题本 onExamDataLoad:" + answers.size());
                groupErrors(answers);
            }

            @Override
            public void onExamLoaded(ArrayList<ExamQuestion> questions, List<ExamAnswer> answers, int total) {

            }

            @Override
            public void onFail(int failCode, String failMessage) {
                ToastUtils.show("错题本 题库加载失败 [" + failCode + "][" + failMessage + "]");
            }
        });
        // Both counts start right after the list load without waiting for it. Each sets query type
        // 2 again before its own request.
        loadErrorCount();
        loadTodayCount();
    }

    private void loadErrorDetails() {
        EasyHttp.get(this)
                .api(new ErrorBookDetailsApi()
                        .setExamSub(ExamManager.getInstance()
                                .getExamType())
                )
                .request(new HttpCallback<HttpData<ErrorBookDetailsApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        Logger.e("onStart");
                    }

                    @Override
                    public void onEnd(Call call) {
                        Logger.e("onEnd");
                    }

                    @Override
                    public void onSucceed(HttpData<ErrorBookDetailsApi.Bean> result) {
                        ErrorBookDetailsApi.Bean data = result.getData();
                        if (data != null) {
                            setErrorsAllText("" + data.getTotalErrorNum());
                            setErrorsText("" + data.getTodayErrorNum());
                            ArrayList<CuotiBenData> dataList = new ArrayList<>();
                            // Builds one row for each chapter from the server list. The row's
                            // first field is the position as text, so two chapters give "0" and
                            // "1".
                            for (int i = 0; i < data.getErrorQusChapterList().size(); i++) {

                                dataList.add(new CuotiBenData("" + i
                                        , data.getErrorQusChapterList().get(i).getQusChapterName()
                                        , "" + data.getErrorQusChapterList().get(i).getErrorNum()
                                        , data.getErrorQusChapterList().get(i).getQusChapterId()));
                            }

                            // Clearing before adding replaces the whole list, so repeated resumes
                            // do not duplicate rows.
                            adapter.clearData();
                            adapter.addData(dataList);

                        } else {

                            // A response without data falls back to building the list and counts
                            // from locally loaded answers.
                            loadErrorBook();
                        }
                        // Runs on both branches, so a missing payload is logged as "null".
                        Logger.e("" + data);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed request takes the same local fallback after the callback's
                        // default failure handling.
                        loadErrorBook();
                    }
                });

    }

    private void onSwitchChanged(SwitchButton switchButton, boolean checked) {
        if (switching) {
            return;
        }
        setAutoRemove(checked);
    }

    /**
     * Counts answers per chapter with a linear search of the rows built so far. Example: answers
     * in chapters 5, 5, 8 give a row for chapter 5 with "2" and a row for chapter 8 with "1". The
     * count is kept as text, so each match parses it, adds one and stores it back as text.
     */
    private void groupErrors(List<ExamAnswer> answers) {
        ArrayList<CuotiBenData> data = new ArrayList<>();
        for (int i = 0; i < answers.size(); i++) {
            boolean isExist = false;
            //如果以前列表存在这个章节的数据，就累计加上去
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).getExamChapterId() == answers.get(i).getChapterId()) {
                    data.get(j).setNum(String.valueOf(Integer.parseInt(data.get(j).getNum()) + 1));
                    isExist = true;
                    break;
                }
            }
            //如果列表没有该章节信息，就新增一个
            if (!isExist) {
                data.add(new CuotiBenData("", answers.get(i).getChapterName(), "1", answers.get(i).getChapterId()));
            }
        }
        adapter.clearData();
        adapter.addData(data);
    }

    //获取全部错题个数
    private void loadErrorCount() {
        ExamManager.getInstance().setQueryType(2);
        // The trailing 2 selects the mode for the total count; loadTodayCount passes 1. A null
        // answer list shows "0".
        ExamManager.getInstance().loadExamWithMode(this, new ExamManager.LoadCallback<ArrayList<ExamQuestion>, List<ExamAnswer>>() {

            @Override
            public void onSuccess(ArrayList<ExamQuestion> questions, List<ExamAnswer> answers) {
                //显示对应个数
                setErrorsAllText(answers != null ? "" + answers.size() : "0");
            }

            @Override
            public void onExamLoaded(ArrayList<ExamQuestion> questions, List<ExamAnswer> answers, int total) {

            }

            @Override
            public void onFail(int failCode, String failMessage) {
                setErrorsAllText("0");

            }
        }, 2);

    }

    //获取今日错题个数
    private void loadTodayCount() {

        ExamManager.getInstance().setQueryType(2);
        ExamManager.getInstance().loadExamWithMode(this, new ExamManager.LoadCallback<ArrayList<ExamQuestion>, List<ExamAnswer>>() {
            @Override
            public void onSuccess(ArrayList<ExamQuestion> questions, List<ExamAnswer> answers) {
                //显示对应个数
                setErrorsText(answers != null ? "" + answers.size() : "0");
            }

            @Override
            public void onExamLoaded(ArrayList<ExamQuestion> questions, List<ExamAnswer> answers, int total) {

            }

            @Override
            public void onFail(int failCode, String failMessage) {
                // Unlike the total count, a failure here also calls ToastUtils.show with the code and
                // message, then shows "0".
                ToastUtils.show("错题本 题库加载失败 [" + failCode + "][" + failMessage + "]");
                setErrorsText("0");

            }
        }, 1);
    }

    /***
     * 设置所有错题页面显示
     * @param text 错题个数，为空时显示 0
     */

    private void setErrorsAllText(String text) {
        // Null or empty text shows "0", so the "0" check in onClick also covers a missing value.
        if (!TextUtils.isEmpty(text)) {
            errorsAllNumView.setText("" + text);
        } else {
            errorsAllNumView.setText("0");
        }
    }

    /***
     * 设置今日错题页面显示
     * @param text 错题个数
     */
    private void setErrorsText(String text) {
        // Skips the update when the view has not been looked up yet.
        if (errorsNumView != null) {
            errorsNumView.setText("" + text);
        }
    }

    private void setAutoRemove(boolean autoRemove) {
        // Sends "1" when the switch is turned on and "2" when it is turned off.
        EasyHttp.post(this).api(new AutoRemoveSwitchApi()
                .setRemoveSwitch(autoRemove ? "1" : "2")
        ).request(new HttpCallback<HttpData<AutoRemoveSwitchApi.Bean>>(this) {
            @Override
            public void onStart(Call call) {

            }

            @Override
            public void onEnd(Call call) {

            }

            @Override
            public void onSucceed(HttpData<AutoRemoveSwitchApi.Bean> result) {
                ToastUtils.show("设置成功");
                // The local status is updated only after the server accepts the change.
                ExamNavigator.updateVipStatus(autoRemove);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                e.printStackTrace();
                ToastUtils.show("设置失败，请重新尝试");
                // Puts the switch back to its state before the user's change. The flag around this
                // call stops onSwitchChanged from sending a new request.
                switching = true;
                switchButton.setChecked(!autoRemove);
                switching = false;
            }
        });
    }

    private void refreshList() {
        // Only ends the refresh animation; no data is loaded. refreshListAgain below does the
        // same.
        refreshLayout.finishRefresh();
    }

    private void refreshListAgain() {
        refreshLayout.finishRefresh();
    }
}
