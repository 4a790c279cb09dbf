/*
 * Runs a timed-exam answering screen: it loads the question list through ExamManager, shows one
 * question at a time, and lays out a numbered answer grid whose width follows the exam type (10
 * columns for type 1, 5 for type 4). Every move to another question, by grid tap or previous/next,
 * goes through the handler. The handler grades whatever options are still selected for the
 * question being left, stores the result on the question and through ExamManager, and then redraws
 * the new question. Submitting opens a confirmation dialog, then a score dialog whose buttons
 * leave for a restart screen or the home screen.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.model.ZhenshiData;
import com.weldetra.dezheng.widget.ZhenShi100View;
import com.weldetra.dezheng.base.BaseActivity;
import app.annotation.TimeoutMillis;
import app.data.entity.ExamQuestion;
import app.data.entity.ExamRecord;
import app.exam.nav.ExamNavigator;
import com.bumptech.glide.Glide;
import app.exam.pay.ExamManager;
import app.ui.adapter.HengshuAdapter;
import app.ui.adapter.QuestionAdapter;
import app.ui.dialog.AnswerErrorDialog;
import app.ui.dialog.RealExamSubmitDialogs;
import app.ui.dialog.SubmitDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.widget.layout.WrapRecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.hjq.base.action.AnimAction;

/**
 * The back key is ignored, so the screen is left only through the submit dialogs. The back view
 * and the submit button both open the submit confirmation.
 */
public final class MainZhenShiKaoChangDatiActivity extends BaseActivity {

    /**
     * Only one of these two header rows is made visible, chosen by exam type in initView. Its
     * height is later set to one grid row.
     */
    public LinearLayout llTenLie, llFiveLie;//题目编号
    public ZhenShi100View zhenShiView;
    public TextView tvName, tvGender, tvType, tvSubject, tvRemainTime;
    public TextView tvTipTitle, tvTopContent, tvQuestion, tvYouAnswer;
    public TextView tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD;
    public FrameLayout flAnswerRight, flAnswerWrong;
    public TextView tvPrevious, tvNext, tvSubmit;
    public ImageView ivBack;
    public AppCompatImageView ivPic;

    /**
     * rvList holds the question grid, rvHeng the column-number header row and rvShu the row-number
     * column.
     */
    public WrapRecyclerView rvList, rvHeng, rvShu;
    public QuestionAdapter questionAdapter;//题库列表
    public HengshuAdapter hengAdapter, shuAdapter;

    /**
     * Grid column count: 10 by default and for exam type 1, 5 for exam type 4. It sizes the grid,
     * the header row and the item widths.
     */
    public int columnCount = 10;
    /**
     * Exam type read from ExamManager in initView. Only the values 1 and 4 change the layout and
     * the wrong-answer limit.
     */
    public int examMode;

    /**
     * Stays -1 until onExamLoaded supplies an index. It is passed unchanged to every submitAnswer
     * and to submitRealExam.
     */
    private int selectedIndex = -1;

    /**
     * Shared by every grading, counting and display step. showQuestion indexes into it by
     * position, so it must hold the loaded questions before the first redraw.
     */
    private List<ExamQuestion> questionList = new ArrayList<>();

