/*
 * Shows a home-screen panel for one exam subject, chosen by an integer mode that is kept in the
 * fragment arguments. initView reads the mode back and wires eight tiles to onClick. initData
 * fills the practice count from ExamManager once the view is laid out, and starts two EasyHttp
 * requests: one for the recent mock exam score, and one for an image that Glide loads into the
 * selected-questions tile. Each click checks the login state first. A logged-in user gets a
 * tracking event, picked by whether mode equals subject one, and then the matching page; anyone
 * else is sent to login.
 */
package app.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.JingXuan499IconApi;
import com.weldetra.dezheng.http.api.MockExamDetailsApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.ui.activity.MainMonikaoshiActivity;
import com.weldetra.dezheng.ui.activity.MainShunXuLianXiActivity;

import com.weldetra.dezheng.base.BaseActivity;
import com.weldetra.dezheng.base.AppFragment;
import app.exam.nav.ExamNavigator;
import app.exam.nav.UserTracker;
import app.exam.pay.ExamManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.orhanobut.logger.Logger;

import okhttp3.Call;

/**
 *    desc   : 首页状态
 */
public final class HomeStatusFragment extends AppFragment<BaseActivity> {


    /**
     * Goes through the one-argument constructor so the mode is stored in the arguments as well as
     * the field.
     */
    public static HomeStatusFragment newInstance(int m) {
        HomeStatusFragment fragment = new HomeStatusFragment(m);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_status_fragment2;
    }

    /**
     * Set in initView and used as the context for every navigation in onClick, so it is null until
     * initView has run.
     */
    public BaseActivity activity = null;
    public TextView shunXuLianXiNum = null;
    public TextView monikaoshiNum = null;
    public ImageView jingXuanIcon = null;
    /**
     * The default of 1 only lasts until initView, which overwrites it with the value read from the
     * arguments.
     */
    private int mode = 1;

    /** The argument that keeps the mode. */
    static final String ARG_MODE = "mode";

    /**
     * Android calls this constructor when it recreates the fragment. Arguments must be present by
     * initView, because requireArguments throws IllegalStateException when there are none.
     */
    public HomeStatusFragment() {
    }

    /**
     * The constructor argument replaces the default of 1 and is kept in the arguments, so a
     * fragment that Android recreates has it too. This mode drives the counts, the score request
     * and every navigation target.
     */
    public HomeStatusFragment(int m) {
        this.mode = m;
        Bundle args = new Bundle();
        args.putInt(ARG_MODE, m);
        setArguments(args);
    }

    @Override
    public void initView() {
        activity = getAttachActivity();
        // The mode is re-read from the arguments rather than trusted from the field, since after
        // recreation the field holds only the default of 1. A bundle without the key gives 0.
        mode = requireArguments().getInt(ARG_MODE);
        shunXuLianXiNum = findViewById(R.id.tv_shunxulianxi_num);
        monikaoshiNum = findViewById(R.id.tv_monikaoshi_num);
        jingXuanIcon = findViewById(R.id.iv_jingxuan499);
        findViewById(R.id.ll_vipzhuanqu).setOnClickListener(this);
        findViewById(R.id.fl_shunxulianxi).setOnClickListener(this);
        findViewById(R.id.fl_monikaoshi).setOnClickListener(this);
        findViewById(R.id.ll_jingxuan).setOnClickListener(this);
        findViewById(R.id.ll_cuotiben).setOnClickListener(this);
        findViewById(R.id.ll_tubiaosuji).setOnClickListener(this);
        findViewById(R.id.ll_juemiyati).setOnClickListener(this);
        findViewById(R.id.ll_zhenshikaochang).setOnClickListener(this);
    }




