/*
 * Shows the user's profile page: nickname, a day-count greeting and avatar when user info is
 * stored in ExamNavigator.UserSession, placeholder text otherwise, plus a VIP banner and a set of
 * menu rows that open other screens. initView binds the views and the banner, and initData fills
 * them from the session and reloads the banner list; it runs again on every onResume, so the page
 * follows login changes. Every row click enters onClick, which wraps the click as a join point and
 * passes it to handleSingleClickAspect. That method drops a repeat click with the same tag inside
 * the annotated interval and otherwise calls dispatchClick, which switches on the view id.
 */
package app.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.aop.SingleClickAspect;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.MyVIPApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.ui.activity.DZASettingActivity;
import com.weldetra.dezheng.ui.activity.DZExamGradesActivity;
import com.weldetra.dezheng.ui.activity.DZFanKuiActivity;
import com.weldetra.dezheng.ui.activity.DZPersonalDataActivity;
import com.weldetra.dezheng.ui.activity.DZStudyOrderActivity;
import com.weldetra.dezheng.ui.activity.DZStudyRecordActivity;
import com.weldetra.dezheng.ui.activity.HomeActivityDZ;
import com.weldetra.dezheng.ui.activity.MainShenFenRenZhengActivity;
import com.weldetra.dezheng.ui.activity.TestActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.AppFragment;
import app.exam.nav.ExamNavigator;
import app.exam.nav.UserTracker;
import app.ui.adapter.VipBannerAdapter;
import app.util.TimeUtils;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import org.aspectj.lang.reflect.MethodSignature;
import timber.log.Timber;

public final class MineFragment extends AppFragment<HomeActivityDZ> {

    private TextView loginText;
    private TextView loginMoreText;
    private ImageView headerImage;

    private LinearLayout practiceMileageLayout, gradesLayout, orderListLayout, feedbackLayout, settingLayout;

    private Banner banner;
    private VipBannerAdapter vipAdapter;
    /**
     * Backing list handed to VipBannerAdapter in initView; it is changed in place with clear and
     * addAll, then the adapter is notified.
     */
    private ArrayList<MyVIPApi.MyVipBean> vipList = new ArrayList<>();

    /**
     * Static description of the onClick execution, built once in the static initializer and reused
     * to make a join point on every click.
     */
    private static JoinPoint.StaticPart clickPointcut;
    /**
     * Holds the TimeoutMillis annotation read from onClick by reflection, so the lookup runs only
     * on the first click while this class stays loaded.
     */
    private static Annotation cachedOnClickAnnotation;

    @Override
    public int getLayoutId() {
        return R.layout.me_fragent_dz;
    }

    // 头像点击了
    private void onHeaderClicked() {
        // A logged-in user goes to personal data; anyone else is sent to the login screen.
        if (ExamNavigator.UserSession.getLoginInfo() != null) {
            openPersonalData();
        } else {
            ExamNavigator.openLoginActivity(true);
        }
    }

    // 设置点击了
    private void onSettingClicked() {
        if (ExamNavigator.UserSession.getLoginInfo() != null) {
            openSettings();
        } else {
            ExamNavigator.openLoginActivity(true);
        }
    }

    @Override
    public void initData() {
        // initView must already have run, because this method writes to loginText, loginMoreText,
        // headerImage and vipAdapter.
        UserInfoApi.Bean data = ExamNavigator.UserSession.getUserInfo();
        if (data != null) {
            loginText.setText("" + data.getNickname());
            LoginApi.LogInUserInfo loginInfo = ExamNavigator.UserSession.getLoginInfo();
            if (loginInfo == null) {
                // User info can be present while login info is absent; the greeting then shows day
                // 0 instead of a count from the login start time.
                loginMoreText.setText(String.format("陪您学车的第%s天！", "0"));
            } else {
                loginMoreText.setText(String.format("陪您学车的第%s天！", "" + TimeUtils.daysSince(loginInfo.getStartTime())));
            }

            // If the avatar fails to load, the default header icon is shown instead.
            Glide.with(this)
                    .load(data.getAvatar())
                    .error(R.drawable.icon_me_header)
                    .dontAnimate()
                    .into(headerImage);
        } else {
            loginText.setText("未登录");
            loginMoreText.setText("登陆获得更多学车信息");
        }

        loadVipList();
    }

