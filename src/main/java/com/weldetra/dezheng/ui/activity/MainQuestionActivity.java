/*
 * Shows exam questions one per page with a slide-up grid of all answers, a countdown in mock
 * modes, and mode-specific exit, clear and submit flows, all chosen by the business type held in
 * ExamManager. initData loads questions on a background thread and passes them to messageHandler
 * on the main thread. The handler fills two index-aligned lists, questions for the pager and
 * businessData for the grid, then restores a saved position. Each answer a QuestionFragment
 * reports through onAnswerChanged updates AnswerStats, the grid and ExamManager, and may then
 * auto-advance, remove the question or open the submit dialog. currentPosition and prePosition are
 * shared by the pager listener, the grid and seekToIndex so the highlighted grid cell follows the
 * shown page.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.PracticeRemoveApi;
import com.weldetra.dezheng.http.api.RmoveErrorBookApi;
import com.weldetra.dezheng.http.api.SelectRemoveApi;
import com.weldetra.dezheng.http.model.ExamDataBean;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.example.mylibrary.paper.view.SlidingUpPanelLayout;

import com.weldetra.dezheng.base.BaseActivity;
import app.data.entity.ExamQuestion;
import app.data.entity.ExamRecord;
import app.exam.pay.ExamManager;
import app.exam.nav.AnswerStats;
import app.exam.nav.ExamNavigator;
import app.ui.adapter.TopicAdapter;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.PauseDialogs;
import app.ui.dialog.SubmitDialogs;
import app.home.QuestionFragment;
import app.util.TimeUtils;
import com.hjq.base.BaseDialog;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import com.hjq.base.FragmentPagerAdapter;

public class MainQuestionActivity extends BaseActivity implements QuestionFragment.QuestionActionListener, View.OnClickListener {

    //拖拽
    private SlidingUpPanelLayout slidingPanel;
    //标题布局
    private LinearLayout dragViewTitle;
    //第几题布局
    private LinearLayout doneNumbersLayout;
    private TextView rightCountView;
    private TextView wrongCountView;
    private FrameLayout clearLayout;
    private TextView clearTextView;
    private TopicAdapter answerAdapter;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Grid index that was highlighted last; seekToIndex and onPageSelected pass it to the adapter
     * to clear the old highlight, then overwrite it with currentPosition.
     */
    private int prePosition;
    private RecyclerView recyclerView;
    /**
     * Zero-based index of the page being shown. The delayed runnables in onAnswerChanged compare
     * it with the answered position, so it must be updated on every page change.
     */
    private int currentPosition;
    /**
     * Six columns per row; scrollToCurrentPosition uses it to bring the current cell to the top of
     * the grid.
     */
    public GridLayoutManager layoutManager;

    /**
     * Message codes sent from the loading thread to messageHandler.
     */
    private static final int MSG_LOAD_FAILED = 0;
    private static final int MSG_LOAD_SUCCESS = 1;
    private QuestionViewPager viewPager;
    private ImageView shadowView;
    //题目总数
    private TextView numbersView;
    //当前题号
    private TextView doneView;

    private TextView titleView;
    private LinearLayout countdownLayout;
    private TextView countdownView;
    private AppCompatImageView countdownIcon;
    private LinearLayout submitLayout;
    private LinearLayout seeAnswerLayout;
    private ImageView seeAnswerIcon;
    private TextView seeAnswerTitle;
    private LinearLayout answerRootLayout;
    private TextView answerView;
    private TextView realAnswerView;

    /**
     * Set to 45 minutes only in mock modes, by initBottomBar. The timer lowers it on every tick,
     * so after a pause a new timer resumes from the value it last held.
     */
    private long remainingTime; // 毫秒
    private CountDownTimer countDownTimer;
    /**
     * Guards pauseCountdown so it does not cancel a timer that was never started or has already
     * finished.
     */
    private boolean timerRunning;

    /**
     * Question list behind the pager. Index i must match index i of businessData; onRemoveError
     * removes the same index from both.
     */
    private CopyOnWriteArrayList<ExamQuestion> questions = new CopyOnWriteArrayList<>();
    /**
     * Question numbers that have been answered; entries are only ever added.
     */
    private HashSet<String> answeredIds = new HashSet<>();
    /**
     * Answer records shown in the grid, index-aligned with questions; its state values are read as
     * 1 for right, 2 for wrong and -1 for unanswered.
     */
    private CopyOnWriteArrayList businessData = new CopyOnWriteArrayList<>();

    /**
     * Business type cached when the bottom bar is built.
     */
    private int examType = 0;
    /**
     * Exam subject read from ExamManager in initData; sent with each remove request.
     */
    private int localExamSubject = 1;
    private boolean showingAnswer = false;
    /**
     * Becomes true the first time a failing score opens the submit dialog, so autoSubmitIfDone
     * opens it at most once per screen.
     */
    private boolean autoSubmitFlag = false;
    private AnswerStats answerRecord = new AnswerStats();
    /**
     * Stays -1 until onExamLoaded delivers an id; both submit calls in finishMoNiExam pass it on.
     */
    private int examId = -1;

    /**
     * Carries no extras; the mode comes from the state already stored in ExamManager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainQuestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quesiton;
    }

    @Override
    public void initData() {
        // Read again on every call, including the reloads started by resetExam.
        localExamSubject = ExamManager.getInstance().getExamType();
        Logger.e("MainQuestionActivity BusinessType : " + ExamManager.getBusinessName() + " localExamSub:" + localExamSubject);
        // The loading dialog stays up until messageHandler receives a success or failure message.
        showDialog();
        // Loading runs off the main thread, and every callback only posts a message; the views are
        // touched later in messageHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ExamManager.getInstance().loadExamData(MainQuestionActivity.this, new ExamManager.LoadCallback<ArrayList<ExamQuestion>, ArrayList<ExamRecord>>() {
                    @Override
                    public void onSuccess(ArrayList<ExamQuestion> data, ArrayList<ExamRecord> businessDate) {
                        Logger.e("onExamDataLoad data:" + data.size() + "\tbusinessDate:" + businessDate.size());
                        Message msg = new Message();
                        msg.what = MSG_LOAD_SUCCESS;
                        Bundle bundle = new Bundle();
                        // The lists travel through a Bundle as Serializable values, so the handler
                        // casts them back to ArrayList.
                        bundle.putSerializable("examData", data);
                        bundle.putSerializable("businessDate", businessDate);
                        msg.setData(bundle);
                        messageHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        ToastUtils.show("题库加载失败 [" + code + "][" + message + "]");
                        messageHandler.sendEmptyMessage(MSG_LOAD_FAILED);
                    }

                    @Override
                    public void onExamLoaded(ArrayList<ExamQuestion> data, ArrayList<ExamRecord> businessDate, int examId) {
                        Logger.e("onExamDataLoad data:" + data.size() + "\tbusinessDate:" + businessDate.size());
                        Message msg = new Message();
                        msg.what = MSG_LOAD_SUCCESS;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("examData", data);
                        bundle.putSerializable("businessDate", businessDate);
                        msg.setData(bundle);

                        // Written before the message is sent, so the handler and any later submit
                        // already see the new id.
                        MainQuestionActivity.this.examId = examId;
                        messageHandler.sendMessage(msg);
                    }
                });
            }
        }).start();


        // The load is asynchronous, so this can still report the list as it stood before the new
        // data arrives.
        Log.i("data.size=", questions.size() + "");

        // The adapter is created in initRecyclerView, which initView calls, so it is null only if
        // initView has not run.
        if (answerAdapter != null) {
            answerAdapter.setItemCount(businessData.size());
            answerAdapter.setDatas(businessData);
        }

        findViewById(R.id.bt_pre).setOnClickListener(this);
        findViewById(R.id.bt_next).setOnClickListener(this);

        // Builds a new pager adapter on each call, so every reload through resetExam replaces the
        // previous one.
        initViewPager();

        numbersView = findViewById(R.id.tv_numbers);
        doneView = findViewById(R.id.tv_done);
        refreshNumbers();
        refreshCounters();

        // Needs countdownView from initView, because starting the timer writes the first countdown
        // text at once.
        startCountdownIfMock();
    }

    @Override
    public void initView() {
        // Must run before initBottomBar and initRecyclerView, which use the panel's child views
        // set up here.
        initSlidingPanel();
        titleView = findViewById(R.id.tv_titel);
        countdownLayout = findViewById(R.id.ll_countdown);
        countdownView = findViewById(R.id.tv_countdown);
        countdownIcon = findViewById(R.id.iv_countdown);
        submitLayout = findViewById(R.id.ll_submit);
        seeAnswerLayout = findViewById(R.id.ll_seeanswer);
        seeAnswerIcon = findViewById(R.id.iv_seeanswer_deng);
        seeAnswerTitle = findViewById(R.id.tv_seeanwser_title);
        answerRootLayout = findViewById(R.id.ll_answer_root);
        answerView = findViewById(R.id.tv_answer);
        realAnswerView = findViewById(R.id.tv_real_answer);
        seeAnswerLayout.setOnClickListener(this);

        // Reads titleView, seeAnswerLayout and the other views found above, so it has to come
        // after these lookups.
        initBottomBar();
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainQuestionActivity.this.onBackPressed();
            }
        });
        initRecyclerView();

    }

    /**
     * First collapses an open panel, and a second back press then leaves. Business types other
     * than 1, 2, 4, 6 and 7 reach no case, so back does nothing for them.
     */
    @Override
    public void onBackPressed() {
        //如果不是已展开 则按题目类型处理退出
        if (slidingPanel != null && (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            //底部滑动窗已打开，把它关上
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            switch (ExamManager.getBusinessType()) {
                case 2:
                    exitViaPauseDialog();
                    break;
                case 6:
                    exitViaPauseDialogKaoQian();
                    break;
                case 4:
                    finishJingXuan();
                    break;
                case 1:
                    finishShunXuLianXi();
                    break;
                case 7:
                    closeActivity();
                    break;
            }

        }

    }

    /**
     * 处理退出逻辑（从模拟考试）
     */
    private void exitViaPauseDialog() {
        showPauseDialog();
    }

    /**
     * 处理退出逻辑(精选，小节练习)
     */
    private void finishJingXuan() {
        // At the last question the complete screen opens; anywhere else the section screen opens.
        // Both get the same AnswerStats.
        if (isLastQuestion()) {
            MainJingXuanCompleteActivity.startWithData(this, answerRecord);
        } else {
            MainJingXuan499XiaoJieActivity.startWithData(this, answerRecord);
        }
        this.finish();
    }

    /**
     * 处理退出逻辑(考前密卷)
     */
    private void exitViaPauseDialogKaoQian() {
        showPauseDialog();
    }

    private void finishShunXuLianXi() {
        MainShunXuLianXiXiaoJieActivity.startWithRecord(this, answerRecord);
        this.finish();
    }

    /**
     * Only types 6 and 2 submit and open a result screen. Any other type returns early, and the
     * activity stays open.
     */
    private void finishMoNiExam() {
        int type = ExamManager.getBusinessType();
        switch (type) {
            case 6:
                ExamManager.getInstance().submitSecretPaper(examId, answerRecord);
                MainKaoQianMiJUANCompleteActivity.startWithRecord(getContext(), answerRecord);
                break;
            case 2:
                ExamManager.getInstance().submitMockExam(examId, answerRecord);
                MainMoNiKaoShiCompleteActivity.start(getContext(), answerRecord);
                break;
            default:
                return;
        }

        finish();
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Affects only the page currently shown; toggleAnswer then calls notifyDataSetChanged for the
     * other pages.
     */
    private void resetCurrentFragment() {
        QuestionFragment fragment = (QuestionFragment) fragmentPagerAdapter.getShowFragment();
        fragment.hideAnswerViews();
    }

    /**
     * Tapping a grid cell jumps the pager there through seekToIndex, which also collapses the
     * panel.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.list);
        layoutManager = new GridLayoutManager(this, 6);
        answerAdapter = new TopicAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(answerAdapter);
        answerAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onTopicClick(TopicAdapter.TopicViewHolder holder, int position) {
                seekToIndex(position);
            }
        });
    }

    /**
     * Pages are built on demand from questions, so getCount and getItem always reflect the list's
     * current contents.
     */
    private void initViewPager() {
        long st = SystemClock.currentThreadTimeMillis();
        Logger.e("initReadViewPager: STRT");


        shadowView = findViewById(R.id.shadowView);
        viewPager = this.findViewById(R.id.readerViewPager);

        fragmentPagerAdapter = new FragmentPagerAdapter(this) {
            @Override
            public Fragment getItem(int position) {
                QuestionFragment fragment = QuestionFragment.newInstance(questions.get(position), position);
                fragment.setListener(MainQuestionActivity.this);
                fragment.setActivity(MainQuestionActivity.this);
                return fragment;
            }

            @Override
            public int getCount() {
                return questions.size();
            }
        };
        // Lazy mode is turned off, so fragments are not deferred until they become visible.
        fragmentPagerAdapter.setLazyMode(false);
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面选中后回调，position表示正在显示第几页（从0开始）
            @Override
            public void onPageSelected(int position) {
                Logger.e("onPageSelected:" + position);
                // seekToIndex already sets currentPosition and prePosition to this position, so
                // the adapter calls below receive the same index twice.
                seekToIndex(position);
                // Every page change is saved to ExamManager's level; seekLastIndex reads it back
                // for type 7.
                ExamManager.getInstance().setLevel(position);
                currentPosition = position;

                Logger.e("onPageSelected: prePosition---> curPosition :"
                        + prePosition + "---->" + currentPosition);
                answerAdapter.notifyCurPosition(currentPosition);
                answerAdapter.notifyPrePositionChange(prePosition);
                prePosition = currentPosition;
                refreshNumbers();
                refreshCounters();
                scrollToCurrentPosition();
            }


            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {
                // Moves the shadow with the drag: on a 1080 px wide pager with 300 px of offset it
                // sits at 780.
                shadowView.setTranslationX(viewPager.getWidth() - arg2);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        long curr = SystemClock.currentThreadTimeMillis() - st;

        Logger.e("initReadViewPager: end" + curr);
    }

    /**
     * 滑动窗初始化
     */
    private void initSlidingPanel() {
        slidingPanel = findViewById(R.id.sliding_layout);
        dragViewTitle = findViewById(R.id.ll_dragView_titel);
        doneNumbersLayout = findViewById(R.id.ll_donenumbers);
        rightCountView = findViewById(R.id.tv_right);
        wrongCountView = findViewById(R.id.tv_wrong);
        clearLayout = findViewById(R.id.fl_clear);
        clearTextView = findViewById(R.id.tv_clear);
        // The clear button is visible only for types 1, 4 and 7 (see updatePanelViews), which are
        // the same types onClearClicked handles.
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClearClicked();
            }
        });

        WindowManager wm = this.getWindowManager();
        int screenHeight = wm.getDefaultDisplay().getHeight();
        // The panel is 80% of the screen height, e.g. 1600 px on a 2000 px screen.
        int height = (int) (screenHeight * 0.8f);
        findViewById(R.id.dragView).setLayoutParams(new SlidingUpPanelLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height));

        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Logger.d("onPanelStateChanged previousState:" + previousState + " newState:" + newState);

                // Only COLLAPSED and EXPANDED change the views; ANCHORED and the other states
                // leave them as they were.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    updatePanelViews(newState);
                    // After collapsing, the grid scrolls so the current question's cell is back at
                    // the top.
                    scrollToCurrentPosition();
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    updatePanelViews(newState);

                }

            }
        });

        // A tap on the faded area above the panel closes the panel.
        slidingPanel.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    private void scrollToCurrentPosition() {
        // Offset 0 places the cell at the top of the grid, e.g. index 13 sits on the third row of
        // six.
        layoutManager.scrollToPositionWithOffset(currentPosition, 0);
    }

    private void initBottomBar() {
        examType = ExamManager.getInstance().getBusinessType();
        // Mock modes (types 2 and 6) swap the title and see-answer button for a countdown and a
        // submit button; other types show the reverse.
        if (isMockExam()) {
            titleView.setVisibility(View.GONE);
            seeAnswerLayout.setVisibility(View.GONE);
            countdownLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.VISIBLE);
            // 45 × 60 × 1000 = 2,700,000 ms, shown as 45:00 by formatCountdown.
            remainingTime = 45 * 60 * 1000L;
            // Countdown / mock exam
            countdownIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPauseDialog();
                }
            });
            submitLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSubmitDialog();
                }
            });
        } else {
            // Normal mode / special modes
            titleView.setText(ExamManager.getBusinessName());
            titleView.setVisibility(View.VISIBLE);
            seeAnswerLayout.setVisibility(View.VISIBLE);
            countdownLayout.setVisibility(View.GONE);
            submitLayout.setVisibility(View.GONE);
        }

        // The title doubles as a back button in every mode.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainQuestionActivity.this.onBackPressed();
            }
        });
    }
    /**
     * Counts records in the adapter's list whose state is 1.
     */
    private int countRightAnswers() {
        List<ExamRecord> list = answerAdapter.getDatas();
        int c = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getState() == 1) {
                c++;
            }
        }
        return c;
    }

    /**
     * Counts records whose state is 2; isPassing and the wrong counter depend on it.
     */
    private int countWrongAnswers() {
        List<ExamRecord> list = answerAdapter.getDatas();
        int c = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getState() == 2) {
                c++;
            }
        }
        return c;
    }

    /**
     * Any state other than -1 counts as answered, so both right (1) and wrong (2) records are
     * included.
     */
    private int countAnswered() {
        List<ExamRecord> list = answerAdapter.getDatas();
        int c = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getState() != -1) {
                c++;
            }
        }
        return c;
    }

    /**
     * The limit depends on the exam subject, not the business type. With subject 1, 10 wrong
     * answers pass and 11 fail; with subject 4, 6 wrong answers fail. Any other subject always
     * passes.
     */
    private boolean isPassing() {
        int wrong = countWrongAnswers();
        int type = ExamManager.getInstance().getExamType();
        if (type == 1 && wrong >= 11) return false;
        if (type == 4 && wrong >= 6) return false;
        return true;
    }

    /**
     * Returns false for an empty list, because the current item can never equal -1.
     */
    private boolean isLastQuestion() {
        return viewPager.getCurrentItem() == questions.size() - 1;
    }

    private boolean isMockExam() {
        return ExamManager.getInstance().getBusinessType() == 2
                || ExamManager.getInstance().getBusinessType() == 6;
    }

    private boolean isSpecialType() {
        int type = ExamManager.getBusinessType();
        return type == 1
                || type == 7
                || type == 4;
    }

    /**
     * On the last question it hands off to finishWithResult, which acts only for types 4 and 1, so
     * other types stay on that page.
     */
    private synchronized void goNext() {
        if (isLastQuestion()) {
            Logger.e("最后一题:");
            finishWithResult(this, answerRecord);
        } else {
            int target = viewPager.getCurrentItem() + 1;
            if (target < 0) target = 0;
            viewPager.setCurrentItem(target);
        }
    }

    /**
     * Canceling keeps remainingTime at its last tick, so startCountdown can resume from there.
     */
    private void pauseCountdown() {
        if (timerRunning) {
            countDownTimer.cancel();
            timerRunning = false;
            refreshCountdownText();
        }
    }

    /**
     * On the first page the target is -1; ViewPager clamps a negative item to 0, so the page does
     * not change.
     */
    private synchronized void goPrevious() {
        int target = viewPager.getCurrentItem() - 1;
        if (target > (questions.size() - 1)) {
            target = (questions.size() - 1);// 最后一题
        }
        viewPager.setCurrentItem(target);
    }

    @Override
    public void onAnswerChanged(int question_select, final int position, boolean result, String localAnswer) {
        ExamQuestion question1 = null;
        Logger.d("modifyQuestion:" + position + " currentThread:" + Thread.currentThread().getName());
        // For type 7 with the auto-remove switch on, a correct answer is recorded but not
        // submitted to ExamManager. It does not advance; after 1500 ms it removes the question
        // instead.
        if (ExamManager.getBusinessType() == 7) {
            ExamManager.getInstance().setLevel(position);
            if (isLoggedInVip() && result) {
                question1 = questions.get(position);
                answerRecord.addAnswer(result, question1.getExamQusNo());
                question1.setLocalAnswerState(result);
                question1.setLocalAnswer(localAnswer);
                answerAdapter.notifyPrePosition(position, result);
                answeredIds.add(question1.getExamQusNo());
                refreshCounters();
                refreshFragmentAnswers();

                // The removal is skipped if the user has moved to another page in the meantime, so
                // a question that is not on screen is never removed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d("答题时候 index position:" + position + " \t延迟后index:curPosition2:" + currentPosition);
                        if (position == currentPosition) {
                            onRemoveError(position);
                        }

                    }
                }, 1500);
                question1.setQuestion_select(question_select);
                return;
            }
        }
        // Default path, used for every other case, including a wrong answer in type 7.
        question1 = questions.get(position);
        answerRecord.addAnswer(result, question1.getExamQusNo());
        question1.setLocalAnswerState(result);
        question1.setLocalAnswer(localAnswer);
        Logger.e("modifyQuestion selectId:" + question_select + " position:" + position + " :" + result);

        answerAdapter.notifyPrePosition(position, result);
        ExamManager.getInstance().submitAnswer(question1.getExamQusNo(), result, examId);
        // Only type 1 stores a progress index, which seekLastIndex later uses to reopen at this
        // question.
        if (ExamManager.getBusinessType() == 1) {
            ExamManager.getInstance().setProgressLevel(position);
        }
        // Only a wrong answer can push the score below the pass limit, so the auto-submit check
        // runs only then.
        if (!result) {
            autoSubmitIfDone();
        }
        answeredIds.add(question1.getExamQusNo());
        refreshCounters();
        refreshFragmentAnswers();

        // After 500 ms a correct answer moves to the next question, but only if the user is still
        // on the question just answered.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.d("答题时候 index position:" + position + " \t延迟后index:curPosition2:" + currentPosition);
                if (position == currentPosition && result) {
                    goNext();
                }
            }
        }, 500);
        question1.setQuestion_select(question_select);
    }

    /**
     * Example: in a mock exam with subject 4, the sixth wrong answer opens the submit dialog once;
     * later wrong answers do not open it again.
     */
    private void autoSubmitIfDone() {
        if (isMockExam() && !autoSubmitFlag && !isPassing()) {
            autoSubmitFlag = true;
            showSubmitDialog();
        }
    }

    /**
     * The text views may still be null if this runs before initSlidingPanel.
     */
    private void refreshCounters() {
        if (rightCountView != null) {
            rightCountView.setText("" + countRightAnswers());
        }
        if (wrongCountView != null) {
            wrongCountView.setText("" + countWrongAnswers());
        }
    }

    /**
     * Types other than 7, 4 and 1 do nothing, which matches the clear button being hidden for
     * them.
     */
    private void onClearClicked() {
        int type = ExamManager.getBusinessType();
        switch (type) {
            case 7:
                showClearDialogShunXu();
                break;
            case 4:
                showClearDialogJingXuan();
                break;
            case 1:
                showClearDialogPractice();
                break;
        }
    }

    /**
     * Clears only local state: it resets the saved level to 0 and reloads, with no server request.
     */
    private void showClearDialogShunXu() {
        final MessageDialog.Builder dialog = new MessageDialog.Builder(getContext())
                .setTitle(null)
                .setTitle("温馨提示")
                .setMessage("确定清空所有记录吗？")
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
                        // Level 0 makes seekLastIndex reopen type 7 at the first question after
                        // the reload.
                        ExamManager.getInstance().setLevel(0);
                        resetAndClose();
                    }

                });
        dialog.show();
    }

    /**
     * Confirming asks the server to remove the records before the reload.
     */
    private void showClearDialogJingXuan() {
        final MessageDialog.Builder dialog = new MessageDialog.Builder(getContext())
                .setTitle(null)
                .setTitle("温馨提示")
                .setMessage("确定清空所有记录吗？")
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
                        removeSelectRecord();
                    }

                });
        dialog.show();
    }

    /**
     * Confirming asks the server to remove practice records and resets local progress.
     */
    private void showClearDialogPractice() {
        final MessageDialog.Builder dialog = new MessageDialog.Builder(getContext())
                .setTitle(null)
                .setTitle("温馨提示")
                .setMessage("确定清空所有记录吗？")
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
                        removePracticeRecord();
                    }

                });
        dialog.show();
    }

    private void resetAndClose() {
        resetExam();
        hideDialog();
    }

    /**
     * Collapses an open panel before the loading dialog appears.
     */
    private void removeSelectRecord() {
        if (slidingPanel != null && (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            //底部滑动窗已打开，把它关上
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        showDialog();
        EasyHttp.post(this)
                .api(new SelectRemoveApi().setExamSub(localExamSubject))
                .request(new HttpCallback<String>(new OnHttpListener() {
                    @Override
                    public void onSucceed(Object data) {
                        resetExam();
                        hideDialog();
                    }

                    @Override
                    public void onFail(Exception error) {
                        ExamManager.getInstance().updateBusinessLevel(4);
                        resetExam();
                        hideDialog();
                    }

                }) {

                });
    }

    /**
     * initData only starts a new background load, so the seek and refresh calls below act on the
     * current lists; messageHandler seeks again once the new data arrives.
     */
    private void resetExam() {
        initData();
        seekToIndex(0);
        recyclerView.scrollToPosition(0);
        currentPosition = 0;
        refreshCounters();
        refreshNumbers();
    }


    private void removePracticeRecord() {
        if (slidingPanel != null && (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            //底部滑动窗已打开，把它关上
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        showDialog();
        EasyHttp.post(this)
                .api(new PracticeRemoveApi().setExamSub(localExamSubject))
                .request(new HttpCallback<String>(new OnHttpListener() {
                    // On success the local lists are emptied first, so the pager and grid show
                    // nothing until the reload delivers fresh data.
                    @Override
                    public void onSucceed(Object data) {
                        questions.clear();
                        businessData.clear();
                        answerAdapter.notifyDataSetChanged();
                        fragmentPagerAdapter.notifyDataSetChanged();
                        ExamManager.getInstance().resetAllQuestions();
                        ExamManager.getInstance().setProgressLevel(0);
                        seekToIndex(0);
                        answerRecord.clearn();
                        resetExam();

                        hideDialog();
                    }

                    @Override
                    public void onFail(Exception error) {
                        ExamManager.getInstance().resetAllQuestions();
                        ExamManager.getInstance().setProgressLevel(0);
                        seekToIndex(0);
                        ExamManager.getInstance().updateBusinessLevel(1);
                        answerRecord.clearn();
                        resetExam();
                        hideDialog();
                    }

                }) {

                });
    }


    /**
     * Collapsed shows the "done/total" strip; expanded shows the title and, for types 1, 4 and 7
     * only, the clear button.
     */
    private void updatePanelViews(SlidingUpPanelLayout.PanelState state) {
        if (state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            dragViewTitle.setVisibility(View.GONE);
            doneNumbersLayout.setVisibility(View.VISIBLE);
            clearLayout.setVisibility(View.GONE);
        } else if (state == SlidingUpPanelLayout.PanelState.EXPANDED) {
            dragViewTitle.setVisibility(View.VISIBLE);
            doneNumbersLayout.setVisibility(View.GONE);
            if (isSpecialType()) {
                clearLayout.setVisibility(View.VISIBLE);
            } else clearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the saved position for types 1 and 7 only; other types stay at index 0, which the
     * handler set just before. A saved index past the end falls back to 0: with 100 questions, 120
     * gives 0 and 37 gives 37.
     */
    private void seekLastIndex() {
        int index = 0;
        if (ExamManager.getBusinessType() == 1) {
            index = ExamManager.getInstance().getProgressLevel();
            Logger.d("seekLastIndex TYPE_SHUNXULIANXI:" + index);
            index = index > (questions.size() - 1) ? 0 : index;
        } else if (ExamManager.getBusinessType() == 7) {
            index = ExamManager.getInstance().getLevel();
            Logger.d("seekLastIndex TYPE_CUOTIBEN:" + index);
            index = index > (questions.size() - 1) ? 0 : index;
        } else return;
        seekToIndex(index);

    }

    /**
     * Keeps currentPosition, the pager and the grid highlight in step, and collapses an open panel
     * so the chosen page is visible.
     */
    private void seekToIndex(int position) {
        Logger.d("seekToExamByIndex:" + position);
        currentPosition = position;
        if (slidingPanel != null && (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            //底部滑动窗已打开，把它关上
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        viewPager.setCurrentItem(position);
        answerAdapter.notifyCurPosition(currentPosition);
        // Clears the highlight at the previous index before prePosition takes the new value.
        answerAdapter.notifyPrePositionChange(prePosition);
        prePosition = currentPosition;

    }

    /**
     * Hiding affects the current page through resetCurrentFragment; showing goes through
     * refreshFragmentAnswers. isAnswerShown exposes the flag.
     */
    private void toggleAnswer() {
        if (showingAnswer) {
            showingAnswer = false;
            resetCurrentFragment();
        } else {
            showingAnswer = true;
            refreshFragmentAnswers();
        }
        updateAnswerToggle();
        fragmentPagerAdapter.notifyDataSetChanged();
    }

    /**
     * The selected state of the icon and layout drives their look, and the title turns white while
     * answers are shown.
     */
    private void updateAnswerToggle() {
        if (showingAnswer) {
            seeAnswerIcon.setSelected(true);
            seeAnswerLayout.setSelected(true);
            seeAnswerTitle.setTextColor(getResources().getColor(R.color.white));
        } else {
            seeAnswerIcon.setSelected(false);
            seeAnswerLayout.setSelected(false);
            seeAnswerTitle.setTextColor(getResources().getColor(R.color.common_text_999EA8));
        }
    }

    private void refreshFragmentAnswers() {
        QuestionFragment fragment = (QuestionFragment) fragmentPagerAdapter.getShowFragment();
        fragment.showAnswerView();
    }

    private void refreshNumbers() {
        // Shown 1-based: with currentPosition 4 and 50 questions it reads "5" and "/50".
        doneView.setText("" + (currentPosition + 1));
        numbersView.setText("/" + questions.size());
    }

    /**
     * The timer is paused before the dialog opens. Continue restarts it from the saved time, and
     * submit goes to finishMoNiExam.
     */
    private void showSubmitDialog() {
        pauseCountdown();
        SubmitDialogs.SubmitDialog builder = new SubmitDialogs.SubmitDialog(this);
        // The title turns into a fail notice when isPassing reports the wrong-answer limit has
        // been reached.
        builder.setTitleText(isPassing() ? "确认交卷" : "成绩不合格");
        builder.setProgressText(String.format("%d分", ExamManager.getInstance().calcScore(answerRecord.getRightNum())));
        builder.setCorrectText(answerRecord.getRightNum() + "");
        builder.setWrongText(answerRecord.getWongNum() + "");
        // The ring uses the grid's right count against the total number of questions, while the
        // number texts come from AnswerStats.
        builder.setCircleProgress(TimeUtils.percentOf(countRightAnswers(), questions.size()));
        builder.setContinueText("继续答题");
        builder.setSubmitText("现在交卷");
        final BaseDialog dialog = builder.create();
        Button btnContinue = builder.findViewById(R.id.bt_continue);
        Button btnSubmit = builder.findViewById(R.id.bt_submit);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCountdown();
                ToastUtils.show("继续答题");
                dialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("现在交卷");
                dialog.dismiss();
                finishMoNiExam();
            }
        });
        dialog.show();
    }

    /**
     * Opened from the countdown icon and from back in types 2 and 6; it pauses the timer like the
     * submit dialog.
     */
    private void showPauseDialog() {
        pauseCountdown();
        PauseDialogs.PauseDialog builder = new PauseDialogs.PauseDialog(this);
        builder.setTitleText("暂停中");
        // E.g. 12 answered out of 100 reads "12/100题".
        builder.setProgressText(String.format("%d/%d题", countAnswered(), questions.size()));
        builder.setCircleProgress(TimeUtils.percentOf(countAnswered(), questions.size()));
        builder.setRemainingTimeText(String.format("剩余时间：%s", formatCountdown()));
        builder.setContinueText("继续答题");
        builder.setSubmitText("现在交卷");
        final BaseDialog dialog = builder.create();
        Button btnContinue = builder.findViewById(R.id.bt_continue);
        Button btnSubmit = builder.findViewById(R.id.bt_submit);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCountdown();
                ToastUtils.show("继续答题");
                dialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("现在交卷");
                dialog.dismiss();
                finishMoNiExam();
            }
        });
        dialog.show();
    }

    /**
     * Whole minutes and the leftover seconds: 125,000 ms gives 2 and 5, shown as "02:05";
     * 2,700,000 ms gives "45:00".
     */
    private String formatCountdown() {
        long ms = remainingTime;
        int minutes = (int) (ms / 1000 / 60);
        int seconds = (int) (ms / 1000 % 60);
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * A new timer is built each time from remainingTime with a one-second tick, so resuming after
     * a pause continues from the last tick.
     */
    private void startCountdown() {
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long l) {
                remainingTime = l;
                refreshCountdownText();
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                refreshCountdownText();
            }
        };
        countDownTimer.start();
        timerRunning = true;
        refreshCountdownText();
    }

    private void refreshCountdownText() {
        countdownView.setText("倒计时 " + formatCountdown());
    }

    @Override
    protected void onDestroy() {
        // Cancels a running timer so its ticks stop updating views after the screen is gone.
        pauseCountdown();
        super.onDestroy();
    }

    private void startCountdownIfMock() {
        if (isMockExam()) {
            startCountdown();
        }
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it runs on
     * the main thread's looper; the loading thread sends its results here.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //如果是加载成功 则刷新题目数据
                case MSG_LOAD_SUCCESS:
                    ArrayList<ExamQuestion> data = (ArrayList<ExamQuestion>) msg.getData().getSerializable("examData");
                    ArrayList<ExamRecord> businessDate = (ArrayList<ExamRecord>) msg.getData().getSerializable("businessDate");
                    // Both lists are replaced together to keep them index-aligned.
                    questions.clear();
                    businessData.clear();
                    questions.addAll(data);
                    businessData.addAll(businessDate);
                    answerAdapter.setItemCount(businessData.size());
                    answerAdapter.setDatas(businessData);
                    answerAdapter.notifyDataSetChanged();
                    viewPager.getAdapter().notifyDataSetChanged();

                    // The total goes into AnswerStats before any answer is recorded for the new
                    // data.
                    answerRecord.setAllCount(data.size());
                    Logger.d("LOAD_SUCCESS:");
                    seekToIndex(0);
                    refreshNumbers();
                    refreshCounters();
                    // Runs after seekToIndex(0), so types 1 and 7 jump from the first question to
                    // their saved one.
                    seekLastIndex();

                    hideDialog();
                    break;
                //如果加载失败，关闭页面
                case MSG_LOAD_FAILED:
                    // onBackPressed routes by mode. In modes 2 and 6 a failed load closes the
                    // screen directly.
                    hideDialog();
                    if (isMockExam()) {
                        finish();
                    } else {
                        onBackPressed();
                    }
                    break;
            }

        }

    };




    /**
     * Reads one byte at a time until -1, then decodes the collected bytes with the platform
     * default charset.
     */
    public String readStreamToString(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int i = in.read();
        while (i != -1) {
            bo.write(i);
            i = in.read();
        }
        return bo.toString();
    }

    /**
     * Reads the asset question.json and parses it with Gson; on an IOException it logs and returns
     * null.
     */
    private ExamDataBean loadQuestionJson() {
        InputStream inputStream;
        ExamDataBean question = null;
        try {
            inputStream = getAssets().open("question.json");
            question = new Gson().fromJson(readStreamToString(inputStream), ExamDataBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("data.size=", e.toString());
        }
        return question;
    }

    /**
     * Called by the delayed runnable in onAnswerChanged and, through QuestionActionListener, by
     * fragments. It drops the question from both lists, from ExamManager and from the server.
     */
    @Override
    public void onRemoveError(int curPosition) {
        Logger.d("onErrorBookRemove:" + curPosition + " currentThread:" + Thread.currentThread().getName());
        ExamQuestion question = questions.get(curPosition);
        ExamManager.getInstance().deleteRecord(question.getExamQusNo());
        // The server request is not awaited; local removal goes ahead whatever it returns.
        removeErrorBook(question.getExamQusNo());
        questions.remove(curPosition);
        businessData.remove(curPosition);
        SystemClock.sleep(500);
        fragmentPagerAdapter.notifyDataSetChanged();
        answerAdapter.setItemCount(businessData.size());
        answerAdapter.setDatas(businessData);
        answerAdapter.notifyItemRemoved(curPosition);
        // Keeps the index inside the shorter list: with 5 questions and currentPosition 4,
        // removing one leaves 4 and moves the index to 3. If the list is now empty, the index
        // becomes -1.
        if (currentPosition >= questions.size()) {
            currentPosition = questions.size() - 1;
        }

        // Takes this question's earlier result back out of AnswerStats.
        answerRecord.removeAnswer(question.getLocalAnswerState());
        refreshNumbers();
        refreshCounters();
        // Once the last question is removed, back handling runs, which finishes the screen for
        // type 7 once the panel is collapsed.
        if (questions.size() == 0) {
            onBackPressed();
        }
    }

    /**
     * Sends the question number with the exam subject; both callbacks are empty, so neither
     * success nor failure changes the screen.
     */
    private void removeErrorBook(String question) {
        EasyHttp.post(this)
                .api(new RmoveErrorBookApi().setExamSub(localExamSubject).setExamQusNo(question))
                .request(new HttpCallback<String>(new OnHttpListener() {
                    @Override
                    public void onSucceed(Object data) {

                    }

                    @Override
                    public void onFail(Exception error) {

                    }

                }) {

                });

    }



    /**
     * Handles the previous, next and see-answer buttons registered in initData and initView.
     */
    @Override
    public synchronized void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                goNext();
                break;
            case R.id.bt_pre:
                goPrevious();
                break;
            case R.id.ll_seeanswer:
                toggleAnswer();
                break;
        }
    }

    /**
     * Only types 4 and 1 open a result screen and finish; any other type returns and leaves the
     * activity open.
     */
    private void finishWithResult(BaseActivity activity, AnswerStats answerStats) {
        int type = ExamManager.getBusinessType();
        switch (type) {
            case 4:
                MainJingXuanCompleteActivity.startWithData(activity, answerStats);
                break;
            case 1:
                MainShunXuLianXiCompleteActivity.startWithResult(activity, answerStats);
                break;
            default:
                return;
        }

        activity.finish();
    }

    /**
     * Lets collaborators read whether the answers are currently shown.
     */
    public boolean isAnswerShown() {
        return showingAnswer;
    }

    private boolean isLoggedInVip() {
        LoginApi.LogInUserInfo loginInfo = ExamNavigator.UserSession.getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        // True only when logged in with the auto-remove switch (wrongQusSwitch) at 1.
        if (loginInfo.getUserInfo() != null && loginInfo.getUserInfo().getWrongQusSwitch() == 1) {
            return true;
        }
        return false;
    }

}
