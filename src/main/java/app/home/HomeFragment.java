/*
 * Drives a home screen that shows a profile header, a promotional banner, an exam-progress summary
 * and a two-page pager of per-subject status fragments. initView() binds every view and wires
 * listeners. initData() then shows a loading dialog and fires up to three requests, for banners,
 * exam progress and the user profile; it also runs on pull-to-refresh and when the fragment
 * becomes hidden. Exam progress is stored in ExamManager and the profile in UserSession, and
 * updateUserState() and applyExamProgress() redraw the header, exam card, countdown, multi-step
 * bar and arc from that shared state. Background threads animate the arc by posting messages to
 * messageHandler, which also refreshes the banner after its list changes.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.BannerAPI;
import com.weldetra.dezheng.http.api.ExamProgressApi;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.ui.activity.HomeActivityDZ;
import com.weldetra.dezheng.ui.activity.MainNoticeActivity;
import com.weldetra.dezheng.ui.activity.MainShenFenRenZhengActivity;
import com.weldetra.dezheng.ui.activity.MapActivityDZ;
import com.weldetra.dezheng.widget.MutiProgress;
import com.weldetra.dezheng.widget.XCollapsingToolbarLayout;
import com.weldetra.dezheng.widget.progressbar.ArcProgress;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.ui.adapter.TabAdapter;
import com.weldetra.dezheng.base.AppFragment;
import app.exam.nav.ExamNavigator;
import app.exam.nav.UserTracker;
import app.ui.dialog.BrowserDialog;
import app.ui.dialog.ScoreDialogs;
import app.exam.pay.ExamManager;
import app.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.hjq.base.action.AnimAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import com.hjq.base.BaseDialog;
import com.hjq.base.FragmentPagerAdapter;
import com.orhanobut.logger.Logger;

/**
 * Listens to its own tab adapter, pager and a collapsing toolbar. Throughout, page index 0 stands
 * for subject 1 and index 1 for subject 4.
 */
