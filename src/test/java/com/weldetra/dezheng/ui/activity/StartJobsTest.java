package com.weldetra.dezheng.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.app.AppApplication;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.ResetPwdApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.api.VerificationCodeApi;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.exam.nav.ExamNavigator;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start jobs (J1-J3, J7, J8, J38) through the app as it starts: AppApplication, splash, guide, home. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
  private static final String PHONE = "13900000001", ID_CARD = "110101200001011234";
  private final BackendServer server = new BackendServer();

  @Before public void setUp() { System.setProperty("server.host", server.start()); }

  @After public void tearDown() { server.stop(); }

  /** Runs the main looper until the condition holds; the stand-in answers on the network thread. */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) { Thread.sleep(10); shadowOf(getMainLooper()).idle(); }
    assertTrue(done.getAsBoolean());
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static SplashActivity launch() {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
  }

  private static <A extends Activity> A next(Activity from, Class<A> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  @Test public void acceptingThePrivacyDialogStartsTheSdksAndReachesHome() {
    SplashActivity splash = launch();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_un_register).performClick();
    assertTrue(ExamNavigator.AppConstants.isVipActive());
    assertNotNull(AppApplication.getInstance().getWxApi());
    assertTrue(splash.isFinishing());
    HomeActivityDZ home = next(splash, HomeActivityDZ.class);
    shadowOf(getMainLooper()).idle();
    assertEquals("未登录", text(home, R.id.tv_header_name));
  }

  @Test public void decliningThePrivacyDialogClosesTheApp() {
    SplashActivity splash = launch();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_un_register).performClick();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue(splash.isFinishing());
    assertNull(shadowOf(splash).getNextStartedActivity());
    assertFalse(ExamNavigator.AppConstants.isVipActive());
  }

  @Test public void splashAdTapOpensItsLink() throws Exception {
    ExamNavigator.AppConstants.refreshUserData();
    SplashActivity splash = launch();
    View ad = splash.findViewById(R.id.iv_ad);
    await(() -> ad.getVisibility() == View.VISIBLE);
    ad.performClick();
    Intent browser = shadowOf(splash).getNextStartedActivity();
    assertEquals(DZBrowserActivity.class.getName(), browser.getComponent().getClassName());
    assertEquals(System.getProperty("server.host") + "notice/1", browser.getStringExtra("url"));
  }

  @Test public void loggedInStartGoesThroughTheGuideAndFillsHomeAndMine() throws Exception {
    server.enrolStudent("张三", ID_CARD, "德正驾校", "C1", "C1");
    long examTime = System.currentTimeMillis() / 1000 + 5 * 86400 + 3600;
    server.addExamProgress(ID_CARD, "{\"subject\":1,\"examNum\":1,\"preasignStatus\":2,\"preasignExamTime\":\""
        + examTime + "\",\"drvExamAddress\":\"考场路1号\"}");
    call("app/user/getVerificationCode?phone=" + PHONE, null, null);
    JsonObject login = call("app/user/login", "{\"phone\":\"" + PHONE + "\",\"verificationCode\":\"" + server.lastCode(PHONE) + "\"}", null);
    call("app/user/checkStudent", "{\"realName\":\"张三\",\"identityCard\":\"" + ID_CARD + "\"}", login.get("token").getAsString());
    ExamNavigator.UserSession.saveLoginInfo(new Gson().fromJson(login, LoginApi.LogInUserInfo.class));
    ExamNavigator.AppConstants.refreshUserData();

    SplashActivity splash = launch();
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
    DZGuideActivity guide = next(splash, DZGuideActivity.class);
    guide.findViewById(R.id.btn_guide_complete).performClick();
    HomeActivityDZ home = next(guide, HomeActivityDZ.class);
    await(() -> text(home, R.id.tv_header_name).equals("张三"));
    assertEquals("德正驾校", text(home, R.id.tv_schoolname));
    assertEquals("科目一(第1次）", text(home, R.id.conlayout_exam_info_3_4));
    assertEquals("考场路1号", text(home, R.id.conlayout_exam_info_3_6));
    assertEquals("5", text(home, R.id.tv_countdown_day));
    await(() -> ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount() == 2);

    RecyclerView navigation = home.findViewById(R.id.rv_home_navigation);
    navigation.getChildAt(1).performClick();
    await(() -> home.findViewById(R.id.tv_me_login) != null && text(home, R.id.tv_me_login).equals("139****0001"));
    assertEquals("陪您学车的第0天！", text(home, R.id.tv_me_login_more));
  }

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
    EasyConfig.getInstance().getInterceptor().interceptArguments(api, new HttpParams(), headers);
    return headers;
  }

  /** Calls the stand-in directly (setting up an account) and returns the envelope's data. */
  private static JsonObject call(String path, String json, String token) throws Exception {
    Request.Builder request = new Request.Builder().url(System.getProperty("server.host") + path);
    if (token != null) request.header("Authorization", token);
    if (json != null) request.post(RequestBody.create(MediaType.get("application/json"), json));
    try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
      return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
    }
  }
}