    @Override
    public void initData() {
        // Posting to the view defers the work until the view's message queue runs, after the
        // layout is attached.
        shunXuLianXiNum.post(new Runnable() {
            @Override
            public void run() {
                // Only two entries of the returned array are shown, as "times[3]/times[0]". For
                // example, 12 and 500 give "12/500". When both are 0, a "--/--" placeholder is
                // shown instead.
                int[] times = ExamManager.getInstance().getPracticeStats(HomeStatusFragment.this.getMode(HomeStatusFragment.this));
                if (times[3] == 0 && times[0] == 0) {
                    shunXuLianXiNum.setText("--/--");
                } else {
                    shunXuLianXiNum.setText(new StringBuilder().append(times[3]).append("/").append(times[0]).toString());
                }
                // This issues the score request a second time, in addition to the direct call in
                // initData. A logged-in user therefore triggers two score requests per initData.
                refreshMockScore(HomeStatusFragment.this);
            }
        });
        loadMockExamScore();
        loadJingXuanIcon();
    }


    private void loadMockExamScore() {
        // Without a login token no request is made, and the score view keeps whatever text the
        // layout gives it.
        if (!ExamNavigator.UserSession.hasLoginToken()) return;
        MockExamDetailsApi mockExamDetailsApi = new MockExamDetailsApi();
        // The subject sent to the server is the fragment's mode. The callback is built with this
        // fragment as its owner.
        EasyHttp.get(this).api(mockExamDetailsApi.setExamSub(mode)).request(new HttpCallback<HttpData<MockExamDetailsApi.Bean>>(this) {
            @Override
            public void onEnd(Call call) {
            }

            @Override
            public void onSucceed(HttpData<MockExamDetailsApi.Bean> result) {
                Logger.e(new StringBuilder(" MockExamDetailsApi ：").append(result.getData()).toString());
                // The recent average score is shown with a fixed suffix. For example, 86 becomes
                // "86/最近成绩".
                monikaoshiNum.setText(String.valueOf(result.getData().getRecentAverageScore()) + "/最近成绩");
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // On failure the score is replaced by dashes with the same suffix, after the base
                // class has handled the error.
                monikaoshiNum.setText("--/最近成绩");
            }

            @Override
            public void onStart(Call call) {

            }
        });
    }


    private void openSelectedPage(BaseActivity context) {
        ExamNavigator.openSelected(context, mode);
    }




