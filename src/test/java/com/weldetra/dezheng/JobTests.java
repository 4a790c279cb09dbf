package com.weldetra.dezheng;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import com.weldetra.dezheng.http.api.LoginApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.api.VerificationCodeApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.ui.activity.MainQuestionActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the Robolectric job tests share: the backend stand-in, waiting, requests, log-in, the bank, screens. */
public final class JobTests {
  private JobTests() {}

  /** The backend stand-in as a rule: started on 127.0.0.1 with the app pointed at it, stopped after the test. */
  public static class Server extends BackendServer implements TestRule {
    /** (Re)starts the stand-in and points "server.host" and "ocr.host" (it answers both) at it. */
    public void serve() {
      String url = start();
      System.setProperty("server.host", url);
      System.setProperty("ocr.host", url);
    }

    @Override public Statement apply(Statement base, Description description) {
      return new Statement() {
        @Override public void evaluate() throws Throwable {
          serve();
          try {
            base.evaluate();
          } finally {
            stop();
          }
        }
      };
    }
  }

  /** Runs the main looper, its clock 100 ms a round, and the network threads until the condition holds. */
  public static void await(BooleanSupplier condition) {
    await(Duration.ofMillis(100), condition);
  }

  /** The same with the clock moved `tick` a round (zero: it stands still); at most 200 rounds of 20 ms. */
  public static void await(Duration tick, BooleanSupplier condition) {
    // The loop runs at most 200 rounds of 20 ms, about 4 s of real time, and with the default 100
    // ms tick the app's clock moves up to 20 s. A condition that already holds skips the loop.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // An interrupt fails the test instead of being swallowed.
        throw new AssertionError(e);
      }
      shadowOf(getMainLooper()).idleFor(tick);
    }
    // Fails the test if the condition still does not hold after the last round.
    assertTrue(condition.getAsBoolean());
  }

  /** The raw reply to one request, or "failed: " and the exception. */
  public static String request(HttpRequest<?> request, IRequestApi api) {
    // A one-element array lets the anonymous callbacks store the reply for the waiting code to
    // read.
    String[] body = {null};
    request.api(api).request(new OnHttpListener<String>() {
      @Override public void onSucceed(String result) { body[0] = result; }
      // A failure also fills the body, so await ends and the caller gets the error text instead of
      // a timeout.
      @Override public void onFail(Exception e) { body[0] = "failed: " + e; }
    });
    await(() -> body[0] != null);
    return body[0];
  }

  /** Logs the phone in with the SMS code the stand-in issued and keeps the login as the login screens do. */
  public static LoginApi.LogInUserInfo logIn(BackendServer server, String phone) {
    request(EasyHttp.get(new ApplicationLifecycle()), new VerificationCodeApi().setPhone(phone));
    // Gson parses the raw reply into HttpData around the login info; the TypeToken keeps the
    // generic type.
    HttpData<LoginApi.LogInUserInfo> login = new Gson().fromJson(request(EasyHttp.post(new ApplicationLifecycle()),
        new LoginApi().setPhone(phone).setVerificationCode(server.lastCode(phone))),
        new TypeToken<HttpData<LoginApi.LogInUserInfo>>() {}.getType());
    ExamNavigator.UserSession.saveLoginInfo(login.getData());
    assertTrue(ExamNavigator.UserSession.hasLoginToken());
    return login.getData();
  }

  /** logIn, then keeps the user's profile as the Mine tab does (the settings and VIP screens read it). */
  public static void logInWithProfile(BackendServer server, String phone) {
    logIn(server, phone);
    HttpData<UserInfoApi.Bean> info = new Gson().fromJson(request(EasyHttp.get(new ApplicationLifecycle()), new UserInfoApi()),
        new TypeToken<HttpData<UserInfoApi.Bean>>() {}.getType());
    ExamNavigator.UserSession.updateUserInfo(info.getData());
  }

  /** The bank from the stand-in's zip, through the app's download, unzip and import. */
  public static void importBank() {
    ExamManager m = ExamManager.getInstance();
    File[] zip = {null};
    m.downloadExamDatabase(new ExamManager.DownloadListener() {
      @Override public void onStart(File file) {}
      @Override public void onProgress(File file, int percent) {}
      // Any download error fails the test.
      @Override public void onError(File file, Exception ex) { throw new AssertionError(ex); }
      @Override public void onEnd(File file) {}
      @Override public void onComplete(File file) { zip[0] = file; }
    });
    // Waits until onComplete delivers the zip file.
    await(() -> zip[0] != null);
    // Unzipping must succeed before the import runs.
    assertTrue(m.unZipExamDatabase(zip[0], true));
    m.importExamData(false, null);
  }

  // ---- the screens ----

  /** Builds the activity that the screen asked Android to start; it must be the very next start. */
  public static <T extends Activity> T next(Class<T> type) {
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // Fails if the next recorded start is any other activity.
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Waits for the next start of `type` (passing over other starts) and opens it. */
  public static <T extends Activity> T open(Class<T> type) {
    return Robolectric.buildActivity(type, started(type)).setup().get();
  }

  /** Waits for the next start of `type`, passing over other starts. */
  public static Intent started(Class<?> type) {
    Intent[] found = {null};
    await(() -> {
      // Drains recorded starts until one matches; the starts it passes over are consumed and are
      // no longer there for later calls.
      for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
        // Intents without a component are skipped.
        if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
      }
      return found[0] != null;
    });
    return found[0];
  }

  public static String text(Activity a, int id) {
    return text(a.getWindow().getDecorView(), id);
  }

  public static String text(View v, int id) {
    // Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
    // has the id.
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  // ---- the question screen ----

  /** The question screen that was started, once it shows a question. */
  public static MainQuestionActivity questions() {
    MainQuestionActivity q = next(MainQuestionActivity.class);
    // Waits until the pager's adapter reports a shown fragment.
    await(() -> shown(q) != null);
    return q;
  }

  /** Taps the options of the shown question: its answer, or a wrong one (multiple choice: one right option short). */
  public static void answer(MainQuestionActivity q, boolean right) {
    QuestionFragment f = shown(q);
    ExamQuestion x = shownQuestion(q);
    String a = x.getExamQusAnswer();
    // Type 3 is multiple choice, and each letter's checkbox sits at index letter − 'A'. For answer
    // ABD the right path clicks 0, 1 and 3; the wrong path drops the first letter and clicks 1 and
    // 3, then submits.
    if (x.getExamQusType() == 3) {
      ViewGroup boxes = f.getView().findViewById(R.id.check_options);
      for (char c : (right ? a : a.substring(1)).toCharArray()) {
        boxes.getChildAt(c - 'A').performClick();
      }
      f.getView().findViewById(R.id.bt_submit).performClick();
    } else {
      ViewGroup options = f.getView().findViewById(R.id.rg_options);
      // For type 1, an answer of Y is option 0 and anything else is option 1; other types use the
      // letter's index, so C is 2.
      int i = x.getExamQusType() == 1 ? (a.equals("Y") ? 0 : 1) : a.charAt(0) - 'A';
      // A wrong tap picks the next option and wraps around, so index 3 of 4 options becomes 0.
      options.getChildAt(right ? i : (i + 1) % options.getChildCount()).performClick();
    }
  }

  public static ViewPager pager(MainQuestionActivity q) {
    return q.findViewById(R.id.readerViewPager);
  }

  public static QuestionFragment shown(MainQuestionActivity q) {
    return (QuestionFragment) ((FragmentPagerAdapter<?>) pager(q).getAdapter()).getShowFragment();
  }

  public static ExamQuestion shownQuestion(MainQuestionActivity q) {
    // The question is read from the fragment's arguments under the key param1.
    return (ExamQuestion) shown(q).getArguments().getSerializable("param1");
  }
}
