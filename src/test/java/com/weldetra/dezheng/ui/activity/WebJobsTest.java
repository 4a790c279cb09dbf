/*
 * Drives the app's screens under Robolectric against a JobTests.Server rule, with a user logged in
 * before each test. The VIP, web and picker screens are worked without a real browser or picker:
 * jsApi fetches the JavaScript object registered on a page's WebView and calls its handlers
 * directly, and pick calls the picker's result listener as if a picture had been chosen. Network
 * and UI work finishes asynchronously, so tests poll with await, or idle the main looper before
 * reading a dialog or toast. The server is prepared first, through putMarketing, enrolStudent or
 * markPaid, and the tests then check what the server stored or what the screens show.
 */
package com.weldetra.dezheng.ui.activity;

import static android.os.Looper.getMainLooper;
import static com.weldetra.dezheng.JobTests.await;
import static com.weldetra.dezheng.JobTests.logInWithProfile;
import static com.weldetra.dezheng.JobTests.open;
import static com.weldetra.dezheng.JobTests.request;
import static com.weldetra.dezheng.JobTests.started;
import static com.weldetra.dezheng.JobTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import app.ui.dialog.BrowserDialog;
import app.ui.adapter.MessageListAdapter;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.app.AppApplication;
import com.weldetra.dezheng.http.api.CheckStudentApi;
import com.weldetra.dezheng.http.api.PayApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.dsbridge.DWebView;
import com.weldetra.dezheng.wxapi.WXPayEntryActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * VIP payment, marketing pop-ups, the web pages' JS bridge and the push click, notices, personal data, feedback and the study lists
 * through their screens, for a user logged in through LoginApi, against the backend stand-in.
 * Payment answers "not paid" unless the test itself marks the order paid at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
  /**
   * Used both for the login in setUp and as the contact number in the feedback form.
   */
  private static final String PHONE = "13900000041";
  /**
   * Payload for the VIP page's pay action, as the page's script would pass it: goods 1 at 29.90.
   */
  private static final String PAY = "{\"goodsId\":1,\"amount\":\"29.90\"}";
  @Rule public final JobTests.Server server = new JobTests.Server();
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Runs before every test, so each test starts logged in with PHONE's profile.
   */
  @Before public void setUp() {
    logInWithProfile(server, PHONE);
    // the picker's guard against a double tap keeps the last tap's time from an earlier test
    ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", SystemClock.elapsedRealtime() - 600);
  }

  /**
   * No markPaid call, so the order check finds it unpaid: the result screen reads 支付失败 and
   * checkVip reports false.
   */
  @Test public void anUnpaidOrderEndsOnTheFailureResultAndLeavesTheUserNonVip() {
    pay(R.id.tv_pay_alipay, false);
    assertEquals("支付失败", text(open(PayResultActivity.class), R.id.tv_pay_result_text));
    assertEquals(Boolean.FALSE, isVip());
  }

  @Test public void anUnpaidWechatOrderIsCheckedByWechatsCallbackScreenAndEndsOnTheFailureResult() {
    AppApplication.initSdks(); // as the start does: the WeChat handle is made for this test's app
    pay(R.id.tv_pay_wechat, false);
    open(WXPayEntryActivity.class); // WeChat hands its answer back to the app's callback screen
    assertEquals("支付失败", text(open(PayResultActivity.class), R.id.tv_pay_result_text));
    assertEquals(Boolean.FALSE, isVip());
  }

  /**
   * The payment is marked at the server before the result screen checks the order, so it shows
   * 支付成功 and the user becomes VIP.
   */
  @Test public void aPaidOrderEndsOnTheSuccessResultAndMakesTheUserVip() {
    pay(R.id.tv_pay_alipay, true);
    assertEquals("支付成功", text(open(PayResultActivity.class), R.id.tv_pay_result_text));
    assertEquals(Boolean.TRUE, isVip());
  }

  /**
   * Marketing entry 21 has an entry page and a return page, and each loads with ?examSub=
   * appended. The first back press swaps in the return pop-up instead of leaving. Only once that
   * pop-up is dismissed does a second back press start HomeActivityDZ.
   */
  @Test public void aModePageShowsItsMarketingPageOnEntryAndItsReturnPageOnTheFirstBack() {
    server.putMarketing(21, "https://h5.example/in", "https://h5.example/out");
    MainVIPActivity vip = openVip();
    // marketingUrl returns "" until the pop-up's WebView has loaded, so this polls until the entry
    // page is up.
    await(() -> marketingUrl(vip).startsWith("https://h5.example/in?examSub="));
    vip.onBackPressed();
    await(() -> marketingUrl(vip).startsWith("https://h5.example/out?examSub="));
    ((BrowserDialog) vip.getSupportFragmentManager().findFragmentByTag("BrowserDialog")).dismiss();
    // Runs the dismissal queued on the main looper, so the pop-up is gone before the next back
    // press.
    shadowOf(getMainLooper()).idle();
    vip.onBackPressed(); // now it leaves
    started(HomeActivityDZ.class);
  }

  @Test public void aRouteFromAPageOpensItsScreenForItsSubject() {
    MainWebViewActivity.start(app, "https://h5.example/page");
    MainWebViewActivity page = open(MainWebViewActivity.class);
    // The route names a path and a list of key/value parameters, here examSub 4, which the exam
    // manager takes as its exam type.
    jsApi(page).openRoute("{\"path\":\"openMockExam\",\"parameter\":[{\"key\":\"examSub\",\"value\":\"4\"}]}");
    started(MainMonikaoshiActivity.class);
    assertEquals(4, ExamManager.getInstance().getExamType());
    assertTrue(page.isFinishing());
  }

  /**
   * The user is not VIP, so the openSelected route goes through the VIP page, carrying the
   * selected page's URL with ?examSub=1 as its "URL" extra.
   */
  @Test public void aRouteThatAsksTheVipStateOpensItsPageAfterTheWebPageHasClosed() {
    MainWebViewActivity.start(app, "https://h5.example/page");
    // The activity is built from the intent that was started, so the controller can later drive it
    // through pause, stop and destroy.
    ActivityController<MainWebViewActivity> page = Robolectric.buildActivity(MainWebViewActivity.class, started(MainWebViewActivity.class)).setup();
    jsApi(page.get()).openRoute("{\"path\":\"openSelected\",\"parameter\":[{\"key\":\"examSub\",\"value\":\"1\"}]}");
    assertTrue(page.get().isFinishing());
    page.pause().stop().destroy(); // as Android ends a finished screen
    assertEquals(ExamNavigator.WebUrls.selectedUrl + "?examSub=1", started(MainVIPActivity.class).getStringExtra("URL")); // not VIP
  }

  @Test public void thePushClickOpensItsPath() throws Exception {
    AppApplication.initSdks();
    // The UMessage carries the target in extra.path, and launchApp opens it in
    // MainWebViewActivity, which loads it into its dwebview.
    PushAgent.getInstance(app).getNotificationClickHandler().launchApp(app, new UMessage(new JSONObject(
        "{\"extra\":{\"path\":\"https://h5.example/push\"},\"body\":{\"title\":\"t\",\"text\":\"x\"}}")));
    MainWebViewActivity page = open(MainWebViewActivity.class);
    assertEquals("https://h5.example/push", shadowOf((WebView) page.findViewById(R.id.dwebview)).getLastLoadedUrl());
  }

  @Test public void noticesAreListedAndAllMarkedRead() {
    MainNoticeActivity a = Robolectric.buildActivity(MainNoticeActivity.class).setup().get();
    MessageListAdapter list = (MessageListAdapter) ((RecyclerView) a.findViewById(R.id.rv_status_list)).getAdapter();
    // Waits until the list has loaded and its first notice is still unread (read status other than
    // 1), so the check below shows an actual change.
    await(() -> list.getCount() > 0 && list.getItem(0).getReadStatus() != 1);
    a.getTitleBar().getChildAt(2).performClick(); // the title bar's right view: mark all read
    // Mark-all-read asks for confirmation first, and the newest dialog is that prompt.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
    await(() -> list.getData().stream().allMatch(m -> m.getReadStatus() == 1));
  }

  @Test public void aNicknameChangeReachesTheServerAndAnEmptyOneIsNotSent() {
    DZPersonalDataActivity a = Robolectric.buildActivity(DZPersonalDataActivity.class).setup().get();
    // The empty name goes first. It must not reach the server, so the only nickname stored is 新昵称
    // and no failure toast appears.
    for (String name : new String[] {"", "新昵称"}) {
      a.findViewById(R.id.sb_person_data_name).performClick();
      Dialog input = ShadowDialog.getLatestDialog();
      ((TextView) input.findViewById(R.id.tv_input_message)).setText(name);
      input.findViewById(R.id.tv_ui_confirm).performClick();
    }
    // Polls the profile from the server until it holds the new nickname.
    await(() -> request(EasyHttp.get(new ApplicationLifecycle()), new UserInfoApi()).contains("\"nickname\":\"新昵称\""));
    assertFalse(ShadowToast.showedToast("提交失败，请稍后再试")); // the stand-in refuses an empty nickname
  }

  @Test public void aPickedAvatarIsUploadedAndOneWithoutAFileIsLeftOut() throws Exception {
    // Granted in advance, because the avatar and feedback image actions lead into the picker.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    DZPersonalDataActivity a = Robolectric.buildActivity(DZPersonalDataActivity.class).setup().get();
    a.findViewById(R.id.fl_person_data_avatar).performClick(); // opens the picker
    pick("content://media/external/images/media/9"); // a picture with no file behind it
    pick(png().getAbsolutePath());
    // Once the picture is uploaded, the profile's avatar field holds a path containing img/up.
    await(() -> request(EasyHttp.get(new ApplicationLifecycle()), new UserInfoApi()).contains("img/up"));
  }

  @Test public void feedbackWithoutImagesIsRefusedAndWithAnImageReachesTheServer() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    DZFanKuiActivity a = Robolectric.buildActivity(DZFanKuiActivity.class).setup().get();
    ((TextView) a.findViewById(R.id.et_content_str)).setText("题目有误");
    ((TextView) a.findViewById(R.id.et_phone_num)).setText(PHONE);
    a.findViewById(R.id.bt_submit).performClick();
    // Lets the queued toast be shown before it is read.
    shadowOf(getMainLooper()).idle();
    assertEquals("请完善提交内容", ShadowToast.getTextOfLatestToast());
    assertTrue(server.feedback().isEmpty());

    // Position 0 of the image grid is the add cell while no image has been chosen.
    cell(a.findViewById(R.id.recycler_back_img), 0, R.id.back_img_select_rl_add).performClick(); // opens the picker
    pick("content://media/external/images/media/9"); // a picture with no file behind it: left out
    pick(png().getAbsolutePath());
    BaseAdapter<?> images = (BaseAdapter<?>) ((RecyclerView) a.findViewById(R.id.recycler_back_img)).getAdapter();
    // One uploaded image plus the add cell makes 2, and the content URI without a file adds
    // nothing.
    await(() -> images.getItemCount() == 2); // the uploaded image and the add cell
    a.findViewById(R.id.bt_submit).performClick();
    await(a::isFinishing);
    // The stored feedback has exactly one entry in imgList, the PNG, so the pick without a file
    // was left out.
    assertEquals(1, server.feedback().get(0).getAsJsonArray("imgList").size());
  }

  @Test public void theStudyRecordAndOrderListsPage() {
    // Enrols a student, and CheckStudentApi binds the logged-in user to that record, which gives
    // the study record list one row.
    server.enrolStudent("张三", "110101200001011234", "安达驾校", "C1", "初领");
    request(EasyHttp.post(new ApplicationLifecycle()),
        new CheckStudentApi().setRealName("张三").setIdentityCard("110101200001011234").setDeviceToken(""));
    DZStudyRecordActivity records = Robolectric.buildActivity(DZStudyRecordActivity.class).setup().get();
    RecyclerView.Adapter<?> recordList = ((RecyclerView) records.findViewById(R.id.rv_record_list)).getAdapter();
    await(() -> recordList.getItemCount() == 1);
    assertEquals(View.GONE, records.findViewById(R.id.tv_nodata).getVisibility());

    // Twelve orders for goods 1, so the order list fills a first page of 10 and a second page of
    // 2.
    for (int i = 0; i < 12; i++) {
      request(EasyHttp.post(new ApplicationLifecycle()), new PayApi().setGoodsId(1).setPaymentMethod(2));
    }
    DZStudyOrderActivity orders = Robolectric.buildActivity(DZStudyOrderActivity.class).setup().get();
    SmartRefreshLayout refresh = orders.findViewById(R.id.rl_order_refresh);
    RecyclerView.Adapter<?> orderList = ((RecyclerView) orders.findViewById(R.id.rv_order_list)).getAdapter();
    await(() -> orderList.getItemCount() == 10);
    orders.onLoadMore(refresh);
    await(() -> orderList.getItemCount() == 12);
    // A refresh reloads page 1 and replaces the list, so the count drops from 12 back to 10.
    orders.onRefresh(refresh); // page 1 again, not appended
    await(() -> orderList.getItemCount() == 10);
  }

  /** The VIP page's pay action with the option tapped; paid: the stand-in receives the payment before the order check. */
  private void pay(int option, boolean paid) {
    // The pay action opens a dialog with the payment options, and idling the looper lets it show.
    jsApi(openVip()).handleAction(PAY);
    shadowOf(getMainLooper()).idle();
    ShadowDialog.getLatestDialog().findViewById(option).performClick();
    // Waits until the server has recorded an order (id other than 0), so markPaid has an order to
    // mark.
    await(() -> server.lastOrderId() != 0);
    if (paid) {
      server.markPaid(server.lastOrderId());
    }
  }

  private MainVIPActivity openVip() {
    // start needs an Activity as its context, so a blank, fully set-up Activity is built for it.
    MainVIPActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "https://h5.example/vip");
    return open(MainVIPActivity.class);
  }

  /** The page the newest marketing pop-up (a BrowserDialog) loaded, or "". */
  private static String marketingUrl(MainVIPActivity vip) {
    // Finds the pop-up by the tag the VIP page shows it under. getDialog can still be null before
    // the dialog is created, and then the result is "".
    BrowserDialog d = (BrowserDialog) vip.getSupportFragmentManager().findFragmentByTag("BrowserDialog");
    String url = d == null || d.getDialog() == null ? null
        : shadowOf((WebView) d.getDialog().findViewById(R.id.dwebview)).getLastLoadedUrl();
    return url == null ? "" : url;
  }

  private static DWebView.JsApi jsApi(Activity page) {
    // The object registered under DWebView.DEFAULT_NAMESPACE is the one page scripts call, so
    // casting it to JsApi lets a test call openRoute or handleAction directly.
    return (DWebView.JsApi) shadowOf((WebView) page.findViewById(R.id.dwebview)).getJavascriptInterface(DWebView.DEFAULT_NAMESPACE);
  }

  private Boolean isVip() {
    // A one-element array lets the callback write the answer, and null means no answer yet, so
    // await polls until checkVip calls back.
    Boolean[] vip = {null};
    ExamNavigator.UserSession.checkVip(new ApplicationLifecycle(), 1, result -> vip[0] = result);
    await(() -> vip[0] != null);
    return vip[0];
  }

  /** The user picks the picture at `path` in the open picker. */
  private static void pick(String path) {
    LocalMedia media = new LocalMedia();
    media.setPath(path);
    // Hands the chosen list to the open picker's result listener, as confirming a choice would.
    // The list is a fresh ArrayList, so the listener may change it.
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
  }

  private static File png() throws Exception {
    File picked = File.createTempFile("shot", ".png");
    // A few bytes are written so the file exists and is not empty when it is uploaded.
    Files.write(picked.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    return picked;
  }

  private static View cell(RecyclerView list, int position, int id) {
    // Measuring at 480x800 and laying out makes the RecyclerView bind its visible holders. Without
    // this, findViewHolderForAdapterPosition finds no holder.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
  }
}