    /**
     * Scratch buffer that getSelectedOptions empties and refills on each call, so its content is
     * only valid right after that call.
     */
    public StringBuilder answerBuilder = new StringBuilder();
    private int lastPosition = 0;  //上一题位置
    private int currentPosition = 0;  //当前题目位置
    /**
     * Created on the thread that builds the activity, so messages run there one at a time and the
     * two positions are never changed concurrently. MSG_SHOW_QUESTION must grade the old question
     * before any redraw. The selected option views still belong to the question being left, and
     * showQuestion clears them.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            int message = msg.what;
            switch (message) {
                case MSG_SHOW_QUESTION:
                    // Remember the question being left before moving, e.g. going from 4 to 5 gives
                    // lastPosition 4 and currentPosition 5, and the answer is graded against
                    // question 4.
                    lastPosition = currentPosition;
                    currentPosition = msg.arg1;
                    //本地暂存答案
                    checkAnswer(lastPosition);
                    break;
                case MSG_REFRESH_VIEW:
                    showQuestion();
                    break;
            }
        }
    };

    private final static int MSG_SHOW_QUESTION = 100;
    private final static int MSG_REFRESH_VIEW = 101;

    /**
     * Starts the screen with the avatar path under the "path" extra, which initView reads back
     * with the same key for the header image.
     */
    public static void start(Context context, String avatarPath) {
        Intent intent = new Intent(context, MainZhenShiKaoChangDatiActivity.class);
        intent.putExtra("path", avatarPath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_zhenshikaochang_dati;
    }



    @Override
    public void initData() {
        // Both success callbacks replace the list and queue a redraw. They use questionAdapter, so
        // initView must already have created it.
        ExamManager.getInstance().loadExamData(this, new ExamManager.LoadCallback<ArrayList<ExamQuestion>, List<ExamRecord>>() {

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.show("题库加载失败 [" + code + "][" + msg + "]");
                // The failure code is sent as a message id, so the handler reacts only if it
                // equals one of its two message constants.
                handler.sendEmptyMessage(code);
            }

            @Override
            public void onSuccess(ArrayList<ExamQuestion> examQuestionList, List<ExamRecord> examRecordList) {
                questionList = examQuestionList;
                questionAdapter.setData(questionList);
                // Only posts MSG_REFRESH_VIEW, so the first question is drawn on a later handler
                // pass, with both positions at 0.
                refreshView();

            }

            @Override
            public void onExamLoaded(ArrayList<ExamQuestion> examQuestionList, List<ExamRecord> examRecordList, int currentIndex) {
                questionList = examQuestionList;
                questionAdapter.setData(questionList);
                refreshView();
                // Keeps the index ExamManager reports for the loaded exam, for later answer and
                // exam submissions.
                selectedIndex = currentIndex;
            }

        });
    }