    private void loadJingXuanIcon() {
        JingXuan499IconApi jingXuan499IconApi = new JingXuan499IconApi();
        EasyHttp.get(this).api(jingXuan499IconApi).request(new HttpCallback<HttpData<JingXuan499IconApi.Bean>>(this) {
            @Override
            public void onEnd(Call call) {
            }

            @Override
            public void onSucceed(HttpData<JingXuan499IconApi.Bean> result) {
                Logger.e(new StringBuilder(" JingXuan499IconApi ：").append(result.getData()).toString());
                // The image name from the response is the Glide source, and the drawable is shown
                // if loading fails. The image is centre-cropped and then given rounded corners.
                // The radius is the dp_10 dimension in pixels, truncated to an int.
                Glide.with(HomeStatusFragment.this.getAttachActivity()).load(result.getData().getImgName()).error(R.drawable.ic_jingxuan_huawei).transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners((int) HomeStatusFragment.this.getResources().getDimension(R.dimen.dp_10)))).into(HomeStatusFragment.this.jingXuanIcon);

            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onStart(Call call) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The tile handling runs inside the login callback, so no tracking or navigation happens
        // until the login result arrives.
        ExamNavigator.UserSession.checkLoginState(this, new ExamNavigator.UserSession.LoginCallback() {
            @Override
            public void onResult(boolean isLogin) {
                if (isLogin) {
                    switch (view.getId()) {
                        case R.id.ll_vipzhuanqu:
                            // Each event choice has the same form: a mode equal to subjectOneId
                            // picks the subject-one event, and any other mode picks the
                            // subject-four event.
                            UserTracker.track(mode == ExamNavigator.ExamConfig.subjectOneId ? ExamNavigator.TrackEvents.homeSubject1VipClick : ExamNavigator.TrackEvents.homeSubject4VipClick);
                            // Only the VIP tile sets the exam size, and it does so before the pay
                            // page opens.
                            ExamManager.getInstance().setExamSize(3);
                            callOpenPayPage(HomeStatusFragment.this, activity);
                            break;
                        case R.id.fl_shunxulianxi:
                            UserTracker.track(mode == ExamNavigator.ExamConfig.subjectOneId ? ExamNavigator.TrackEvents.homeSubject1PracticeClick : ExamNavigator.TrackEvents.homeSubject4PracticeClick);
                            MainShunXuLianXiActivity.start(activity);
                            break;
                        case R.id.fl_monikaoshi:
                            UserTracker.track(mode == ExamNavigator.ExamConfig.subjectOneId ? ExamNavigator.TrackEvents.homeSubject1MockExamClick : ExamNavigator.TrackEvents.homeSubject4MockExamClick);
                            MainMonikaoshiActivity.start(activity);
                            break;
                        case R.id.ll_jingxuan:
                            UserTracker.track(mode == ExamNavigator.ExamConfig.subjectOneId ? ExamNavigator.TrackEvents.homeSubject1SelectedClick : ExamNavigator.TrackEvents.homeSubject4SelectedClick);
                            callOpenSelectedPage(HomeStatusFragment.this, activity);
                            break;
                        case R.id.ll_cuotiben:
                            UserTracker.track(mode == ExamNavigator.ExamConfig.subjectOneId ? ExamNavigator.TrackEvents.homeSubject1ErrorBookClick : ExamNavigator.TrackEvents.homeSubject4ErrorBookClick);
                            // The error book, iconic notation and real exam pages receive the same
                            // mode through getMode.
                            ExamNavigator.openErrorBook(activity, getMode(HomeStatusFragment.this));
                            break;
                        case R.id.ll_tubiaosuji:
                            UserTracker.track(mode == ExamNavigator.ExamConfig.subjectOneId ? ExamNavigator.TrackEvents.homeSubject1IconClick : ExamNavigator.TrackEvents.homeSubject4IconClick);
                            ExamNavigator.openIconicNotation(activity, getMode(HomeStatusFragment.this));
                            break;
                        case R.id.ll_juemiyati:
                            UserTracker.track(mode == ExamNavigator.ExamConfig.subjectOneId ? ExamNavigator.TrackEvents.homeSubject1SecretPaperClick : ExamNavigator.TrackEvents.homeSubject4SecretPaperClick);
                            callOpenSecretPaperPage(HomeStatusFragment.this, activity);
                            break;
                        case R.id.ll_zhenshikaochang:
                            UserTracker.track(mode == ExamNavigator.ExamConfig.subjectOneId ? ExamNavigator.TrackEvents.homeSubject1RealExamClick : ExamNavigator.TrackEvents.homeSubject4RealExamClick);
                            ExamNavigator.openRealExamAt(activity, getMode(HomeStatusFragment.this));
                            break;
                    }
                } else {
                    // Every tile sends a user who is not logged in to the login screen, whichever
                    // tile was pressed.
                    ExamNavigator.openLoginActivity(true);
                }
            }
        });

    }

    /**
     * Static accessors that take the fragment explicitly; the anonymous callbacks above call them
     * with HomeStatusFragment.this.
     */
    public static int getMode(HomeStatusFragment homeStatusFragment) {
        return homeStatusFragment.mode;
    }

    public static void refreshMockScore(HomeStatusFragment homeStatusFragment) {
        homeStatusFragment.loadMockExamScore();
    }

    /**
     * Each call helper forwards to the matching private method, which hands the given activity and
     * this fragment's mode to ExamNavigator.
     */
    public static void callOpenPayPage(HomeStatusFragment homeStatusFragment, BaseActivity baseActivity) {
        homeStatusFragment.openPayPage(baseActivity);
    }

    public static void callOpenSelectedPage(HomeStatusFragment homeStatusFragment, BaseActivity baseActivity) {
        homeStatusFragment.openSelectedPage(baseActivity);
    }


    public static void callOpenSecretPaperPage(HomeStatusFragment homeStatusFragment, BaseActivity baseActivity) {
        homeStatusFragment.openSecretPaperPage(baseActivity);
    }

    private void openPayPage(BaseActivity context) {
        ExamNavigator.openPay(context, mode);
    }

    private void openSecretPaperPage(BaseActivity context) {
        ExamNavigator.openSecretPaper(context, mode);
    }

}
