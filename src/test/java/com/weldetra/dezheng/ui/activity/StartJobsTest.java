/*
 * Checks what happens as the app starts: SplashActivity is launched with the launcher intent,
 * against a JobTests.Server rule. The tests cover the privacy dialog's accept and decline, the
 * splash ad, and the guide leading to a filled home and mine page. They also cover recreating home
 * with both subject pages, a booking without an exam time, and the request header interceptor from
 * EasyConfig. Several tests enrol a student, log in, and post CheckStudentApi before opening home
 * so that the exam progress can be shown.
 */
package com.weldetra.dezheng.ui.activity;

import static android.os.Looper.getMainLooper;
import static com.weldetra.dezheng.JobTests.await;
import static com.weldetra.dezheng.JobTests.logIn;
import static com.weldetra.dezheng.JobTests.next;
import static com.weldetra.dezheng.JobTests.request;
import static com.weldetra.dezheng.JobTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.app.AppApplication;
import com.weldetra.dezheng.http.api.CheckStudentApi;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.ResetPwdApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.api.VerificationCodeApi;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.exam.pay.ExamManager;
import app.home.HomeStatusFragment;

import app.exam.nav.ExamNavigator;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the app does as it starts, through AppApplication, splash, guide, home. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
  private static final String PHONE = "13900000001", ID_CARD = "110101200001011234";
  @Rule public final JobTests.Server server = new JobTests.Server();

  /**
   * Uses the MAIN action with the LAUNCHER category, as the system launcher would, and runs the
   * full create, start and resume setup.
   */
  private static SplashActivity launch() {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
  }

  @Test public void acceptingThePrivacyDialogStartsTheSdksAndReachesHome() {
    SplashActivity splash = launch();
    // Accepting sets the VIP flag and creates AppApplication's getWxApi object. The splash then
    // finishes and opens home, which shows "未登录" without a login.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_un_register).performClick();
    assertTrue(ExamNavigator.AppConstants.isVipActive());
    assertNotNull(AppApplication.getInstance().getWxApi());
    assertTrue(splash.isFinishing());
    HomeActivityDZ home = next(HomeActivityDZ.class);
    shadowOf(getMainLooper()).idle();
    assertEquals("未登录", text(home, R.id.tv_header_name));
  }

  @Test public void decliningThePrivacyDialogClosesTheApp() {
    SplashActivity splash = launch();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_un_register).performClick();
    // Advances the main looper 3 seconds so that the delayed close runs. No activity starts and
    // the VIP flag stays off.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue(splash.isFinishing());
    assertNull(shadowOf(splash).getNextStartedActivity());
    assertFalse(ExamNavigator.AppConstants.isVipActive());
  }

  @Test public void splashAdTapOpensItsLink() throws Exception {
    // Refreshes user data before launch so the splash can show its ad.
    ExamNavigator.AppConstants.refreshUserData();
    SplashActivity splash = launch();
    View ad = splash.findViewById(R.id.iv_ad);
    await(Duration.ZERO, () -> ad.getVisibility() == View.VISIBLE);
    ad.performClick();
    Intent browser = shadowOf(splash).getNextStartedActivity();
    assertEquals(DZBrowserActivity.class.getName(), browser.getComponent().getClassName());
    // The ad link is the server.host system property followed by "notice/1".
    assertEquals(System.getProperty("server.host") + "notice/1", browser.getStringExtra("url"));
  }

  @Test public void loggedInStartGoesThroughTheGuideAndFillsHomeAndMine() throws Exception {
    server.enrolStudent("张三", ID_CARD, "德正驾校", "C1", "C1");
    // The exam time is in seconds, 5 days and 1 hour after now. The countdown then shows "5",
    // since the extra hour does not make a sixth day.
    long examTime = System.currentTimeMillis() / 1000 + 5 * 86400 + 3600;
    server.addExamProgress(ID_CARD, "{\"subject\":1,\"examNum\":1,\"preasignStatus\":2,\"preasignExamTime\":\""
        + examTime + "\",\"drvExamAddress\":\"考场路1号\"}");
    logIn(server, PHONE);
    request(EasyHttp.post(new ApplicationLifecycle()), new CheckStudentApi().setRealName("张三").setIdentityCard(ID_CARD));
    ExamNavigator.AppConstants.refreshUserData();

    SplashActivity splash = launch();
    // Advancing 2500 ms lets the splash move on to the guide, and completing the guide opens home.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
    DZGuideActivity guide = next(DZGuideActivity.class);
    guide.findViewById(R.id.btn_guide_complete).performClick();
    HomeActivityDZ home = next(HomeActivityDZ.class);
    await(Duration.ZERO, () -> text(home, R.id.tv_header_name).equals("张三"));
    assertEquals("德正驾校", text(home, R.id.tv_schoolname));
    assertEquals("科目一(第1次）", text(home, R.id.conlayout_exam_info_3_4));
    assertEquals("考场路1号", text(home, R.id.conlayout_exam_info_3_6));
    assertEquals("5", text(home, R.id.tv_countdown_day));
    await(Duration.ZERO, () -> ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount() == 2);

    RecyclerView navigation = home.findViewById(R.id.rv_home_navigation);
    // The second navigation item switches to the mine page. Its views exist only once that page is
    // created, so the test waits for tv_me_login to appear.
    navigation.getChildAt(1).performClick();
    await(Duration.ZERO, () -> home.findViewById(R.id.tv_me_login) != null && text(home, R.id.tv_me_login).equals("139****0001"));
    // The phone number is masked to its first three and last four digits.
    assertEquals("陪您学车的第0天！", text(home, R.id.tv_me_login_more));
  }

  /**
   * Creates home with "examSub" 4, changes the business type to 1, and recreates the activity. The
   * restored page shows subject one's progress, the exam type reads 4, and the home page holds
   * status fragments for both subjects 1 and 4. A new intent with "examSub" 1 then leaves
   * vp_home_pager on item 0.
   */
  @Test public void homeIsRecreatedOnItsSubjectWithBothSubjectPages() {
    server.enrolStudent("张三", ID_CARD, "德正驾校", "C1", "C1");
    server.addExamProgress(ID_CARD, "{\"subject\":1,\"examNum\":1,\"preasignStatus\":2,\"preasignExamTime\":\"\"}");
    logIn(server, PHONE);
    request(EasyHttp.post(new ApplicationLifecycle()), new CheckStudentApi().setRealName("张三").setIdentityCard(ID_CARD));
    Intent subjectFour = new Intent().putExtra("examSub", 4);
    ActivityController<HomeActivityDZ> home = Robolectric.buildActivity(HomeActivityDZ.class, subjectFour).setup();
    ExamManager.getInstance().setBusinessType(1);
    home.recreate(); // as after a rotation
    await(() -> text(home.get(), R.id.conlayout_exam_info_3_4).equals("科目一(第1次）"));
    assertEquals(4, ExamManager.getInstance().getExamType());
    Fragment page = home.get().getSupportFragmentManager().getFragments().get(0);
    assertEquals(List.of(1, 4), page.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof HomeStatusFragment).map(f -> HomeStatusFragment.getMode((HomeStatusFragment) f)).sorted().collect(Collectors.toList()));
    home.newIntent(new Intent().putExtra("examSub", 1)); // opened again for subject one
    assertEquals(0, ((ViewPager) home.get().findViewById(R.id.vp_home_pager)).getCurrentItem());
  }

  /**
   * An empty preasignExamTime leaves the date text empty and hides the countdown.
   */
  @Test public void aBookingWithNoExamTimeYetShowsNoDateAndNoCountdown() {
    server.enrolStudent("张三", ID_CARD, "德正驾校", "C1", "C1");
    server.addExamProgress(ID_CARD, "{\"subject\":1,\"examNum\":1,\"preasignStatus\":2,\"preasignExamTime\":\"\"}");
    logIn(server, PHONE);
    request(EasyHttp.post(new ApplicationLifecycle()), new CheckStudentApi().setRealName("张三").setIdentityCard(ID_CARD));
    HomeActivityDZ home = Robolectric.buildActivity(HomeActivityDZ.class).setup().get();
    await(() -> text(home, R.id.conlayout_exam_info_3_4).equals("科目一(第1次）"));
    assertEquals("", text(home, R.id.conlayout_exam_info_3_5));
    assertEquals(View.GONE, home.findViewById(R.id.conlayout_exam_info_countdown).getVisibility());
  }

  /**
   * With a saved token, UserInfoApi gets the token in Authorization and "2" in clientType. The
   * login, verification-code and reset-password requests get no Authorization header.
   */
  @Test public void headerHookSendsTheTokenButNotOnLoginCodeAndResetPaths() {
    ExamNavigator.UserSession.saveLoginInfo(new Gson().fromJson("{\"token\":\"tk1\"}", LoginApi.LogInUserInfo.class));
    HttpHeaders headers = headers(new UserInfoApi());
    assertEquals("tk1", headers.get("Authorization"));
    assertEquals("2", headers.get("clientType"));
    for (IRequestApi api : new IRequestApi[] {new LoginApi(), new VerificationCodeApi(), new ResetPwdApi()}) {
      assertFalse(headers(api).containsKey("Authorization"));
    }
  }

  private static HttpHeaders headers(IRequestApi api) {
    HttpHeaders headers = new HttpHeaders();
    // Runs the configured interceptor's interceptArguments on empty params and fresh headers, so
    // the headers returned hold only what the interceptor adds.
    EasyConfig.getInstance().getInterceptor().interceptArguments(api, new HttpParams(), headers);
    return headers;
  }
}