    @Override
    public void initView() {
        bindViews();
        // Read before the layout managers are built, because columnCount set here fixes their span
        // counts.
        examMode = ExamManager.getInstance().getExamType();

        if (examMode == 1) {
            columnCount = 10;
            llTenLie.setVisibility(View.VISIBLE);
            zhenShiView.setColumnCount(columnCount);
            tvSubject.setText("科目一");
        } else if (examMode == 4) {
            columnCount = 5;
            llFiveLie.setVisibility(View.VISIBLE);
            zhenShiView.setColumnCount(columnCount);
            tvSubject.setText("科目四");
        }

        ImageView headerImage = findViewById(R.id.iv_header);
        String avatar = getString("path");
        Glide.with(getActivity()).load(avatar)
                .placeholder(R.drawable.icon_me_header)
                .into(headerImage);

        LoginApi.LogInUserInfo logInUserInfo = ExamNavigator.UserSession.getLoginInfo();
        if (logInUserInfo != null) {
            tvType.setText(logInUserInfo.getVehicleType() + "");
        }

        UserInfoApi.Bean bean = ExamNavigator.UserSession.getUserInfo();
        if (bean != null && !TextUtils.isEmpty(bean.getNickname())) {
            tvName.setText(bean.getNickname() + "");
        }

        rvList.setLayoutManager(new GridLayoutManager(this, columnCount, GridLayoutManager.VERTICAL, false));
        // One span more than the question grid, so the header list of columnCount + 1 labels fills
        // exactly one row.
        rvHeng.setLayoutManager(new GridLayoutManager(this, columnCount + 1, GridLayoutManager.VERTICAL, false));
        rvShu.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));


        // Created now so the load callbacks can hand it data. It is attached to rvList only inside
        // the posted runnable, once item sizes are known.
        questionAdapter = new QuestionAdapter(this);
        // Posted so that it runs after layout, when rvList has a measured height to derive item
        // sizes from.
        rvList.post(new Runnable() {
            @Override
            public void run() {
                // Splits the grid height into eleven rows. Both sizes are taken from the height,
                // e.g. a height of 1100 gives items 100 high, and 100 wide for 10 columns or 183
                // wide for 5 (1100 / 6).
                int itemHeight11 = rvList.getHeight() / 11;
                int itemWidth21 = rvList.getHeight() / (columnCount + 1);
                Logger.e("iteamWidth:" + itemWidth21 + "\titeamHeight:" + itemHeight11);

                hengAdapter = new HengshuAdapter(MainZhenShiKaoChangDatiActivity.this, 1);
                hengAdapter.setItemSize(itemWidth21, itemHeight11);
                hengAdapter.setData(buildFullList());
                rvHeng.setAdapter(hengAdapter);

                //题目编号
                if (examMode == 1) {
                    ViewGroup.LayoutParams layoutParams = llTenLie.getLayoutParams();
                    layoutParams.height = itemHeight11;
                    llTenLie.setLayoutParams(layoutParams);
                } else if (examMode == 4) {
                    ViewGroup.LayoutParams layoutParams = llFiveLie.getLayoutParams();
                    layoutParams.height = itemHeight11;
                    llFiveLie.setLayoutParams(layoutParams);
                }

                //设置竖编号
                shuAdapter = new HengshuAdapter(MainZhenShiKaoChangDatiActivity.this, 2);
                shuAdapter.setItemSize(itemWidth21, itemHeight11);
                // The row-number column always has ten labels, whatever the exam type.
                shuAdapter.setData(buildTenItemList()); //固定
                rvShu.setAdapter(shuAdapter);

                // A grid tap becomes a MSG_SHOW_QUESTION message, so it grades and redraws the
                // same way previous/next do.
                questionAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                        Logger.e("onItemClick:" + position);
                        Message message = handler.obtainMessage(MSG_SHOW_QUESTION);
                        message.arg1 = position;
                        handler.sendMessage(message);
                    }
                });

                questionAdapter.setSpan(itemWidth21, itemHeight11);
                // Sets the list again because the load callback may have run before this runnable.
                // Whichever runs second leaves the adapter with the current list.
                questionAdapter.setData(questionList);
                rvList.setAdapter(questionAdapter);
            }
        });

    }

    /**
     * Builds columnCount + 1 header labels counting from "0", e.g. "0" to "10" for 10 columns.
     */
    private List<ZhenshiData> buildFullList() {
        List<ZhenshiData> list = new ArrayList<>();
        for (int i = 0; i < columnCount + 1; i++) {
            list.add(new ZhenshiData(i + "", 1));

        }
        return list;
    }

    //固定10个
    private List<ZhenshiData> buildTenItemList() {
        List<ZhenshiData> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new ZhenshiData(i + "", 1));

        }
        return list;
    }


    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Both back and submit go to the confirmation. All six option views share one toggle handler,
     * which tells them apart by view id.
     */
    @TimeoutMillis
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back:
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_answer_a:
            case R.id.tv_answer_b:
            case R.id.tv_answer_c:
            case R.id.tv_answer_d:
            case R.id.tv_answer_right:
            case R.id.tv_answer_wrong:
                onOptionClicked(v.getId());
                break;
            case R.id.tv_previous:
                goPrevious();
                break;
            case R.id.tv_next:
                goNext();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.d("onWindowFocusChanged:" + hasFocus);
        // Applies the same bar settings as createStatusBarConfig on every focus change, so the
        // bars are hidden again whenever the window regains focus.
        ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
    }

    private boolean isFirstQuestion() {
        return currentPosition == 0;
    }

    private boolean isLastQuestion() {
        // With an empty list this compares against -1, so it is false at position 0.
        return currentPosition == questionList.size() - 1;
    }


    /**
     * Does nothing on the first question. Otherwise it asks the handler to move back one, which
     * grades the current question first.
     */
    private void goPrevious() {
        if (isFirstQuestion()) return;
        Message message = handler.obtainMessage(MSG_SHOW_QUESTION);
        message.arg1 = currentPosition - 1;
        handler.sendMessage(message);

    }

    /**
     * Does nothing on the last question. Otherwise it moves forward one through the handler, with
     * the same grading step as a grid tap.
     */
    private void goNext() {
        if (isLastQuestion()) return;
        Message message = handler.obtainMessage(MSG_SHOW_QUESTION);
        message.arg1 = currentPosition + 1;
        handler.sendMessage(message);

    }

    /**
     * Redraws through the handler instead of directly, so a redraw asked for during grading runs
     * only after grading returns.
     */
    private void refreshView() {
        handler.sendEmptyMessage(MSG_REFRESH_VIEW);
    }

    private void bindViews() {
        llTenLie = findViewById(R.id.ll_10lie);
        llFiveLie = findViewById(R.id.ll_5lie);

        zhenShiView = findViewById(R.id.zhenshiview);
        tvName = findViewById(R.id.tv_xingming);
        tvGender = findViewById(R.id.tv_xingbie);
        tvType = findViewById(R.id.tv_leibie);

        tvSubject = findViewById(R.id.tv_kemu);
        tvRemainTime = findViewById(R.id.tv_shengyushijian);

        tvTipTitle = findViewById(R.id.tv_tip_title);
        tvTopContent = findViewById(R.id.tv_top_content);
        tvQuestion = findViewById(R.id.tv_question);
        tvYouAnswer = findViewById(R.id.tv_you_answer);

        tvAnswerA = findViewById(R.id.tv_answer_a);
        tvAnswerB = findViewById(R.id.tv_answer_b);
        tvAnswerC = findViewById(R.id.tv_answer_c);
        tvAnswerD = findViewById(R.id.tv_answer_d);

        flAnswerRight = findViewById(R.id.tv_answer_right);
        flAnswerWrong = findViewById(R.id.tv_answer_wrong);

        tvPrevious = findViewById(R.id.tv_previous);
        tvNext = findViewById(R.id.tv_next);
        tvSubmit = findViewById(R.id.tv_submit);
        ivBack = findViewById(R.id.back);
        ivPic = findViewById(R.id.iv_pic);

        rvList = findViewById(R.id.rv_list);
        rvHeng = findViewById(R.id.rv_heng);
        rvShu = findViewById(R.id.rv_shu);

        // Every clickable view routes to the activity's onClick.
        tvPrevious.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvAnswerA.setOnClickListener(this);
        tvAnswerB.setOnClickListener(this);
        tvAnswerC.setOnClickListener(this);
        tvAnswerD.setOnClickListener(this);
        flAnswerRight.setOnClickListener(this);
        flAnswerWrong.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    /**
     * Type 1 shows the right/wrong buttons. Types 2 and 3 show the four letter options and differ
     * only in their prompt text. A question whose local answer state is not -1 has its options
     * disabled and its stored answer shown, so it can't be answered twice. Any other type leaves
     * the option views as they were.
     */
    private void updateQuestionView(ExamQuestion questionType) {
        /*
         * 更新选项布局
         * */
        if (questionType.getExamQusType() == 1) {
            tvAnswerA.setVisibility(View.GONE);
            tvAnswerB.setVisibility(View.GONE);
            tvAnswerC.setVisibility(View.GONE);
            tvAnswerD.setVisibility(View.GONE);
            flAnswerRight.setVisibility(View.VISIBLE);
            flAnswerWrong.setVisibility(View.VISIBLE);

            if (questionType.getLocalAnswerState() != -1) {
                flAnswerRight.setEnabled(false);
                flAnswerWrong.setEnabled(false);
                tvYouAnswer.setText(questionType.getLocalAnswer());
            } else {
                flAnswerRight.setEnabled(true);
                flAnswerWrong.setEnabled(true);
            }

            tvTipTitle.setText(String.format("操作提示：%s", "判断题"));
            tvTopContent.setText(String.format("%s", "本题为判断题，请判断对错！"));

        } else if (questionType.getExamQusType() == 2) {
            tvAnswerA.setVisibility(View.VISIBLE);
            tvAnswerB.setVisibility(View.VISIBLE);
            tvAnswerC.setVisibility(View.VISIBLE);
            tvAnswerD.setVisibility(View.VISIBLE);
            flAnswerRight.setVisibility(View.GONE);
            flAnswerWrong.setVisibility(View.GONE);

            if (questionType.getLocalAnswerState() != -1) {
                tvAnswerA.setEnabled(false);
                tvAnswerB.setEnabled(false);
                tvAnswerC.setEnabled(false);
                tvAnswerD.setEnabled(false);
                tvYouAnswer.setText(questionType.getLocalAnswer());
            } else {
                tvAnswerA.setEnabled(true);
                tvAnswerB.setEnabled(true);
                tvAnswerC.setEnabled(true);
                tvAnswerD.setEnabled(true);
            }

            tvTipTitle.setText(String.format("操作提示：%s", "单选题"));
            tvTopContent.setText(String.format("%s", "本题为单选题，请选出正确答案！"));
        } else if (questionType.getExamQusType() == 3) {
            tvAnswerA.setVisibility(View.VISIBLE);
            tvAnswerB.setVisibility(View.VISIBLE);
            tvAnswerC.setVisibility(View.VISIBLE);
            tvAnswerD.setVisibility(View.VISIBLE);
            flAnswerRight.setVisibility(View.GONE);
            flAnswerWrong.setVisibility(View.GONE);

            if (questionType.getLocalAnswerState() != -1) {
                tvAnswerA.setEnabled(false);
                tvAnswerB.setEnabled(false);
                tvAnswerC.setEnabled(false);
                tvAnswerD.setEnabled(false);
                tvYouAnswer.setText(questionType.getLocalAnswer());
            } else {
                tvAnswerA.setEnabled(true);
                tvAnswerB.setEnabled(true);
                tvAnswerC.setEnabled(true);
                tvAnswerD.setEnabled(true);
            }

            tvTipTitle.setText(String.format("操作提示：%s", "多选题"));
            tvTopContent.setText(String.format("%s", "本题为多选题，请选出所有正确答案！"));
        }


        //控制翻页
        tvPrevious.setEnabled(!isFirstQuestion());
        tvNext.setEnabled(!isLastQuestion());


        //判断是否有图片
        if (!TextUtils.isEmpty(questionType.getExamQusNo())) {
            File file = new File(ExamNavigator.getImagePath(questionType.getExamQusNo()));
            if (file.exists()) {
                ivPic.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(ExamNavigator.getImagePath(questionType.getExamQusNo())).into(ivPic);
            } else {
                ivPic.setVisibility(View.INVISIBLE);
            }
        } else {
            ivPic.setVisibility(View.INVISIBLE);
        }
    }

    private void clearOptionSelection() {
        tvAnswerA.setSelected(false);
        tvAnswerB.setSelected(false);
        tvAnswerC.setSelected(false);
        tvAnswerD.setSelected(false);
        flAnswerRight.setSelected(false);
        flAnswerWrong.setSelected(false);
    }

    /**
     * 获取答案状态
     * 表达方式：-1为未作答,1为作答正确,0作答错误
     */
    private int countAnswerState(int state) {
        int count = 0;
        for (int i = 0; i < questionList.size(); i++) {
            ExamQuestion examQuestion = questionList.get(i);
            if (examQuestion != null) {
                if (examQuestion.getLocalAnswerState() == state) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Reads the current selection straight from the option views. The letters are sorted, so the
     * result doesn't depend on click order, e.g. selecting D then A gives "AD". An empty string
     * means nothing is selected.
     */
    private String getSelectedOptions() {
        answerBuilder.setLength(0);
        if (tvAnswerA.isSelected()) answerBuilder.append("A");
        if (tvAnswerB.isSelected()) answerBuilder.append("B");
        if (tvAnswerC.isSelected()) answerBuilder.append("C");
        if (tvAnswerD.isSelected()) answerBuilder.append("D");
        if (flAnswerRight.isSelected()) answerBuilder.append("Y");
        if (flAnswerWrong.isSelected()) answerBuilder.append("N");

        char[] chars = answerBuilder.toString().toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }


    /**
     * The score is the count of correct answers, doubled for exam type 4. It passes only above 90,
     * e.g. type 1 with 91 correct passes and 90 fails, while type 4 with 46 correct gives 92 and
     * passes, and 45 gives 90 and fails.
     */
    private String buildScoreMessage() {
        int score = countAnswerState(1);
        if (ExamManager.getInstance().getExamType() == 4) {
            score *= 2;
        }
        String content = String.format("你当前考试得分为：%d，%s",
                score,
                (score > 90 ? "成绩合格！" : "成绩不合格！")
        ) + System.getProperty("line.separator");
        return content;
    }


    /**
     * Summarises correct, wrong and unanswered counts from the local answer states. The three
     * counts add up to the non-null questions in the list.
     */
    private String buildSubmitMessage() {
        int correctCount = countAnswerState(1);
        int wrongCount = countAnswerState(0);
        int notCount = countAnswerState(-1);
        String line = String.format("你当前考试答对%d题，答错%d题，未答%d题", correctCount, wrongCount, notCount)
                + System.getProperty("line.separator");

        line += "1、点击【确认交卷】，将提交考试成绩，考试结束！" + System.getProperty("line.separator");
        line += "2、点击【继续考试】，将关闭本窗口，继续考试！";
        return line;
    }

    /**
     * 得分对话框
     */
    private void showSubmitDialog() {
        // Cannot be cancelled by back, and the center text carries the score computed at the
        // moment the dialog is built.
        RealExamSubmitDialogs.SubmitDialog builder = new RealExamSubmitDialogs.SubmitDialog(this)
                .setAnimStyle(AnimAction.ANIM_SCALE)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setTopTitleText("交卷窗口")
                .setTitleText("信息提示")
                .setTipsText(ExamNavigator.UserSession.getLoginInfo().getStudentName() + "你好:")
                .setCenterText(buildScoreMessage())
                .setLeftText("重新练习")
                .setRightText("返回首页");

        // The dialog is created first so its bars can be hidden. The lambdas below capture it, so
        // the button handlers can release that bar setup when leaving.
        BaseDialog mDialog = builder.create();
        ImmersionBar.with(getActivity(), mDialog)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
        builder.setOnClickListener(R.id.bt_left, (BaseDialog dialog, AppCompatTextView buttonView) -> onExitConfirm(mDialog, dialog, buttonView))
                .setOnClickListener(R.id.bt_right, (BaseDialog dialog, AppCompatTextView buttonView) -> onBackHomeConfirm(mDialog, dialog, buttonView))
                .show();
    }

    /**
     * 提交确认交卷对话框
     */
    private void showSubmitConfirm() {
        // The right button ends the exam through finishExam. The left one only closes the dialog,
        // and the exam goes on with all state unchanged.
        SubmitDialog params = new SubmitDialog();
        params.setTopTitle("交卷窗口")
                .setTitleText("考试确认窗口")
                .setTipsText("操作提示:")
                .setCenterText(buildSubmitMessage())
                .setLeftText("继续考试")
                .setRightText("确认交卷");

        params.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        params.setListener(new SubmitDialog.SubmitDialogListener() {
            @Override
            public void onRightClick() {
                params.dismiss();
                //交卷
                finishExam();

            }

            @Override
            public void onLeftClick() {
                params.dismiss();
            }
        });

        params.show(getSupportFragmentManager(), SubmitDialog.class.getSimpleName());
    }

    private void submit() {
        showSubmitConfirm();
    }

    /**
     * Runs only from the confirmation's right button.
     */
    private void finishExam() {
        // The result is submitted before the score dialog opens. The score itself is taken from
        // the local answer states. An answer still selected on the current question is saved
        // first, since it has not been graded by a move to another question.
        String answerCurrent = getSelectedOptions();
        if (!TextUtils.isEmpty(answerCurrent)) {
            ExamQuestion question = questionList.get(currentPosition);
            saveAnswer(currentPosition, answerCurrent, ExamManager.getInstance().isAnswerCorrect(question, answerCurrent));
            notifyItemChanged(currentPosition);
        }
        // Runs after the last answer is saved, so the submission sees every graded answer.
        ExamManager.getInstance().submitRealExam(selectedIndex);
        showSubmitDialog();
    }

    /**
     * Selecting an option in a true/false or single-choice question first clears all others, so at
     * most one stays selected. Multiple-choice toggles each option on its own. Tapping a selected
     * option only deselects it. The answer line is refreshed from the resulting selection.
     */
    private void onOptionClicked(int viewId) {

        View currentClick = findViewById(viewId);
        boolean selected = currentClick.isSelected();
        Logger.d("handAnswerQus " + selected);

        if (!selected) {//判断选中还是取消
            int type = questionList.get(currentPosition).getExamQusType();
            //1=判断题、2=单选题、3=多选题
            if (type == 1 || type == 2) {
                clearOptionSelection();
            }
        }
        currentClick.setSelected(!selected);

        tvYouAnswer.setText(getSelectedOptions());
    }

    /**
     * Writes the answer text and correctness onto the question, which moves it out of the
     * unanswered state, and reports the question number and correctness to ExamManager with the
     * current index.
     */
    private void saveAnswer(int position,String answer,boolean correct){
        ExamQuestion question = questionList.get(position);
        question.setLocalAnswer(answer);
        question.setLocalAnswerState(correct);
        questionList.set(position, question);

        //保存本地
        ExamManager.getInstance().submitAnswer(question.getExamQusNo(),correct,selectedIndex);
    }

    /**
     * 验证答案
     *
     * @param position 打完答案的题目
     */
    private void checkAnswer(int position) {
        String answerLast = getSelectedOptions();
        if(TextUtils.isEmpty(answerLast)){
            Logger.d("answerLast 无作答");
        } else {
            ExamQuestion question = questionList.get(position);
            boolean correct = ExamManager.getInstance().isAnswerCorrect(question, answerLast);
            if (correct) {
                Logger.d("answerLast 回答正确");
                saveAnswer(position,answerLast,correct);
                notifyItemChanged(position);
            } else {
                Logger.d("answerLast 回答错误");
                saveAnswer(position,answerLast,correct);
                notifyItemChanged(position);
                // A wrong answer also opens the review dialog, after the answer is stored so the
                // dialog can show it.
                showWrongAnswerDialog(question);
            }
        }

        // Queues the redraw of the new current question before the wrong-answer limit is checked.
        refreshView();

        // Counts over the whole list, so once the limit is passed the confirmation opens again on
        // every later move. For example, in exam type 4 the sixth wrong answer triggers it.
        int wrongCount = countAnswerState(0);
        if (((examMode == 1) && wrongCount > 10) ||
                ((examMode == 4) && wrongCount > 5)) {
            showSubmitConfirm();
        }
    }

    private void notifyItemChanged(int position) {
        questionAdapter.notifyItemChanged(position);
    }

    /**
     * Expects a non-empty list, since both positions are used to index it. The answer selection is
     * cleared first, because the next grading reads it as the new question's answer. The grid
     * marker moves from lastPosition to currentPosition. On the first draw both are 0, so the same
     * item is cleared and then marked.
     */
    private void showQuestion() {
        Logger.e("lastPosition: " + lastPosition + " \tcurrentPosition:" + currentPosition);

        //加载题目
        StringBuilder topic = new StringBuilder();
        answerBuilder.setLength(0);
        clearOptionSelection();
        tvYouAnswer.setText(getSelectedOptions());

        //处理上一个position
        ExamQuestion questionExam1 = questionList.get(lastPosition);
        questionExam1.setQuestion_select(0);
        questionList.set(lastPosition, questionExam1);
        questionAdapter.setData(questionList);
        questionAdapter.notifyItemChanged(lastPosition);

        ExamQuestion questionExam = questionList.get(currentPosition);
        questionExam.setQuestion_select(1);
        questionList.set(currentPosition, questionExam);
        questionAdapter.setData(questionList);
        questionAdapter.notifyItemChanged(currentPosition);

        // Questions are numbered from 1, e.g. position 0 is shown as "1.".
        topic.append((currentPosition + 1) + "." + questionExam.getExamQusContent() + System.getProperty("line.separator"));
        //1=判断题、2=单选题、3=多选题
        if (questionExam.getExamQusType() == 3) {
            topic.append("A." + questionExam.getOptionA() + System.getProperty("line.separator"));
            topic.append("B." + questionExam.getOptionB() + System.getProperty("line.separator"));
            topic.append("C." + questionExam.getOptionC() + System.getProperty("line.separator"));
            topic.append("D." + questionExam.getOptionD() + "");

            updateQuestionView(questionExam);
        } else if (questionExam.getExamQusType() == 2) {
            topic.append("A." + questionExam.getOptionA() + System.getProperty("line.separator"));
            topic.append("B." + questionExam.getOptionB() + System.getProperty("line.separator"));
            topic.append("C." + questionExam.getOptionC() + System.getProperty("line.separator"));
            topic.append("D." + questionExam.getOptionD() + "");

            updateQuestionView(questionExam);
        } else if (questionExam.getExamQusType() == 1) {
            // True/false questions take their two option labels from ExamManager instead of from
            // the question.
            topic.append("A." + ExamManager.getInstance().getAnswerState(0) + System.getProperty("line.separator"));
            topic.append("B." + ExamManager.getInstance().getAnswerState(1) + "");

            updateQuestionView(questionExam);
        }

        tvQuestion.setText(topic.toString());
    }

    /**
     * 错题学习
     */
    private void showWrongAnswerDialog(ExamQuestion wrongQuestion) {
        // Shows the question text, image path, correct answer and the stored wrong answer. Both
        // buttons only close the dialog.
        final AnswerErrorDialog dialog = new AnswerErrorDialog();
        dialog.setTopTitle("错题学习")
                .setTitle("" + currentPosition + " " + wrongQuestion.getExamQusContent())
                .setPicPath(ExamNavigator.getImagePath(wrongQuestion.getExamQusNo()))
                .setAnswer(wrongQuestion.getExamQusAnswer())
                .setYourAnswer(wrongQuestion.getLocalAnswer())
                .setLeftText("确定")
                .setCountdown("页面将在 10 秒后自动关闭，返回考试主界面");

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        dialog.setClickListener(new AnswerErrorDialog.ActionListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

        });

        dialog.show(getSupportFragmentManager(), SubmitDialog.class.getSimpleName());
    }

    /**
     * The first dialog is the one captured when the score dialog was built, and its bar setup is
     * released. The second is the one the click came from. The screen finishes after starting the
     * restart screen.
     */
    private void onExitConfirm(BaseDialog dialog, BaseDialog dialog1, AppCompatTextView buttonView) {
        dialog1.dismiss();
        if (dialog != null) {
            ImmersionBar.destroy(getActivity(), dialog);
        }
        //重新考试
        MainZhenShiKaoChangActivity.startWithFlags(this, false, false);
        finish();
    }

    /**
     * Same cleanup as onExitConfirm, but it opens the home screen before finishing.
     */
    private void onBackHomeConfirm(BaseDialog dialog, BaseDialog dialog1, AppCompatTextView buttonView) {
        dialog1.dismiss();
        if (dialog != null) {
            ImmersionBar.destroy(getActivity(), dialog);
        }
        HomeActivityDZ.start(getContext());
        finish();

    }
}