    private void loadVipList() {

        // Without a login no request is made: two fixed placeholder beans fill the banner, and it
        // is shown.
        if (ExamNavigator.UserSession.getLoginInfo() == null) {
            ArrayList<MyVIPApi.MyVipBean> dataList = new ArrayList<>();
            dataList.add(new MyVIPApi.MyVipBean("4", "1", "1", ""));
            dataList.add(new MyVIPApi.MyVipBean("1", "1", "1", ""));
            vipList.clear();
            vipList.addAll(dataList);
            vipAdapter.notifyDataSetChanged();
            banner.setVisibility(View.VISIBLE);
            return;
        }

        // The request is tied to this fragment through EasyHttp.get(this); on success the server
        // list replaces the banner contents.
        EasyHttp.get(this).api(new MyVIPApi()).request(new OnHttpListener<HttpData<ArrayList<MyVIPApi.MyVipBean>>>() {
            @Override
            public void onSucceed(HttpData<ArrayList<MyVIPApi.MyVipBean>> data) {
                // A null response, null data or an empty list hides the banner instead of showing
                // an empty one.
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    banner.setVisibility(View.GONE);
                    return;
                }
                ArrayList<MyVIPApi.MyVipBean> dataList = data.getData();
                // The server list is reversed before display, so its last item is shown first.
                Collections.reverse(dataList);
                vipList.clear();
                vipList.addAll(dataList);
                vipAdapter.notifyDataSetChanged();
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(Exception e) {
                // On a failed request the banner is hidden, so stale entries from an earlier load
                // are no longer visible.
                banner.setVisibility(View.GONE);
            }
        });
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void initView() {
        findViewById(R.id.ll_me_zhongtai).setOnClickListener(this); //中台
        findViewById(R.id.ll_me_zhongtai).setVisibility(View.GONE);
        findViewById(R.id.ll_me_test).setVisibility(View.GONE);

        loginText = findViewById(R.id.tv_me_login);
        loginMoreText = findViewById(R.id.tv_me_login_more);
        headerImage = findViewById(R.id.iv_me_header);

        practiceMileageLayout = findViewById(R.id.ll_xuechelicheng);
        gradesLayout = findViewById(R.id.ll_me_chengji);
        orderListLayout = findViewById(R.id.ll_me_orderlist);
        feedbackLayout = findViewById(R.id.ll_me_fankui);
        settingLayout = findViewById(R.id.ll_me_setting);

        findViewById(R.id.ll_xuechelicheng).setOnClickListener(this);  //学车里程
        findViewById(R.id.ll_me_chengji).setOnClickListener(this);  //我的成绩
        findViewById(R.id.ll_me_orderlist).setOnClickListener(this);  //我的订单
        findViewById(R.id.ll_me_fankui).setOnClickListener(this);  //意见反馈
        findViewById(R.id.ll_me_setting).setOnClickListener(this);  //设置
        findViewById(R.id.ll_header).setOnClickListener(this);  //头像点击
        findViewById(R.id.ll_me_zhongtai).setOnClickListener(this); //中台
        findViewById(R.id.ll_me_test).setOnClickListener(this); //测试
        findViewById(R.id.ll_me_renzheng).setOnClickListener(this); //身份认证

        // 初始化广告
        banner = findViewById(R.id.ll_me_vip_banner);
        // The adapter gets the same list object that loadVipList later refills.
        vipAdapter = new VipBannerAdapter(vipList);
        banner.setAdapter(vipAdapter);
        // Each banner page stays 10000 ms before the banner moves on to the next page.
        banner.setLoopTime(10000);
        banner.setIndicatorMargins(new IndicatorConfig.Margins(10, 0, 10, 0));
        banner.setBannerGalleryEffect(0, 10);
        banner.setOnBannerListener(new OnBannerListener<MyVIPApi.MyVipBean>() {
            @Override
            public void OnBannerClick(MyVIPApi.MyVipBean bean, int index) {
                // The click is logged with its page index, and the payment screen opens with the
                // clicked bean's isVip value.
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("index", index);
                UserTracker.trackWithParams(ExamNavigator.TrackEvents.mineVipBannerClick, map);
                ExamNavigator.openPayForState(getAttachActivity(), bean.isVip());
            }
        });
    }

    /**
     * The TimeoutMillis value on this method sets the repeat-click interval, in milliseconds, that
     * handleSingleClickAspect applies.
     */
    @TimeoutMillis
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        /**
         * 为了防止快速点击，这里使用隐藏代码并运用AOP切片编程，避免重复性操作
         */
        try {
            // Builds a join point from the cached static part, with this fragment as both this and
            // target and the clicked view as the only argument.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

            // Reading the annotation from this class's declared onClick by reflection happens only
            // while the static cache is still empty.
            if (cachedOnClickAnnotation == null) {
                Method method = this.getClass().getDeclaredMethod("onClick", View.class);
                TimeoutMillis annotation = method.getAnnotation(TimeoutMillis.class);
                cachedOnClickAnnotation = annotation;
            }

            // The de-duplication and the dispatch both happen inside this call; onClick itself
            // opens nothing.
            handleSingleClickAspect(this, view, joinPoint, aspect, proceedingJoinPoint, (TimeoutMillis) cachedOnClickAnnotation);
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, checked ones included, without declaring them on
            // onClick.
            throw sneakyThrow(throwable);
        }
    }

