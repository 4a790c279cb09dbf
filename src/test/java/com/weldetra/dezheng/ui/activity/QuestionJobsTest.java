package com.weldetra.dezheng.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.data.entity.ExamQuestion;
import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;
import app.home.QuestionFragment;
import backend.BackendServer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.HttpRequest;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.ErrorBookDetailsApi;
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.PracticeDetailsApi;
import com.weldetra.dezheng.http.api.VerificationCodeApi;
import com.weldetra.dezheng.http.model.HttpData;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sequential practice and the error book (J12, J20-J22, J39, J40) through their screens, for a user logged in
 * through LoginApi and the bank of the backend stand-in's zip.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobsTest {
  private static final String PHONE = "13900000007";
  private final BackendServer server = new BackendServer();
  private final Application app = RuntimeEnvironment.getApplication();

  @Before public void setUp() throws Exception {
    System.setProperty("server.host", server.start());
    request(EasyHttp.get(new ApplicationLifecycle()), new VerificationCodeApi().setPhone(PHONE));
    HttpData<LoginApi.LogInUserInfo> login = new Gson().fromJson(request(EasyHttp.post(new ApplicationLifecycle()),
        new LoginApi().setPhone(PHONE).setVerificationCode(server.lastCode(PHONE))),
        new TypeToken<HttpData<LoginApi.LogInUserInfo>>() {}.getType());
    ExamNavigator.UserSession.saveLoginInfo(login.getData());
    importBank();
  }

  @After public void tearDown() { server.stop(); }

  @Test public void practiceOfTheImportedBankUpdatesTheStatisticsTheErrorBookAndTheServer() throws Exception {
    assertEquals("30", text(practiceScreen(1), R.id.tv_weizuoti)); // subject 1 of the stand-in's zip
    MainQuestionActivity q = openPractice(1);
    answer(q, true);
    await(() -> pager(q).getCurrentItem() == 1); // a right answer moves on by itself
    answer(q, false);
    assertEquals("1", text(q, R.id.tv_right));
    assertEquals("1", text(q, R.id.tv_wrong));
    await(() -> request(EasyHttp.get(new ApplicationLifecycle()), new PracticeDetailsApi().setExamSub(1))
        .contains("\"finishedNum\":2,\"errNum\":1"));
    MainShunXuLianXiActivity p = practiceScreen(1);
    assertEquals("28", text(p, R.id.tv_weizuoti));
    assertEquals("1", text(p, R.id.tv_cuotishu));
    assertEquals("50%", text(p, R.id.tv_zhengquelv));
    MainCuoTiBenActivity book = openErrorBook();
    await(() -> text(book, R.id.tv_errorsall_num).equals("1") && text(book, R.id.tv_errors_num).equals("1"));
  }

  @Test public void anAnswerThatCannotBePostedIsKeptAndTheSyncUploadsIt() throws Exception {
    server.stop();
    MainQuestionActivity q = openPractice(1);
    answer(q, false);
    await(() -> ExamManager.getInstance().getPracticeStats()[3] == 1); // kept locally after the failed post
    System.setProperty("server.host", server.start());
    TestActivity t = Robolectric.buildActivity(TestActivity.class).setup().get();
    t.findViewById(R.id.bt_check_sync).performClick();
    await(() -> request(EasyHttp.get(new ApplicationLifecycle()), new PracticeDetailsApi().setExamSub(1))
        .contains("\"finishedNum\":1,\"errNum\":1"));
    t.finish();
  }

  @Test public void aMultipleChoiceAnswerNeedsAllTheRightOptions() throws Exception {
    MainQuestionActivity q = openPractice(4);
    showNextMultipleChoice(q);
    answer(q, false); // all but one of the right options
    assertEquals("1", text(q, R.id.tv_wrong));
    showNextMultipleChoice(q);
    answer(q, true);
    assertEquals("1", text(q, R.id.tv_right));
  }

  @Test public void aQuestionIsRemovedFromTheErrorBook() throws Exception {
    bookWithWrongAnswers(2).findViewById(R.id.con_all).performClick();
    MainQuestionActivity q = openQuestions();
    shown(q).getView().findViewById(R.id.bt_remove_error).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
    await(() -> pager(q).getAdapter().getCount() == 1 && errorsOnServer(1));
    assertEquals(1, ExamManager.getInstance().getDatabase().getExamDao().getAll().size());
  }

  @Test public void withAutoRemoveOnARightAnswerTakesTheQuestionOutOfTheErrorBook() throws Exception {
    MainCuoTiBenActivity book = bookWithWrongAnswers(1);
    book.findViewById(R.id.sb_msg_switch).performClick();
    await(() -> ExamNavigator.UserSession.getLoginInfo().getUserInfo().isWrongQusSwitch());
    book.findViewById(R.id.con_all).performClick();
    MainQuestionActivity q = openQuestions();
    answer(q, true);
    await(() -> q.isFinishing() && errorsOnServer(0)); // its last question gone, the screen closes
    assertEquals(0, ExamManager.getInstance().getDatabase().getExamDao().getAll().size());
  }

  // ---- the screens ----

  /** Opens sequential practice of the subject as the home tile does, then its question screen. */
  private MainShunXuLianXiActivity practiceScreen(int subject) {
    ExamManager.getInstance().setBusinessType(subject);
    MainShunXuLianXiActivity.start(app, true);
    return Robolectric.buildActivity(MainShunXuLianXiActivity.class, next()).setup().get();
  }

  private MainQuestionActivity openPractice(int subject) throws Exception {
    practiceScreen(subject).findViewById(R.id.btn_start).performClick();
    return openQuestions();
  }

  private MainQuestionActivity openQuestions() throws Exception {
    MainQuestionActivity q = Robolectric.buildActivity(MainQuestionActivity.class, next()).setup().get();
    await(() -> shown(q) != null);
    return q;
  }

  private MainCuoTiBenActivity openErrorBook() {
    MainCuoTiBenActivity.start(app, true);
    return Robolectric.buildActivity(MainCuoTiBenActivity.class, next()).setup().get();
  }

  /** Answers `wrongs` practice questions wrong, then opens the error book. */
  private MainCuoTiBenActivity bookWithWrongAnswers(int wrongs) throws Exception {
    MainQuestionActivity q = openPractice(1);
    for (int i = 0; i < wrongs; i++) {
      answer(q, false);
      q.findViewById(R.id.bt_next).performClick();
    }
    await(() -> errorsOnServer(wrongs));
    MainCuoTiBenActivity book = openErrorBook();
    await(() -> text(book, R.id.tv_errorsall_num).equals("" + wrongs));
    return book;
  }

  /** Taps the options of the shown question: its answer, or a wrong one (multiple choice: one right option short). */
  private static void answer(MainQuestionActivity q, boolean right) {
    QuestionFragment f = shown(q);
    ExamQuestion x = (ExamQuestion) f.getArguments().getSerializable("param1");
    String a = x.getExamQusAnswer();
    if (x.getExamQusType() == 3) {
      ViewGroup boxes = f.getView().findViewById(R.id.check_options);
      for (char c : (right ? a : a.substring(1)).toCharArray()) {
        boxes.getChildAt(c - 'A').performClick();
      }
      f.getView().findViewById(R.id.bt_submit).performClick();
    } else {
      ViewGroup options = f.getView().findViewById(R.id.rg_options);
      int i = x.getExamQusType() == 1 ? (a.equals("Y") ? 0 : 1) : a.charAt(0) - 'A';
      options.getChildAt(right ? i : (i + 1) % options.getChildCount()).performClick();
    }
  }

  private static void showNextMultipleChoice(MainQuestionActivity q) throws Exception {
    int from = pager(q).getCurrentItem();
    do {
      q.findViewById(R.id.bt_next).performClick();
      await(() -> shown(q) != null);
    } while (((ExamQuestion) shown(q).getArguments().getSerializable("param1")).getExamQusType() != 3
        || pager(q).getCurrentItem() == from);
  }

  private static ViewPager pager(MainQuestionActivity q) {
    return q.findViewById(R.id.readerViewPager);
  }

  private static QuestionFragment shown(MainQuestionActivity q) {
    return (QuestionFragment) ((FragmentPagerAdapter<?>) pager(q).getAdapter()).getShowFragment();
  }

  private static String text(android.app.Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private Intent next() {
    return shadowOf(app).getNextStartedActivity();
  }

  // ---- the stand-in and the network ----

  private static boolean errorsOnServer(int n) {
    return request(EasyHttp.get(new ApplicationLifecycle()), new ErrorBookDetailsApi().setExamSub(1))
        .contains("\"totalErrorNum\":" + n + ",");
  }

  /** The raw reply to one request. */
  private static String request(HttpRequest<?> request, IRequestApi api) {
    String[] body = {null};
    request.api(api).request(new OnHttpListener<String>() {
      @Override public void onSucceed(String result) { body[0] = result; }
      @Override public void onFail(Exception e) { body[0] = "failed: " + e; }
    });
    await(() -> body[0] != null);
    return body[0];
  }

  /** Runs the main looper, its clock and the network threads until the condition holds (at most ~10 s). */
  private static void await(BooleanSupplier condition) {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue(condition.getAsBoolean());
  }

  /** The bank from the stand-in's zip, through the app's download, unzip and import. */
  private static void importBank() {
    ExamManager m = ExamManager.getInstance();
    File[] zip = {null};
    m.downloadExamDatabase(new ExamManager.DownloadListener() {
      @Override public void onStart(File file) {}
      @Override public void onProgress(File file, int percent) {}
      @Override public void onError(File file, Exception ex) {}
      @Override public void onEnd(File file) {}
      @Override public void onComplete(File file) { zip[0] = file; }
    });
    await(() -> zip[0] != null);
    m.unZipExamDatabase(zip[0], true);
    m.importExamData(false, null);
  }
}