public final class HomeFragment extends AppFragment<HomeActivityDZ>
        implements TabAdapter.OnTabSelectListener, ViewPager.OnPageChangeListener, XCollapsingToolbarLayout.OnCollapseChangeListener {
    /**
     * Message codes for messageHandler. ArcAnimator sends its step counter in arg1.
     */
    public static final int MSG_BANNER_UPDATE = 101;
    public static final int MSG_ARC_PROGRESS = 100;

    /**
     * Becomes true only at the end of initView(), so onHiddenChanged() does not reload before the views are bound.
     */
    private boolean viewsReady = false;
    /**
     * Backing list handed to the banner adapter in initView(). loadBanners() refills this same
     * instance in place, so the adapter sees the new items once MSG_BANNER_UPDATE notifies it.
     */
    private ArrayList<BannerAPI.BannerAPIBean> bannerList = new ArrayList<>();
    private Banner banner;
    /**
     * Subject number of the page to open first. initView() reloads it from the arguments, and
     * values other than 1 or 4 leave the pager on its default page and the business type
     * unchanged.
     */
    public int initialTab = 1;

    private RecyclerView tabRecycler;
    private ViewPager contentPager;
    private LinearLayout statusHeader;
    private TabAdapter tabAdapter;
    private FragmentPagerAdapter<AppFragment<?>> pagerAdapter;
    private ImageView redDotIcon;
    private ImageView noticeIcon;

    private SmartRefreshLayout refreshLayout;
    private ConstraintLayout examInfoLayout;
    private ConstraintLayout examInfo2Layout;
    private TextView examInfo2Text;
    private TextView preassignText;
    private ConstraintLayout examInfo3Layout;
    private TextView examInfo3TitleText;
    private TextView examInfo3DateText;
    private TextView examInfo3PlaceText;
    private ConstraintLayout examInfo4Layout;
    private TextView examInfo4Text;
    private ConstraintLayout examInfo5Layout;
    private TextView examInfo5TitleText;
    private TextView examInfo5SubText;
    private TextView examInfo5PreassignText;
    private ConstraintLayout countdownLayout;
    private TextView countdownDayText;
    private ConstraintLayout examProgressLayout;
    private TextView connectText;
    private LinearLayout noRenzhengLayout;
    private LinearLayout goRenzhengLayout;
    private MutiProgress examMutiProgress;
    private ArcProgress examArcProgress;
    private ImageView greetingsIcon;
    private HomeStatusFragment subjectOneFragment;
    private HomeStatusFragment subjectFourFragment;
    private ImageView userAvatar;
    private ImageView vipTypeIcon;
    private TextView userNameText;
    private TextView vehicleTypeText;
    private TextView vipTypeText;
    private LinearLayout vipStatusLayout;
    private TextView schoolNameText;
    private ImageView mapIcon;
    private LinearLayout schoolNameLayout;
    /**
     * Exam item shown on the current-exam card. Only showCurrentExam() sets it and openExamMap()
     * reads it, so the map stays closed until an item with preassign status 2 has arrived.
     */
    public ExamProgressApi.ExamProgressApiBean.ExamProgressDTO currentExamInfo;

    /**
     * Static factory that goes through the one-argument constructor.
     */
    public static HomeFragment newInstance(int initialTab) {
        return new HomeFragment(initialTab);
    }

    private static final String ARG_INITIAL_TAB = "initialTab";

    /**
     * Used when Android recreates the fragment. An instance made this way needs arguments set
     * before initView(), because requireArguments() there throws IllegalStateException when none
     * exist, and a missing key reads as 0.
     */
    public HomeFragment() {
    }

    /**
     * Stores the tab both in the field and in the arguments Bundle. The Bundle survives
     * recreation, which is why initView() reads from it.
     */
    public HomeFragment(int tab) {
        initialTab = tab;
        Bundle args = new Bundle();
        args.putInt(ARG_INITIAL_TAB, tab);
        setArguments(args);
    }

    /**
     * Passes latitude before longitude, then the venue name and the address.
     */
    private void openExamMap() {
        if (currentExamInfo == null) {
            return;
        }
        // The map opens only when venue name, longitude and latitude are all non-empty.
        // The address is passed as it is, even if empty.
        if (!TextUtils.isEmpty(currentExamInfo.getExamVenueName())
                && !TextUtils.isEmpty(currentExamInfo.getLon())
                && !TextUtils.isEmpty(currentExamInfo.getLat())) {
            MapActivityDZ.start(getAttachActivity(), currentExamInfo.getLat(), currentExamInfo.getLon(),
                    currentExamInfo.getExamVenueName(), currentExamInfo.getDrvExamAddress());
        }
    }

    /**
     * Shows a non-cancelable, scale-animated dialog whose arc starts at ExamManager's last
     * progress id. The OK button only dismisses it, and the other button goes through
     * goToExamAndDismiss().
     */
    private void showPreassignDialog() {
        new ScoreDialogs.PassDialog(getActivity()).setAnimStyle(AnimAction.ANIM_SCALE).setCancelable(false).setArcProgress(ExamManager.getInstance().getLastProgressId()).setMessages()
                .setOnClickListener(R.id.tv_ok, (baseDialog, view) -> {
                    baseDialog.dismiss();
                })
                .setOnClickListener(R.id.tv_goto499, (BaseDialog baseDialog, AppCompatTextView view) -> {
                    goToExamAndDismiss(baseDialog, view);
                })
                .show();
    }

    /**
     * Dismisses first, then opens the secret paper for ExamManager's current exam type in the
     * attached activity.
     */
    private void goToExamAndDismiss(BaseDialog dialog, AppCompatTextView view) {
        dialog.dismiss();
        ExamNavigator.openSecretPaper(getAttachActivity(), ExamManager.getInstance().getExamType());
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_dz;
    }

    @Override
    public void initData() {
        // Replaces the connection label after a 3000 ms delay. Each call, including every refresh,
        // posts a new delayed update.
        connectText.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectText.setText("已链接廊坊交警题库");
            }
        }, 3000);
        // The loading dialog stays up until finishRefresh() runs from the exam-progress path.
        // Neither loadBanners() nor loadUserInfo() closes it.
        showDialog();
        loadBanners();
        loadExamProgress();
        loadUserInfo();
        // The tab adapter is created in initView(), so it can still be null here.
        if (tabAdapter != null) {
            // Clearing first keeps repeated calls from stacking duplicate tabs.
            tabAdapter.clearData();
            tabAdapter.addItem("科目一");
            tabAdapter.addItem("科目四");
            tabAdapter.setOnTabSelectListener(this);
        }
        // Draws the header from cached session state at once. The exam-progress and profile
        // success callbacks call updateUserState() again when fresh data arrives.
        updateUserState();
    }

    @Override
    public void initView() {
        // Read from the arguments and not from the field, because the field falls back to 1 when
        // the no-arg constructor is used.
        initialTab = requireArguments().getInt(ARG_INITIAL_TAB);
        // initialize views
        tabRecycler = findViewById(R.id.rv_home_tab);
        contentPager = findViewById(R.id.vp_home_pager);
        statusHeader = findViewById(R.id.ll_header);
        connectText = findViewById(R.id.tv_connect);
        // Needs statusHeader, which is bound just above.
        initStatusBarPadding();
        redDotIcon = findViewById(R.id.iv_icon_red);
        noticeIcon = findViewById(R.id.iv_notice);

        refreshLayout = findViewById(R.id.rl_status_refresh);
        // Pull-to-refresh reruns the whole load and asks the host activity to update its exam
        // data. finishRefresh() stops the spinner once exam progress resolves.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                HomeFragment.this.initData();
                HomeFragment.this.getAttachActivity().updateExamData();
            }
        });
        // initialize views
        initExamViews();
        // The arc and multi-step views are bound here, before initArcProgress() dereferences
        // examArcProgress.
        examProgressLayout = findViewById(R.id.conlayout_exam_info_progress);
        examInfoLayout = findViewById(R.id.conlayout_exam_info);
        examMutiProgress = findViewById(R.id.exam_mutiprogress);
        examArcProgress = findViewById(R.id.progress_bar_exam);

        greetingsIcon = findViewById(R.id.iv_home_exam_info_greetings);
        // Tapping the greeting icon opens the dialog built in showPreassignDialog().
        greetingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreassignDialog();

            }
        });

        // Installs the text drawer and starts an arc animation to ExamManager's last progress id.
        initArcProgress();

        // Page order must match the tab order added in initData(), because page and tab positions are
        // used interchangeably.
        pagerAdapter = new FragmentPagerAdapter<>(this);
        // Fresh pages are created with modes 1 and 4 first, and the loop below swaps in any pages
        // that were restored.
        subjectOneFragment = HomeStatusFragment.newInstance(1);
        subjectFourFragment = HomeStatusFragment.newInstance(4);
        // After a recreation Android has restored the subject pages, and the pager shows those.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof HomeStatusFragment) {
                // Any restored page whose mode is not 1 is taken as the subject-four page.
                if (page.requireArguments().getInt(HomeStatusFragment.ARG_MODE) == 1) subjectOneFragment = (HomeStatusFragment) page;
                else subjectFourFragment = (HomeStatusFragment) page;
            }
        }
        pagerAdapter.addFragment(subjectOneFragment, "科目一");
        pagerAdapter.addFragment(subjectFourFragment, "科目四");
        contentPager.setAdapter(pagerAdapter);
        contentPager.addOnPageChangeListener(this);

        userAvatar = findViewById(R.id.iv_user_header);
        userNameText = findViewById(R.id.tv_header_name);
        vehicleTypeText = findViewById(R.id.tv_vehicletype);
        vipStatusLayout = findViewById(R.id.ll_vip_status);
        vipTypeIcon = findViewById(R.id.iv_vip_type);
        vipTypeText = findViewById(R.id.tv_vip_type);
        schoolNameText = findViewById(R.id.tv_schoolname);
        schoolNameLayout = findViewById(R.id.ll_home_school_name);
        mapIcon = findViewById(R.id.iv_map);
        mapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openExamMap();
            }
        });

        // The venue text on the current-exam card opens the same map as the map icon.
        examInfo3PlaceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openExamMap();
            }
        });

        // The adapter starts empty. initData() adds the two tab labels later.
        tabAdapter = new TabAdapter(getAttachActivity());
        tabRecycler.setAdapter(tabAdapter);

        banner = findViewById(R.id.banner);
        // Each slide loads its image URL with Glide and rounds it with 30 px corners.
        banner.setAdapter(new BannerImageAdapter<BannerAPI.BannerAPIBean>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerAPI.BannerAPIBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getBannerAdImg())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)
                .setBannerGalleryMZ(0, 1.0F)
                .setIndicator(new CircleIndicator(getActivity()));

        // Every click is tracked with its position. Only items with redirect type 2 open their
        // link, in a browser dialog with mode 2.
        banner.setOnBannerListener(new OnBannerListener<BannerAPI.BannerAPIBean>() {
            @Override
            public void OnBannerClick(BannerAPI.BannerAPIBean data, int position) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("index", position);
                UserTracker.trackWithParams(ExamNavigator.TrackEvents.homeBannerClick, params);

                if (data.getRedirectType() == 2)
                    BrowserDialog.showUrlWithMode(getAttachActivity(), data.getRedirectLink(), 2);
            }
        });

        noticeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainNoticeActivity.start(getActivity());
            }
        });

        // From here on, onHiddenChanged() may call initData(). Every view initData() and updateUserState() use has been
        // bound above.
        viewsReady = true;
        // The business type is also set directly here, because setCurrentItem(0) on a pager
        // already at page 0 fires no onPageSelected().
        if (initialTab == 1) {
            contentPager.setCurrentItem(0);
            ExamManager.getInstance().setBusinessType(ExamNavigator.ExamConfig.subjectOneId);
        } else if (initialTab == 4) {
            contentPager.setCurrentItem(1);
            ExamManager.getInstance().setBusinessType(ExamNavigator.ExamConfig.subjectFourId);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the pager adapter and both listeners so the destroyed view hierarchy no longer
        // calls into this fragment. When a new view is created, initView() binds fresh ones.
        // tabAdapter is expected to be non-null here because initView() created it.
        super.onDestroyView();
        contentPager.setAdapter(null);
        contentPager.removeOnPageChangeListener(this);
        tabAdapter.setOnTabSelectListener(null);
    }

    /**
     * Reruns initData() on each subject page that exists, so each page rebuilds its own state.
     * applyExamProgress() calls this before every exam-progress update.
     */
    public void stopCountdowns() {
        if (subjectOneFragment != null) {
            subjectOneFragment.initData();
        }
        if (subjectFourFragment != null) {
            subjectFourFragment.initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("onHiddenChanged: " + hidden);
        // The reload happens when hidden turns true. Becoming visible again does not reload.
        if (hidden && viewsReady) {
            initData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.e(" home onPageScrollStateChanged :" + state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.e(" home onPageScrolled :" + position + " positionOffset:" + positionOffset + " positionOffsetPixels:" + positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Does nothing until initView() has created the tab adapter. Positions other than 0 and 1 only
        // move the highlight.
        if (tabAdapter == null) return;
        Logger.e(" home onPageSelected :" + position);
        // Position 0 maps to subject one and position 1 to subject four, matching the page order
        // in initView().
        if (position == 0) {
            UserTracker.track(ExamNavigator.TrackEvents.homeSubject1Click);
            ExamManager.getInstance().setBusinessType(ExamNavigator.ExamConfig.subjectOneId);
        } else if (position == 1) {
            UserTracker.track(ExamNavigator.TrackEvents.homeSubject4Click);
            ExamManager.getInstance().setBusinessType(ExamNavigator.ExamConfig.subjectFourId);
        }
        tabAdapter.setSelectedPosition(position);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCollapseChange(XCollapsingToolbarLayout collapsingToolbarLayout, boolean isToolbarCollapsed) {
        // Dark status-bar text while the toolbar is collapsed, light text otherwise.
        getStatusBarConfig().statusBarDarkFont(isToolbarCollapsed).init();
    }

    @Override
    public boolean onTabSelect(RecyclerView recyclerView, int position) {
        // The pager fires onPageSelected() only when the page actually changes, and that callback
        // moves the highlight and sets the business type.
        contentPager.setCurrentItem(position);
        Logger.e("onTabSelected:" + position);
        return true;
    }

    /**
     * Maps a subject number to a page: 1 goes to page 0 and 4 to page 1. Other ids are ignored.
     */
    public void onResumeTab(int tabId) {
        if (tabId == 1) {
            Logger.d("onResume:" + tabId);
            // The pager is bound in initView(), so this may be called earlier.
            if (contentPager != null)
                contentPager.setCurrentItem(0);
        } else if (tabId == 4) {
            Logger.d("onResume:" + tabId);
            if (contentPager != null)
                contentPager.setCurrentItem(1);
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Reports the opposite of the base class setting.
        return !super.isStatusBarEnabled();
    }

    /**
     * Exam info is shown for any logged-in user, and the multi-step bar only when hasRenzheng is
     * true. Both views are null-guarded.
     */
    private void setLoginViews(boolean loggedIn, boolean hasRenzheng) {
        if (examInfoLayout != null)
            examInfoLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

        if (examMutiProgress != null)
            examMutiProgress.setVisibility(hasRenzheng ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles three cases: logged in but not authenticated, authenticated, and logged out. The
     * first and last fill the header from the cached profile and login info, while the
     * authenticated case uses ExamManager's exam progress. In every case the avatar, red dot and
     * arc are then refreshed from session state.
     */
    private void updateUserState() {
        if (ExamNavigator.UserSession.hasLoginToken()) {
            if (!ExamNavigator.UserSession.getUserInfo().isAuthenticated()) {
                setLoginViews(true, false);
                noRenzhengLayout.setVisibility(View.VISIBLE);
                goRenzhengLayout.setVisibility(View.VISIBLE);

                schoolNameLayout.setVisibility(View.GONE);

                UserInfoApi.Bean userInfoApi = ExamNavigator.UserSession.getUserInfo();
                if (userInfoApi != null) {

                    if (!TextUtils.isEmpty(userInfoApi.getNickname()))
                        userNameText.setText(userInfoApi.getNickname());

                    LoginApi.LogInUserInfo userInfo = ExamNavigator.UserSession.getLoginInfo();
                    if (!TextUtils.isEmpty(userInfo.getVehicleType())) {
                        vehicleTypeText.setVisibility(View.VISIBLE);
                        vehicleTypeText.setText(userInfo.getVehicleType());
                    } else
                        vehicleTypeText.setVisibility(View.GONE);

                    // VIP status 1 and 2 each pick a label and a background. Any other value hides
                    // the badge.
                    if (userInfoApi.getVipStatus() == 1) {
                        vipTypeText.setText(getString(R.string.vip_ordinary));
                        vipStatusLayout.setBackgroundResource(R.drawable.shape_home_vip_normol_bg);
                        vipStatusLayout.setVisibility(View.VISIBLE);

                    } else if (userInfoApi.getVipStatus() == 2) {
                        vipTypeText.setText(getString(R.string.vip_membership));
                        vipStatusLayout.setBackgroundResource(R.drawable.shape_home_vip_bg);
                        vipStatusLayout.setVisibility(View.VISIBLE);
                    } else
                        vipStatusLayout.setVisibility(View.GONE);
                    // Removes any login click handler left over from a logged-out state.
                    userNameText.setOnClickListener(null);
                }

            } else {
                setLoginViews(true, true);
                noRenzhengLayout.setVisibility(View.GONE);
                goRenzhengLayout.setVisibility(View.GONE);

                schoolNameLayout.setVisibility(View.VISIBLE);

                ExamProgressApi.ExamProgressApiBean examProgressApiBean = ExamManager.getInstance().getExamProgress();
                // With no stored exam progress yet, tapping the name opens the login screen with
                // true as its flag, and the header keeps its previous text.
                if (examProgressApiBean == null) {
                    userNameText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ExamNavigator.openLoginActivity(true);
                        }
                    });
                } else {

                    // Empty fields leave the previous name and school text in place.
                    if (!TextUtils.isEmpty(examProgressApiBean.getStudentName())) {
                        userNameText.setVisibility(View.VISIBLE);
                        userNameText.setText(examProgressApiBean.getStudentName());
                    }

                    if (!TextUtils.isEmpty(examProgressApiBean.getSchoolName())) {
                        schoolNameText.setText(examProgressApiBean.getSchoolName());
                    }

                    if (!TextUtils.isEmpty(examProgressApiBean.getVehicleType())) {
                        vehicleTypeText.setVisibility(View.VISIBLE);
                        vehicleTypeText.setText(examProgressApiBean.getVehicleType());
                    } else
                        vehicleTypeText.setVisibility(View.GONE);

                    if (examProgressApiBean.getVipStatus() == 1) {
                        vipTypeText.setText(getString(R.string.vip_ordinary));
                        vipStatusLayout.setBackgroundResource(R.drawable.shape_home_vip_normol_bg);
                        vipStatusLayout.setVisibility(View.VISIBLE);

                    } else if (examProgressApiBean.getVipStatus() == 2) {
                        vipTypeText.setText(getString(R.string.vip_membership));
                        vipStatusLayout.setBackgroundResource(R.drawable.shape_home_vip_bg);
                        vipStatusLayout.setVisibility(View.VISIBLE);
                    } else
                        vipStatusLayout.setVisibility(View.GONE);

                    userNameText.setOnClickListener(null);
                }
            }
        } else {
            setLoginViews(false, false);
            // Logged out: the exam card, multi-step bar and goRenzhengLayout hide, while
            // noRenzhengLayout keeps whatever visibility it had.
            goRenzhengLayout.setVisibility(View.GONE);
            UserInfoApi.Bean userInfoApi = ExamNavigator.UserSession.getUserInfo();
            if (userInfoApi != null) {
                if (!TextUtils.isEmpty(userInfoApi.getNickname()))
                    userNameText.setText(userInfoApi.getNickname());

                LoginApi.LogInUserInfo userInfo = ExamNavigator.UserSession.getLoginInfo();
                if (!TextUtils.isEmpty(userInfo.getVehicleType())) {
                    vehicleTypeText.setVisibility(View.VISIBLE);
                    vehicleTypeText.setText(userInfo.getVehicleType());
                } else
                    vehicleTypeText.setVisibility(View.GONE);

                if (userInfoApi.getVipStatus() == 1) {
                    vipTypeText.setText(getString(R.string.vip_ordinary));
                    vipStatusLayout.setBackgroundResource(R.drawable.shape_home_vip_normol_bg);
                    vipStatusLayout.setVisibility(View.VISIBLE);

                } else if (userInfoApi.getVipStatus() == 2) {
                    vipTypeText.setText(getString(R.string.vip_membership));
                    vipStatusLayout.setBackgroundResource(R.drawable.shape_home_vip_bg);
                    vipStatusLayout.setVisibility(View.VISIBLE);
                } else
                    vipStatusLayout.setVisibility(View.GONE);
            }
            // These fixed values apply after the cached-profile block. A logged-out header
            // therefore always ends with the placeholder name, hidden vehicle and VIP badges, and
            // a dash for the school, and tapping the name opens login with false as its flag.
            userNameText.setText("未登录");
            userNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExamNavigator.openLoginActivity(false);
                }
            });
            vehicleTypeText.setVisibility(View.GONE);
            vipStatusLayout.setVisibility(View.GONE);
            schoolNameLayout.setVisibility(View.VISIBLE);
            schoolNameText.setText("--");
        }

        UserInfoApi.Bean userInfoApi = ExamNavigator.UserSession.getUserInfo();
        if (userInfoApi != null) {
            // The avatar is center-cropped and rounded by the dp_20 dimension, and falls back to
            // the default header icon if loading fails. With no cached profile, the image view is
            // left as it was.
            Glide.with(getActivity()).load(userInfoApi.getAvatar())
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners((int) getResources().getDimension(R.dimen.dp_20))))
                    .dontAnimate().error(R.drawable.icon_me_header).into(userAvatar);
        }

        UserInfoApi.Bean userBean = ExamNavigator.UserSession.getUserInfo();
        if (userBean != null) {
            // The red dot follows the profile's alert flag. With no profile, it keeps its previous
            // visibility.
            if (userBean.getAlert()) {
                redDotIcon.setVisibility(View.VISIBLE);
            } else {
                redDotIcon.setVisibility(View.GONE);
            }
        }

        // Restarts the arc animation from 0 on every header update.
        refreshArcProgress();
    }

    private void finishRefresh() {
        // Ends the pull-to-refresh animation only when one is running, then always hides the
        // loading dialog started by initData().
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        hideDialog();
    }

    private void loadBanners() {
        // Asks for banners at ad location 2.
        EasyHttp.get(this)
                .api(new BannerAPI().setBannerAdLocation(2))
                .request(new HttpCallback<HttpData<ArrayList<BannerAPI.BannerAPIBean>>>(this) {

                    @Override
                    public void onStart(Call call) {
                        Logger.e("onStart");
                    }

                    @Override
                    public void onEnd(Call call) {
                        Logger.e("onEnd");
                    }

                    @Override
                    public void onSucceed(HttpData<ArrayList<BannerAPI.BannerAPIBean>> result) {
                        // A null result, null data or an empty list all leave the list empty,
                        // which hides the banner view when the message is handled.
                        if (result != null && result.getData() != null && result.getData().size() > 0) {
                            bannerList.clear();
                            bannerList.addAll(result.getData());
                        } else
                            bannerList.clear();
                        // The adapter is refreshed through messageHandler, so
                        // notifyDataSetChanged() runs on that handler's looper.
                        messageHandler.sendEmptyMessage(MSG_BANNER_UPDATE);
                    }

                    @Override
                    public void onFail(Exception ex) {
                        super.onFail(ex);
                        Logger.e("onFail onFailonFail" + ex.getMessage());
                        // On failure the banner is cleared and hidden instead of keeping earlier
                        // slides.
                        bannerList.clear();
                        messageHandler.sendEmptyMessage(MSG_BANNER_UPDATE);
                    }
                });
    }

    private void loadExamProgress() {
        // Logged-out users skip the request but still need finishRefresh() to end the spinner and
        // the dialog started by initData().
        if (!ExamNavigator.UserSession.hasLoginToken()) {
            finishRefresh();
            return;
        }

        EasyHttp.get(this)
                .api(new ExamProgressApi())
                .request(new HttpCallback<HttpData<ExamProgressApi.ExamProgressApiBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ExamProgressApi.ExamProgressApiBean> result) {
                        // Stores progress and redraws the exam views before updateUserState()
                        // reads ExamManager's copy for the header.
                        applyExamProgress(result.getData());
                        updateUserState();
                        finishRefresh();
                    }

                    @Override
                    public void onFail(Exception ex) {
                        super.onFail(ex);
                        Logger.e("onFail onFailonFail" + ex.getMessage());
                        // On failure, applyExamProgress(null) only reruns the subject pages'
                        // initData(). The views and ExamManager keep the previous progress.
                        applyExamProgress(null);
                        finishRefresh();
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

    private void loadUserInfo() {
        // Without a login token no profile is fetched, and the header relies on cached session
        // data.
        if (!ExamNavigator.UserSession.hasLoginToken())
            return;

        EasyHttp.get(this)
                .api(new UserInfoApi())
                .request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                        UserInfoApi.Bean userInfoApi = result.getData();
                        // The session copy is updated first because updateUserState() reads from
                        // UserSession and not from this result.
                        ExamNavigator.UserSession.updateUserInfo(userInfoApi);
                        updateUserState();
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

    /**
     * Entry point for exam-progress results. The child pages are re-initialized, then
     * showExamStatus() picks the card, arc and countdown, and the multi-step bar is animated to
     * the same step.
     */
    private void applyExamProgress(ExamProgressApi.ExamProgressApiBean progress) {
        stopCountdowns();
        // Child fragments get initData() even when the response is empty. On null or empty data nothing
        // is stored, so ExamManager keeps the previous progress for the header.
        if (progress == null || progress.getExamProgress() == null || progress.getExamProgress().size() == 0) {
            return;
        }
        // Stored through ExamManager and read back. If the manager returns null, the views are
        // left unchanged.
        ExamManager.getInstance().setExamProgress(progress);
        ExamProgressApi.ExamProgressApiBean exam = ExamManager.getInstance().getExamProgress();
        if (exam == null) {
            return;
        }
        int progressId = showExamStatus(progress);
        animateExamProgress(progress, progressId);
    }

    /**
     * Picks the card and the step index. An item with preassign status 2 wins, and its card
     * becomes the current exam. Otherwise the last item with status 3 or 4 decides: exam result 1
     * shows congratulations, 2 shows the finished prompt, and any other result leaves the cards as
     * they were. With neither kind of item, the preassign prompt shows.
     */
    private int showExamStatus(ExamProgressApi.ExamProgressApiBean progress) {
        List<ExamProgressApi.ExamProgressApiBean.ExamProgressDTO> examProgress = progress.getExamProgress();
        int examProgressStep = -1;
        int firstPassIndex = findFirstPassedIndex(examProgress);
        int lastInProgressIndex = findLastInProgressIndex(examProgress);
        if (firstPassIndex != -1) {
            examProgressStep = firstPassIndex;
            showCurrentExam(examProgress.get(firstPassIndex));
        } else if (lastInProgressIndex != -1) {
            examProgressStep = lastInProgressIndex;
            if (examProgress.get(lastInProgressIndex).getExamResults() == 1) {
                showPassedCongrats(examProgress.get(lastInProgressIndex));
            } else if (examProgress.get(lastInProgressIndex).getExamResults() == 2) {
                showExamFinishedPrompt(examProgress.get(lastInProgressIndex));
            }
        } else {
            showPreassignPrompt();
        }
        // The returned step prefers the later of the two indexes. Statuses [4, 2, 3] give
        // firstPass 1 and lastInProgress 2, so the step is 2 while the card still shows item 1.
        // [4, 4, 2, 1] give 2 and 1, so the step is 2, and [1, 1] give -1.
        int progressId = lastInProgressIndex > firstPassIndex ? lastInProgressIndex : examProgressStep;
        updateArcVisibility(examProgress, progressId);
        showCountdown(examProgress, progressId);
        return progressId;
    }

    /**
     * Scans from the front for preassign status 2. Returns -1 when none is found, including for an
     * empty list.
     */
    private int findFirstPassedIndex(List<ExamProgressApi.ExamProgressApiBean.ExamProgressDTO> progress) {
        int index;
        for (index = 0; index < progress.size(); ++index) {
            if (progress.get(index).getPreasignStatus() == 2) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Scans from the back for preassign status 3 or 4. Returns -1 when none is found.
     */
    private int findLastInProgressIndex(List<ExamProgressApi.ExamProgressApiBean.ExamProgressDTO> progress) {
        for (int i = progress.size() - 1; i >= 0; --i) {
            ExamProgressApi.ExamProgressApiBean.ExamProgressDTO item = progress.get(i);
            if (item.getPreasignStatus() == 3 || item.getPreasignStatus() == 4) {
                return i;
            }
        }
        return -1;
    }

    private void updateArcVisibility(List<ExamProgressApi.ExamProgressApiBean.ExamProgressDTO> progress, int progressId) {
        // Step -1 falls back to the first item, so the list must not be empty. applyExamProgress()
        // returns early on an empty list, so it never reaches here.
        ExamProgressApi.ExamProgressApiBean.ExamProgressDTO examProgressDTO = progress.get(progressId == -1 ? 0 : progressId);
        // The arc shows only for subject 1 or 4 items whose status is not 4, animating up to the
        // expected pass rate. Every other case hides the layout.
        if (examProgressDTO.getSubject() == 1 || examProgressDTO.getSubject() == 4) {
            if (examProgressDTO.getPreasignStatus() != 4) {
                examProgressLayout.setVisibility(View.VISIBLE);
                int progressValue = examProgressDTO.getExpectedPassRate();
                animateArc(examArcProgress, progressValue);
                return;
            }
        }
        examProgressLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the other cards, remembers the item for the map and fills the current-exam card.
     */
    private void showCurrentExam(ExamProgressApi.ExamProgressApiBean.ExamProgressDTO examProgressDTO) {
        hideExamCards();
        currentExamInfo = examProgressDTO;
        examInfo3Layout.setVisibility(View.VISIBLE);
        // A subject-4 item whose address is empty or equals the fixed marker compared below gets
        // fixed date and place text instead of a formatted time and the address.
        if (examProgressDTO.getSubject() == 4 &&
                (TextUtils.isEmpty(examProgressDTO.getDrvExamAddress())
                        || (examProgressDTO.getDrvExamAddress().equals("9999999")))) {
            examInfo3TitleText.setText(examProgressDTO.getExamTitle());
            examInfo3DateText.setText("随时");
            examInfo3PlaceText.setText("廊坊市范围内");
        } else {
            examInfo3TitleText.setText(examProgressDTO.getExamTitle());
            examInfo3DateText.setText(TimeUtils.formatTimestampOrAnytime(examProgressDTO.getPreasignExamTime()));
            examInfo3PlaceText.setText(examProgressDTO.getDrvExamAddress());
        }
    }

    private void showPreassignPrompt() {
        hideExamCards();
        examInfo2Layout.setVisibility(View.VISIBLE);
        // The inserted subject name is the same fixed label as the first tab, whatever the
        // progress list holds.
        examInfo2Text.setText(String.format("可以预约%s，不要约错了！", "科目一"));
        preassignText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The appointment link is opened through ExamManager with the host activity.
                ExamManager.getInstance().openAppointmentApp(getActivity());
            }
        });
    }

    private void showExamFinishedPrompt(ExamProgressApi.ExamProgressApiBean.ExamProgressDTO examProgressDTO) {
        hideExamCards();
        examInfo4Layout.setVisibility(View.VISIBLE);
        examInfo4Text.setText(examProgressDTO.getExamTitle());
    }

    private void showPassedCongrats(ExamProgressApi.ExamProgressApiBean.ExamProgressDTO examProgressDTO) {
        hideExamCards();
        // For subject 4 the appointment link is made invisible, which keeps its space, and a
        // completion line is set. For other subjects the link opens the appointment app.
        if (examProgressDTO.getSubject() == 4) {
            examInfo5Layout.setVisibility(View.VISIBLE);
            examInfo5TitleText.setText(String.format("恭喜您，%s已通过！", examProgressDTO.getSubjectName()));
            examInfo5SubText.setText("您的考试已全部完成了！");
            examInfo5PreassignText.setVisibility(View.INVISIBLE);
        } else {
            examInfo5Layout.setVisibility(View.VISIBLE);
            examInfo5TitleText.setText(String.format("恭喜您，%s已通过！", examProgressDTO.getSubjectName()));
            examInfo5PreassignText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExamManager.getInstance().openAppointmentApp(getActivity());
                }
            });
        }
    }


    /**
     * Binds the card, countdown and Renzheng views. It must run before updateUserState() or
     * showExamStatus(), which use these views without null checks.
     */
    private void initExamViews() {
        examInfo2Layout = findViewById(R.id.conlayout_exam_info_2);
        examInfo2Text = findViewById(R.id.conlayout_exam_info_2_1);
        preassignText = findViewById(R.id.conlayout_exam_info_preasign);
        examInfo3Layout = findViewById(R.id.conlayout_exam_info_3);
        examInfo3TitleText = findViewById(R.id.conlayout_exam_info_3_4);
        examInfo3DateText = findViewById(R.id.conlayout_exam_info_3_5);
        examInfo3PlaceText = findViewById(R.id.conlayout_exam_info_3_6);
        examInfo4Layout = findViewById(R.id.conlayout_exam_info_4);
        examInfo4Text = findViewById(R.id.conlayout_exam_info_4_4);
        examInfo5Layout = findViewById(R.id.conlayout_exam_info_5);
        examInfo5TitleText = findViewById(R.id.conlayout_exam_info_5_1);
        examInfo5SubText = findViewById(R.id.conlayout_exam_info_5_2);
        examInfo5PreassignText = findViewById(R.id.conlayout_exam_info_5_preasign);
        countdownLayout = findViewById(R.id.conlayout_exam_info_countdown);
        countdownDayText = findViewById(R.id.tv_countdown_day);
        noRenzhengLayout = findViewById(R.id.ll_no_renzheng);
        goRenzhengLayout = findViewById(R.id.ll_go_renzheng);
        // Tapping goRenzhengLayout starts MainShenFenRenZhengActivity.
        goRenzhengLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainShenFenRenZhengActivity.start(getAttachActivity());
            }
        });
    }

    private void initStatusBarPadding() {
        int statusBarHeight = getAttachActivity().getStatusBarHeight();
        TypedValue.applyDimension(0x1, statusBarHeight, getResources().getDisplayMetrics());
        // Only the top padding changes, to getAttachActivity().getStatusBarHeight(); the other paddings keep their layout values.
        statusHeader.setPadding(statusHeader.getPaddingLeft(), statusBarHeight,
                statusHeader.getPaddingRight(), statusHeader.getPaddingBottom());
    }

    private void initArcProgress() {
        // Replaces the arc's centre text with the progress as a percentage, drawn at 14 dp in the
        // common_text_000000 colour and centred horizontally on centerX.
        examArcProgress.setOnTextDrawListener(new ArcProgress.OnTextDrawListener() {
            @Override
            public void onDrawText(ArcProgress arcProgress, Canvas canvas, RectF rect, float centerX, float baseLine, float currentRadians, int progress) {
                // A new Paint is built on every draw of the text.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStrokeWidth(35.0f);
                paint.setTextSize(TimeUtils.dpToPx(14));
                paint.setColor(getResources().getColor(R.color.common_text_000000));
                // A progress of 62 gives the text 62%.
                String progressText = progress + "%";
                // measured before the view adjusts the paint for this text
                float textCenterX = centerX - paint.measureText(progressText) / 2.0f;
                arcProgress.measureTextHeight(paint, progressText);
                canvas.drawText(progressText, textCenterX, baseLine, paint);
            }
        });
        refreshArcProgress();
    }

    /**
     * Shows the day count only for a real step whose exam time is set and not past. A step whose
     * status is neither 3 nor 4 always shows it. A status 3 or 4 step shows it only when it is
     * step 2 and item 1 has status 2, as in [4, 2, 3]. Every other path hides the layout.
     */
    private void showCountdown(List<ExamProgressApi.ExamProgressApiBean.ExamProgressDTO> progress, int progressId) {
        if (progressId != -1) {
            ExamProgressApi.ExamProgressApiBean.ExamProgressDTO examProgressDTO = progress.get(progressId);
            String countdownDate = examProgressDTO.getPreasignExamTime();
            // The exam time is parsed as epoch milliseconds before any status check. A time in the
            // past, or an empty time, hides the countdown whatever the status is.
            if (TextUtils.isEmpty(countdownDate) || TimeUtils.isPast(Long.parseLong(countdownDate))) {
                countdownLayout.setVisibility(View.GONE);
                return;
            }
            if (examProgressDTO.getPreasignStatus() != 3 && examProgressDTO.getPreasignStatus() != 4) {
                if (!TextUtils.isEmpty(countdownDate) && !TextUtils.isEmpty(countdownDate)) {
                    countdownLayout.setVisibility(View.VISIBLE);
                    // The number shown is TimeUtils.daysSince() of the exam time.
                    countdownDayText.setText("" + TimeUtils.daysSince(Long.parseLong(countdownDate)));
                    return;
                }
            } else if (progressId == 2 && progress.get(1).getPreasignStatus() == 2) {
                countdownLayout.setVisibility(View.VISIBLE);
                countdownDayText.setText("" + TimeUtils.daysSince(Long.parseLong(countdownDate)));
                return;
            }
        }
        countdownLayout.setVisibility(View.GONE);
    }

    /**
     * Builds one node per item plus a leading node, and computes a bar value from the step.
     */
    private void animateExamProgress(ExamProgressApi.ExamProgressApiBean progress, int progressId) {
        Logger.d("fullExamProgress " + progress.getExamProgress().size() + " showExamInfoIndex:" + progressId);
        if (examMutiProgress == null) {
            return;
        }
        // 12 is the value used when no step was found.
        int value = 12;
        List<ExamProgressApi.ExamProgressApiBean.ExamProgressDTO> examProgress = progress.getExamProgress();
        ArrayList<MutiProgress.Node> nodes = new ArrayList<>();
        for (int i = 0; i < examProgress.size(); ++i) {
            ExamProgressApi.ExamProgressApiBean.ExamProgressDTO item = examProgress.get(i);
            MutiProgress.Node node;
            // Status 4 maps to node type 3, status 3 to type 4, status 2 to type 2, and anything
            // else to type 1.
            if (item.getPreasignStatus() == 4) {
                node = new MutiProgress.Node(3);
            } else if (item.getPreasignStatus() == 3) {
                node = new MutiProgress.Node(4);
            } else if (item.getPreasignStatus() == 2) {
                node = new MutiProgress.Node(2);
            } else {
                node = new MutiProgress.Node(1);
            }
            nodes.add(node);
        }
        // A type-3 node is prepended, so the bar has one more node than the list and node i+1
        // stands for item i.
        nodes.add(0, new MutiProgress.Node(3));

        // Step 1 moves to step 2 when items 1 and 2 both report passed.
        if (progressId == 1 && examProgress.size() > 2 && examProgress.get(progressId).isExamPassed() && examProgress.get(2).isExamPassed()) {
            progressId = 2;
        }
        if (progressId != -1) {
            ExamProgressApi.ExamProgressApiBean.ExamProgressDTO examProgressDTO = examProgress.get(progressId);
            // Each step adds 25, so step 0 gives 25 and step 2 gives 75. A status-4 step whose
            // earlier items all have status 4 gets 12 more, so step 1 with items [4, 4] gives 62.
            value = (progressId + 1) * 25;
            if (examProgressDTO.getPreasignStatus() == 4 && allPreviousPassed(examProgress, progressId)) {
                value += 12;
            }
        }
        // Copied into an effectively final local so the delayed Runnable can capture it.
        int finalValue = value;
        // The nodes are applied 500 ms later on the view's thread.
        examMutiProgress.postDelayed(new Runnable() {
            @Override
            public void run() {
                examMutiProgress.updateNodes(nodes, finalValue);
            }
        }, 500);
    }

    /**
     * Each card is null-guarded, so this can run before initExamViews().
     */
    private void hideExamCards() {
        if (examInfo2Layout != null)
            examInfo2Layout.setVisibility(View.GONE);

        if (examInfo3Layout != null)
            examInfo3Layout.setVisibility(View.GONE);
        if (examInfo4Layout != null)
            examInfo4Layout.setVisibility(View.GONE);
        if (examInfo5Layout != null)
            examInfo5Layout.setVisibility(View.GONE);
    }

    /**
     * Each call starts its own thread that counts from 0, independent of any earlier animator
     * still running on the same arc.
     */
    public void animateArc(ArcProgress arc, int startProgress) {
        Thread animationThread = new Thread(new ArcAnimator(arc, startProgress));
        animationThread.start();
    }

    /**
     * Sets the final value at once, then animates from 0 up to it. The arc therefore shows the
     * target briefly before restarting at 0.
     */
    private void refreshArcProgress() {
        int progressApiId = ExamManager.getInstance().getLastProgressId();
        examArcProgress.setProgress(progressApiId);
        animateArc(examArcProgress, progressApiId);
    }

    /**
     * Returns true when every item before step has status 4, and step 0 gives true. The loop
     * checks every earlier item instead of stopping at the first miss.
     */
    private boolean allPreviousPassed(List<ExamProgressApi.ExamProgressApiBean.ExamProgressDTO> examProgress, int step) {
        boolean passed = true;
        for (int i = 0; i < step; ++i) {
            if (examProgress.get(i).getPreasignStatus() != 4) {
                passed = false;
            }
        }
        return passed;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Updates posted from ArcAnimator threads and banner callbacks are applied there.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_ARC_PROGRESS) {
                // msg.obj carries the target view, so one handler serves any arc.
                ArcProgress progressBar = (ArcProgress) msg.obj;
                progressBar.setProgress(msg.arg1);
            } else if (msg.what == MSG_BANNER_UPDATE) {
                // Runs after loadBanners() has changed bannerList. An empty list hides the banner.
                banner.getAdapter().notifyDataSetChanged();
                banner.setVisibility(banner.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }
        }
    };


    /**
     * Inner class so it can reach messageHandler and getActivity() of the enclosing fragment.
     */
    public class ArcAnimator implements Runnable {

        private ArcProgress arcProgress;
        private int targetProgress;
        /**
         * Step counter that starts at 0 for each new animator.
         */
        public int currentProgress = 0;

        public ArcAnimator(ArcProgress arcProgress, int targetProgress) {
            this.arcProgress = arcProgress;
            this.targetProgress = targetProgress;
        }

        @Override
        public void run() {
            // Sends one message every 50 ms, counting from 0 up to and including targetProgress. A
            // target of 40 gives 41 messages over about two seconds. The loop ends early once
            // the fragment is detached or its activity is finishing.
            while (currentProgress <= targetProgress && !isActivityGone()) {
                Message msg = new Message();
                // The step counter travels as msg.arg1, with MSG_ARC_PROGRESS as msg.what.
                msg.what = MSG_ARC_PROGRESS;
                msg.arg1 = currentProgress;
                msg.obj = arcProgress;
                // The sleep comes before the send, so even step 0 appears 50 ms after the start.
                SystemClock.sleep(50);
                messageHandler.sendMessage(msg);
                currentProgress++;
            }
        }

        /**
         * getActivity() returns null once the fragment is detached, and a finishing activity also
         * stops the loop.
         */
        private boolean isActivityGone() {
            Activity activity = getActivity();
            return activity == null || activity.isFinishing();
        }
    }
}