    private void openExamGrades() {
        DZExamGradesActivity.start(getAttachActivity());
    }

    private void openFeedback() {
        DZFanKuiActivity.start(getAttachActivity());
    }

    private void openPersonalData() {
        DZPersonalDataActivity.start(getAttachActivity());
    }

    private void openOrderList() {
        DZStudyOrderActivity.start(getAttachActivity());
    }

    private void openSettings() {
        DZASettingActivity.start(getAttachActivity());
    }

    private void openStudyRecord() {
        DZStudyRecordActivity.start(getAttachActivity());
    }

    private void openRealNameAuth() {
        MainShenFenRenZhengActivity.start(getAttachActivity());
    }

    /**
     * 测试页面
     */
    private void openTest() {
        TestActivity.start(getContext());

    }

    private void openHome() {
        HomeActivityDZ.start(getContext());

    }


    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's answer for this fragment.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here, not only on first creation, updates the profile and banner after
        // returning from login or another screen.
        initData();
    }

    /**
     * Maps the clicked view id to its screen; an id with no case does nothing. Header and settings
     * rows check the login first, while the other rows open their screens directly.
     */
    private static final void dispatchClick(MineFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ll_header:
                fragment.onHeaderClicked();
                break;
            case R.id.iv_me_settings:
                fragment.openPersonalData();
                break;
            case R.id.ll_me_setting:
                fragment.onSettingClicked();
                break;
            case R.id.ll_xuechelicheng:
                fragment.openStudyRecord();
                break;
            case R.id.ll_me_renzheng:
                fragment.openRealNameAuth();
                break;
            case R.id.ll_me_orderlist:
                fragment.openOrderList();
                break;
            case R.id.ll_me_chengji:
                fragment.openExamGrades();
                break;
            case R.id.ll_me_fankui:
                fragment.openFeedback();
                break;
            case R.id.ll_me_test:  //测试
                // 跳转到指定 Activity
                fragment.openTest();
                break;
            case R.id.ll_me_zhongtai: //中台
                // 跳转到指定 Activity
                fragment.openHome();
                break;
        }
    }

    /**
     * Builds a tag of the form class.method(args) from the join point, then compares it and the
     * current time with the last tag and time stored on the aspect.
     */
    private static final void handleSingleClickAspect(MineFragment fragment, View view, JoinPoint clickJoinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint, TimeoutMillis singleClick) {

        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        StringBuilder builder = new StringBuilder(className + "." + methodName);
        builder.append("(");
        // 获取这个方法的参数
        Object[] args = joinPoint.getArgs();
        // Arguments are joined with ", ", so a single View argument produces a tag like
        // app.home.MineFragment.onClick followed by that view's string form in parentheses.
        for (int i = 0, length = args.length; i < length; i++) {
            // 每次点击事件的都放到了一个单击插入的一个方法中，查看参数是否值一致
            Object arg = args[i];
            if (i != 0) {
                builder.append(", ");
            }
            builder.append(arg);
        }
        builder.append(")");
        String tag = builder.toString();

        // Wall-clock milliseconds, compared with the aspect's stored last time.
        long time = System.currentTimeMillis();

        // A click is dropped only when both hold: for example, with a value of 500 and a previous
        // click with the same tag at time T, a click at T+300 gives 300 < 500 and is logged and
        // ignored. A click at T+600, or one on a view with a different tag, passes.
        if ((time - SingleClickAspect.ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(aspectOf)) < singleClick.value()
                && tag.equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTag(aspectOf))) {
            // 间隔内重复点击同一处，拦截本次点击
            Timber.tag("SingleClick");
            Timber.i("%s 毫秒内发生快速点击：%s", singleClick.value(), tag);
        } else {
            // Time and tag are stored before dispatch, so the next click is measured from this
            // one.
            SingleClickAspect.ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(aspectOf, time);
            SingleClickAspect.ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTag(aspectOf, tag);
            dispatchClick(fragment, view, joinPoint);
        }
    }

    static {
        // Runs when the class loads, so clickPointcut exists before any onClick call uses it.
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory fact = new Factory("MineFragmentDZ.java", MineFragment.class);
        clickPointcut = fact.makeSJP("method-execution", fact.makeMethodSig("1", "onClick", "app.home.MineFragment", "android.view.View", "view", "", "void"), 253);
    }

    // 以非受检方式重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, and at the call site T is inferred as
        // RuntimeException. The throwable therefore leaves as is, and the caller's throw statement
        // satisfies the compiler without ever completing.
        throw (T) thrown;
    }
}
